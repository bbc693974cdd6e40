/*
 * Binds WDBean rows into one of six row layouts, chosen by market and type. Each row shows a
 * formatted price coloured against a reference price, a volume, and for HKEX an order count. A
 * full bind through convert(holder, item) draws every column and the row background. The payload
 * overload redraws only what a payload names, so callers notify with payload 1 for a whole row, or
 * with R.id.priceTv, R.id.volTv or R.id.orderTv for one column. updatePricing stores new decimals
 * and a new reference price, then pushes a price payload to every row. The payload branches also
 * flash the volume and order cells by animating their alpha through pulseView and flashView.
 */
package adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import bean.WDBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils
import views.DinTextView

/**
 * The layout is fixed at construction. "HKEX" and "US" each pick their own pair of layouts, and
 * any other market falls to the third pair. Within each pair only type 1 gives the first layout,
 * so type 0, 2 or any other value gets the second. The market string is checked again on every
 * bind, so it must match the inflated layout. For example, market "US" with type 1 inflates
 * layout_id_low_f5, whose binds use priceTv, volTv and volLin but never indexTv.
 */
class PanKouLeftAdapter(list: MutableList<WDBean>?, val market: String, type:Int) : BaseQuickAdapter<WDBean, BaseViewHolder>(
  when{
      market=="HKEX"->{
          if (type==1) R.layout.layout_id_low_d5 else R.layout.layout_id_low_c5
      }
      market=="US"->{
          if (type==1) R.layout.layout_id_low_f5 else R.layout.layout_id_low_e5
      }
      else->{
          if (type==1) R.layout.layout_id_low_b5 else R.layout.layout_id_low_a5
      }
  },list){
    // Price that every price colour is compared against. It stays 0.0 until updatePricing is
    // called, so before then any positive price is coloured as rising.
    private var referencePrice = 0.0
    // Height of the first bound row that had already been laid out. An unmeasured view reports 0,
    // so the capture is retried on later full binds until it is non-zero.
    var itemHeight = 0
    // Number of decimal places passed to formatDecimal for every price; it is 3 until
    // updatePricing changes it.
    private var decimals=3
    // The early return skips a redraw pass when both values are unchanged, using plain == on the
    // Double: 10.0 against 10.0 returns early, while 10.0 against 10.000001 redraws. Each
    // notification carries R.id.priceTv as its payload, so the payload convert reformats and
    // recolours priceTv alone. Volume, order and flash cells are left untouched.
    fun updatePricing(decimals: Int, referencePrice: Double) {
        if (this.decimals == decimals && this.referencePrice == referencePrice) {
            return
        }
        this.decimals = decimals
        this.referencePrice = referencePrice
        repeat(data.size) { index ->
            notifyItemChanged(index, R.id.priceTv)
        }
    }

    // Fades the view in and out once, with alpha going 0, 1, 0 over 600 ms. Whenever the view has
    // no View Animation attached, a new animator is built and written into view.tag, replacing any
    // animator stored there before. It is then read back and started, after being cancelled if
    // already running, so a repeat trigger restarts the fade from 0. The tag of a flashed view
    // therefore must not hold anything else.
    private fun flashView(view: View) {
        if (view.animation == null) {
            val objectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f, 0f)
            objectAnimator.duration = 600
            // With auto-cancel, starting this animator cancels any other running ObjectAnimator on
            // the same view and property, so an older animator dropped from the tag stops fading
            // the view.
            objectAnimator.setAutoCancel(true)
            view.tag = objectAnimator
        }
        var anim = view.tag
        // If the view does have an Animation attached, the existing tag is reused as it is; when
        // that tag is not an ObjectAnimator, nothing plays.
        if (anim != null && anim is ObjectAnimator) {
            val oa = anim
            if (oa.isRunning || oa.isStarted) {
                oa.cancel()
            }
            oa.start()
        }

    }

    // Performs the same 600 ms fade of alpha from 0 to 1 to 0 as flashView, with the animator kept
    // in view.tag. The payload binds use it for the volume cell, while flashView serves the order
    // cell.
    private fun pulseView(view: View) {
        if (view.animation == null) {
            val objectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f, 0f)
            objectAnimator.duration = 600
            objectAnimator.setAutoCancel(true)
            view.tag = objectAnimator
        }
        var anim = view.tag
        if (anim != null && anim is ObjectAnimator) {
            val oa = anim
            if (oa.isRunning || oa.isStarted) {
                oa.cancel()
            }
            oa.start()
        }


    }

    // Every branch shows "-" for a price of exactly 0.0 and otherwise formats it to decimals
    // places. It then colours the price against referencePrice: with 12.5, a price of 12.6 gets
    // riseColor, 12.4 gets fallColor and 12.5 gets flatColor. A volume of 0.0 also shows "-".
    // volLin and orderLin are not touched here, so they keep whatever alpha and background the
    // last payload left.
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WDBean) {
        if (itemHeight == 0) {
            itemHeight = holder.itemView.height
        }
        // HKEX rows show depthNo in indexTv, then price, volume and an order count, with a null no
        // shown as 0.
        if (market=="HKEX"){
            val indexTv=holder.getView<TextView>(R.id.indexTv)
            val priceTv=holder.getView<DinTextView>(R.id.priceTv)
            val volTv=holder.getView<DinTextView>(R.id.volTv)
            val orderTv=holder.getView<DinTextView>(R.id.orderTv)
            indexTv.text=item.depthNo.toString()
            if (item.price==0.0){
                priceTv.text="-"
            }else{
                priceTv.text = ToastUtils.formatDecimal(item.price,decimals)
            }
            if (item.price>referencePrice){
                priceTv.setTextColor(ToastUtils.getThemeColor(context,R.color.riseColor))
            }else if (item.price<referencePrice){
                priceTv.setTextColor(ToastUtils.getThemeColor(context,R.color.fallColor))
            }else{
                priceTv.setTextColor(ToastUtils.getColorCompat(context,R.color.flatColor))
            }
            if (item.vol==0.0){
                volTv.text="-"
            }else{
                volTv.text=ToastUtils.formatVolume(context,item.vol)
            }
            orderTv.text=(item.no ?: 0).toString()

        }else if (market=="US"){
            // US rows have no index or order column, only price and volume, and the volume is
            // shown unscaled.
            val priceTv=holder.getView<DinTextView>(R.id.priceTv)
            val volTv=holder.getView<DinTextView>(R.id.volTv)
            if (item.price==0.0){
                priceTv.text="-"
            }else{
                priceTv.text = ToastUtils.formatDecimal(item.price,decimals)
            }
            if (item.price>referencePrice){
                priceTv.setTextColor(ToastUtils.getThemeColor(context,R.color.riseColor))
            }else if (item.price<referencePrice){
                priceTv.setTextColor(ToastUtils.getThemeColor(context,R.color.fallColor))
            }else{
                priceTv.setTextColor(ToastUtils.getColorCompat(context,R.color.flatColor))
            }
            if (item.vol==0.0){
                volTv.text="-"
            }else{
                volTv.text=ToastUtils.formatVolume(context,item.vol)
            }
        }else{
            // Any other market shows index, price and volume, with the volume divided by 100 and
            // rounded down before formatting.
            val indexTv=holder.getView<TextView>(R.id.indexTv)
            val priceTv=holder.getView<DinTextView>(R.id.priceTv)
            val volTv=holder.getView<DinTextView>(R.id.volTv)
            indexTv.text=item.depthNo.toString()
            if (item.price==0.0){
                priceTv.text="-"
            }else{
                priceTv.text = ToastUtils.formatDecimal(item.price,decimals)
            }
            if (item.price>referencePrice){
                priceTv.setTextColor(ToastUtils.getThemeColor(context,R.color.riseColor))
            }else if (item.price<referencePrice){
                priceTv.setTextColor(ToastUtils.getThemeColor(context,R.color.fallColor))
            }else{
                priceTv.setTextColor(ToastUtils.getColorCompat(context,R.color.flatColor))
            }
            if (item.vol==0.0){
                volTv.text="-"
            }else{
                // For example, a vol of 12345.0 becomes floor(123.45) = 123.0. Any vol below 100
                // becomes 0.0 and is passed to formatVolume rather than shown as "-", because the
                // zero check runs on the unscaled value.
                volTv.text=ToastUtils.formatVolume(context,Math.floor(item.vol/100))
            }
        }
        // Only position 0 gets the first-row background. The background is set only in the full
        // bind, so a row that moves to or from the top is restyled only when it is fully rebound.
        if (holder.layoutPosition == 0) {
            holder.itemView.setBackgroundColor(ToastUtils.getThemeColor(context,R.color.firstRowBg))
        } else {
            holder.itemView.setBackgroundColor(context.getColor(R.color.rowBg))
        }
    }

    // Payload 1 refreshes the whole row; a view id payload refreshes only that column.
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WDBean, payloads: List<Any>) {
        // The loop applies each payload in turn, so several notifications merged into one bind can
        // run more than one branch. For example, 1 together with R.id.volTv redraws the volume
        // twice and restarts the volume fade.
        super.convert(holder, item, payloads)
        for (i in payloads) {
            // Redraws price and volume, plus the order count for HKEX, and drives the flash cells.
            // indexTv and the row background are left as they were.
            if (i == 1) {
                if (market=="HKEX"){
                    val priceTv=holder.getView<DinTextView>(R.id.priceTv)
                    val volLin=holder.getView<View>(R.id.volLin)
                    val volTv=holder.getView<DinTextView>(R.id.volTv)
                    val orderLin=holder.getView<View>(R.id.orderLin)
                    val orderTv=holder.getView<DinTextView>(R.id.orderTv)
                    if (item.price==0.0){
                        priceTv.text="-"
                    }else{
                        priceTv.text = ToastUtils.formatDecimal(item.price,decimals)
                    }
                    if (item.price>referencePrice){
                        priceTv.setTextColor(ToastUtils.getThemeColor(context,R.color.riseColor))
                    }else if (item.price<referencePrice){
                        priceTv.setTextColor(ToastUtils.getThemeColor(context,R.color.fallColor))
                    }else{
                        priceTv.setTextColor(ToastUtils.getColorCompat(context,R.color.flatColor))
                    }
                    if (item.vol==0.0){
                        volTv.text="-"
                    }else{
                        volTv.text=ToastUtils.formatVolume(context,item.vol)
                    }
                    orderTv.text=(item.no ?: 0).toString()
                    // is_bh decides whether the volume cell flashes. is_duo picks one background
                    // and otherwise is_di picks the other; if neither is set, the cell keeps its
                    // previous background and still pulses. When is_bh is false, alpha is set to 0
                    // so the cell stays hidden until the next flash.
                    if (item.is_bh) {
                        if (item.is_duo) {
                            volLin.setBackgroundResource(R.color.duoFlashBg)
                        } else if (item.is_di) {
                            volLin.setBackgroundResource(R.color.diFlashBg)
                        }
                        pulseView(volLin)
                    } else {
                        volLin.setAlpha(0.0f)
                    }
                    // The order cell follows the same rule with the second set of flags: is_bh2 to
                    // flash, is_duo2 or is_di2 for the colour, and flashView instead of pulseView.
                    if (item.is_bh2) {
                        if (item.is_duo2) {
                            orderLin.setBackgroundResource(R.color.duoFlashBg)
                        } else if (item.is_di2) {
                            orderLin.setBackgroundResource(R.color.diFlashBg)
                        }
                        flashView(orderLin)

                    } else {
                        orderLin.setAlpha(0.0f)
                    }

                }else if (market=="US"){
                    // US payload 1 has no order cell, and the volume stays unscaled as in the full
                    // bind.
                    val priceTv=holder.getView<DinTextView>(R.id.priceTv)
                    val volLin=holder.getView<View>(R.id.volLin)
                    val volTv=holder.getView<DinTextView>(R.id.volTv)
                    if (item.price==0.0){
                        priceTv.text="-"
                    }else{
                        priceTv.text = ToastUtils.formatDecimal(item.price,decimals)
                    }
                    if (item.price>referencePrice){
                        priceTv.setTextColor(ToastUtils.getThemeColor(context,R.color.riseColor))
                    }else if (item.price<referencePrice){
                        priceTv.setTextColor(ToastUtils.getThemeColor(context,R.color.fallColor))
                    }else{
                        priceTv.setTextColor(ToastUtils.getColorCompat(context,R.color.flatColor))
                    }
                    if (item.vol==0.0){
                        volTv.text="-"
                    }else{
                        volTv.text=ToastUtils.formatVolume(context,item.vol)
                    }
                    if (item.is_bh) {
                        if (item.is_duo) {
                            volLin.setBackgroundResource(R.color.duoFlashBg)
                        } else if (item.is_di) {
                            volLin.setBackgroundResource(R.color.diFlashBg)
                        }
                        pulseView(volLin)
                    } else {
                        volLin.setAlpha(0.0f)
                    }

                }else{
                    // Same as US except that the volume is divided by 100 and floored, matching
                    // the full bind for these markets.
                    val priceTv=holder.getView<DinTextView>(R.id.priceTv)
                    val volLin=holder.getView<View>(R.id.volLin)
                    val volTv=holder.getView<DinTextView>(R.id.volTv)
                    if (item.price==0.0){
                        priceTv.text="-"
                    }else{
                        priceTv.text = ToastUtils.formatDecimal(item.price,decimals)
                    }
                    if (item.price>referencePrice){
                        priceTv.setTextColor(ToastUtils.getThemeColor(context,R.color.riseColor))
                    }else if (item.price<referencePrice){
                        priceTv.setTextColor(ToastUtils.getThemeColor(context,R.color.fallColor))
                    }else{
                        priceTv.setTextColor(ToastUtils.getColorCompat(context,R.color.flatColor))
                    }
                    if (item.vol==0.0){
                        volTv.text="-"
                    }else{
                        volTv.text = ToastUtils.formatVolume(context, Math.floor(item.vol / 100))
                    }
                    if (item.is_bh) {
                        if (item.is_duo) {
                            volLin.setBackgroundResource(R.color.duoFlashBg)
                        } else if (item.is_di) {
                            volLin.setBackgroundResource(R.color.diFlashBg)
                        }
                        pulseView(volLin)
                    } else {
                        volLin.setAlpha(0.0f)
                    }

                }
            }
            // Price-only payload, as sent by updatePricing. It applies the current decimals and
            // referencePrice to this row whatever the market.
            if (i == R.id.priceTv) {
                val priceTv = holder.getView<DinTextView>(R.id.priceTv)
                if (item.price == 0.0) {
                    priceTv.text = "-"
                } else {
                    priceTv.text = ToastUtils.formatDecimal(item.price, decimals)
                }
                if (item.price > referencePrice) {
                    priceTv.setTextColor(ToastUtils.getThemeColor(context, R.color.riseColor))
                } else if (item.price < referencePrice) {
                    priceTv.setTextColor(ToastUtils.getThemeColor(context, R.color.fallColor))
                } else {
                    priceTv.setTextColor(ToastUtils.getColorCompat(context, R.color.flatColor))
                }

            }
            // Volume-only refresh. As in the full bind, the volume is divided by 100 for every
            // market other than HKEX and US.
            if (i==R.id.volTv){
                val volLin=holder.getView<View>(R.id.volLin)
                val volTv=holder.getView<DinTextView>(R.id.volTv)
                if (item.vol==0.0){
                    volTv.text="-"
                }else{
                    volTv.text = ToastUtils.formatVolume(
                        context,
                        if (market != "HKEX" && market != "US") {
                            Math.floor(item.vol / 100)
                        } else {
                            item.vol
                        }
                    )
                }
                // This payload also drives the volume flash, with the same is_bh, is_duo and is_di
                // rules as payload 1.
                if (item.is_bh) {
                    if (item.is_duo) {
                        volLin.setBackgroundResource(R.color.duoFlashBg)
                    } else if (item.is_di) {
                        volLin.setBackgroundResource(R.color.diFlashBg)
                    }
                    pulseView(volLin)
                } else {
                    volLin.setAlpha(0.0f)
                }

            }
            // The order payload is acted on only for HKEX. For other markets it is ignored, since
            // their binds never use orderTv or orderLin.
            if (i == R.id.orderTv&&market=="HKEX") {
                val orderLin=holder.getView<View>(R.id.orderLin)
                val orderTv=holder.getView<DinTextView>(R.id.orderTv)
                orderTv.text = (item.no ?: 0).toString()
                if (item.is_bh2) {
                    if (item.is_duo2) {
                        orderLin.setBackgroundResource(R.color.duoFlashBg)
                    } else if (item.is_di2) {
                        orderLin.setBackgroundResource(R.color.diFlashBg)
                    }
                    flashView(orderLin)
                } else {
                    orderLin.setAlpha(0.0f)
                }
            }

        }


    }

}
