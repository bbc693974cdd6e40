/*
 * Binds order-book depth rows (WDBean) into a list whose row layout is chosen once, at
 * construction, from the market string and mType. HKEX, US and every other market each get their
 * own layout and binding branch. The full bind fills the depth number, price and volume, plus the
 * count for HKEX, and colours the price against basePrice. The payload bind repaints only the view
 * whose id arrives as the payload, or all fields for payload 1, and flashes highlight views for
 * items marked as changed. setPrecisionAndBase stores the precision and basePrice that both binds
 * share, then asks every row for a price-only repaint.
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
import utils.ToastUtils.compatColor
import utils.ToastUtils.formatPrice
import utils.ToastUtils.formatVolume
import utils.ToastUtils.themeColor
import views.DinTextView
import kotlin.math.floor

/**
 * The layout comes from market then mType: mType 1 picks the type1 variant and any other value
 * picks the plain one. A market other than HKEX or US uses the generic pair, so market "XYZ" with
 * mType 0 gets item_pan_kou_right.
 */
class PanKouRightAdapter(data:MutableList<WDBean>?,val market:String,mType:Int) : BaseQuickAdapter<WDBean, BaseViewHolder>(
    layoutResId = when (market) {
        "HKEX" -> {
            when(mType){
                1 -> R.layout.item_pan_kou_right_hk_type1
                else ->R.layout.item_pan_kou_right_hk
            }
        }
        "US" ->{
            when(mType){
                1 -> R.layout.item_pan_kou_right_us_type1
                else ->R.layout.item_pan_kou_right_us
            }
        }
        else ->{
            when(mType){
                1 -> R.layout.item_pan_kou_right_type1
                else ->R.layout.item_pan_kou_right
            }
        }
    },data=data) {

    // Decimal places passed to formatPrice. It stays 3 until setPrecisionAndBase changes it.
    private var precision = 3
    // Reference price for colouring: above it is up, below it is down, equal is flat. While it is
    // 0.0, every positive price shows as up.
    private var basePrice = 0.0

    // Fades the view in and out once, restarting the flash if it is still running
    private fun blinkView(view: View){
        if(view.animation==null){
            // Alpha goes 0 to 1 to 0 over 600 ms, so the view ends invisible once the flash
            // completes; auto-cancel stops other ObjectAnimators on the same target and property
            // when this one starts.
            val animator = ObjectAnimator.ofFloat(view, "alpha", 0f,1f,0f)
            animator.duration = 600
            animator.setAutoCancel(true)
            // Keeping the animator in the view's tag lets the following lines find it and restart
            // it.
            view.tag = animator
        }
        // A tag that is not an ObjectAnimator is left alone and no flash plays.
        view.tag?.let {
            if(it is ObjectAnimator){
                // A flash still in progress is cancelled first, so the new one begins from the
                // start of the fade.
                if(it.isRunning||it.isStarted){
                    it.cancel()
                }
                it.start()
            }
        }
    }

    // Flashes the volume highlight with the same 600 ms alpha fade, keeping the animator in the
    // view's tag.
    private fun blinkOnce(view: View){
        if(view.animation==null){
            val animator = ObjectAnimator.ofFloat(view, "alpha", 0f,1f,0f)
            animator.duration = 600
            animator.setAutoCancel(true)
            view.tag = animator
        }
        view.tag?.let {
            if(it is ObjectAnimator){
                if(it.isRunning||it.isStarted){
                    it.cancel()
                }
                it.start()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseViewHolder,
        item: WDBean,
    ) {
        when(market){
            "HKEX" -> {
                val no: TextView = holder.getView(R.id.tv_depth_no)
                val priceTextView:DinTextView =  holder.getView(R.id.tv_price)
                val volTextView:DinTextView = holder.getView(R.id.tv_vol)
                val noTextView:DinTextView =   holder.getView(R.id.tv_no)

                no.text = item.depthNo.toString()

                // A price of exactly 0.0 shows "-". The colour is still chosen below, so with
                // basePrice 10.0 a zero price is painted price_down.
                if(item.price == 0.0) priceTextView.text = "-" else priceTextView.text = item.price.formatPrice(precision)

                // Example with basePrice 10.0: price 10.5 gives price_up, 9.8 gives price_down,
                // and 10.0 gives price_flat. The flat colour comes from compatColor, not
                // themeColor.
                if(item.price>basePrice){
                    priceTextView.setTextColor(context.themeColor(R.color.price_up))
                }else if(item.price<basePrice){
                    priceTextView.setTextColor(context.themeColor(R.color.price_down))
                }else{
                    priceTextView.setTextColor(context.compatColor(R.color.price_flat))
                }

                if(item.vol == 0.0) volTextView.text = "-" else volTextView.text = context.formatVolume(item.vol)
                // A null count is shown as 0.
                noTextView.text = (item.no ?: 0).toString()
            }
            "US" ->{
                val priceTextView:DinTextView =  holder.getView(R.id.tv_price)
                val volTextView:DinTextView = holder.getView(R.id.tv_vol)

                if(item.price == 0.0) priceTextView.text = "-" else priceTextView.text =  item.price.formatPrice(precision)
                if(item.price>basePrice){
                    priceTextView.setTextColor(context.themeColor(R.color.price_up))
                }else if(item.price<basePrice){
                    priceTextView.setTextColor(context.themeColor(R.color.price_down))
                }else{
                    priceTextView.setTextColor(context.compatColor(R.color.price_flat))
                }

                if(item.vol == 0.0) volTextView.text = "-" else volTextView.text = context.formatVolume(item.vol)
            }
            else ->{
                val no:TextView = holder.getView(R.id.tv_depth_no)
                val priceTextView:DinTextView =  holder.getView(R.id.tv_price)
                val volTextView:DinTextView = holder.getView(R.id.tv_vol)

                no.text = item.depthNo.toString()
                if(item.price == 0.0) priceTextView.text = "-" else priceTextView.text = item.price.formatPrice(precision)
                if(item.price>basePrice){
                    priceTextView.setTextColor(context.themeColor(R.color.price_up))
                }else if(item.price<basePrice){
                    priceTextView.setTextColor(context.themeColor(R.color.price_down))
                }else{
                    priceTextView.setTextColor(context.compatColor(R.color.price_flat))
                }

                // Other markets show volume divided by 100 and floored before formatting: a vol of
                // 12345.0 becomes 123.0.
                if(item.vol == 0.0) volTextView.text = "-" else volTextView.text = context.formatVolume(floor(item.vol/100))
            }
        }

        // Only layoutPosition 0 gets the pan_kou_first_row theme colour; every other row gets
        // pan_kou_row. This is set only in the full bind.
        when(holder.layoutPosition){
            0->{
                holder.itemView.setBackgroundColor(context.themeColor(R.color.pan_kou_first_row))
            }
            else ->{
                holder.itemView.setBackgroundColor(context.getColor(R.color.pan_kou_row))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WDBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        for (payload in payloads){
            when (payload) {
                R.id.tv_price -> {
                    val nowPriceTextView: DinTextView = holder.getView(R.id.tv_price)
                    // Same rule as the full bind: 0.0 shows "-" but is still coloured against
                    // basePrice.
                    if (item.price == 0.0) {
                        nowPriceTextView.text = "-"
                    } else {
                        nowPriceTextView.text = item.price.formatPrice(precision)
                    }
                    if (item.price > basePrice) {
                        nowPriceTextView.setTextColor(context.themeColor(R.color.price_up))
                    } else if (item.price < basePrice) {
                        nowPriceTextView.setTextColor(context.themeColor(R.color.price_down))
                    } else {
                        nowPriceTextView.setTextColor(context.compatColor(R.color.price_flat))
                    }
                }
                // As in the full bind, the volume is divided by 100 for every market other than
                // HKEX and US.
                R.id.tv_vol ->{
                    // view_vol_light is the highlight for the volume cell. Its colour and flash
                    // are driven by is_bh, is_duo and is_di.
                    val volLightIv:View =  holder.getView(R.id.view_vol_light)
                    val pingKuTextView:DinTextView = holder.getView(R.id.tv_vol)

                    if(item.vol == 0.0) pingKuTextView.text = "-" else {
                        when(market){
                            // !in listOf matches any market that is neither HKEX nor US, so those
                            // two keep the raw volume.
                            !in listOf("HKEX", "US") ->{
                                pingKuTextView.text = context.formatVolume(floor(item.vol/100))
                            }
                            else ->{
                                pingKuTextView.text = context.formatVolume(item.vol)
                            }
                        }
                    }

                    // With is_bh set, is_duo paints flash_up, or else is_di paints flash_down; if
                    // neither is set, the view keeps whatever background it had. Without is_bh the
                    // highlight's alpha is set to 0.
                    if(item.is_bh) {
                        when {
                            item.is_duo -> {
                                volLightIv.setBackgroundResource(R.color.flash_up)
                            }
                            item.is_di -> {
                                volLightIv.setBackgroundResource(R.color.flash_down)
                            }
                        }
                        blinkOnce(volLightIv)
                    } else {
                        volLightIv.alpha = 0f
                    }
                }
                R.id.tv_no ->{
                    // Only the HKEX layouts have the count field and its highlight, so other
                    // markets ignore this payload.
                    if (market == "HKEX") {
                        val noLightIv:View =  holder.getView(R.id.view_no_light)
                        val noTextView:DinTextView = holder.getView(R.id.tv_no)

                        noTextView.text = (item.no ?: 0).toString()
                        // The count highlight reads the second flag set, is_bh2, is_duo2 and
                        // is_di2, separately from the volume flags.
                        if(item.is_bh2) {
                            when {
                                item.is_duo2 -> {
                                    noLightIv.setBackgroundResource(R.color.flash_up)
                                }
                                item.is_di2 -> {
                                    noLightIv.setBackgroundResource(R.color.flash_down)
                                }
                            }
                            blinkView(noLightIv)
                        } else {
                            noLightIv.alpha = 0f
                        }
                    }
                }
                // Payload 1 repeats the market's field refresh and drives the highlights as well,
                // but does not touch the row background.
                1 ->{
                    when(market){
                        "HKEX" -> {
                            val nowPriceTextView:DinTextView =  holder.getView(R.id.tv_price)
                            val volLightIv:View =  holder.getView(R.id.view_vol_light)
                            val pingKuTextView:DinTextView = holder.getView(R.id.tv_vol)
                            val noLightIv:View =  holder.getView(R.id.view_no_light)
                            val noTextView:DinTextView = holder.getView(R.id.tv_no)

                            if(item.price == 0.0) nowPriceTextView.text = "-" else nowPriceTextView.text = item.price.formatPrice(precision)
                            if(item.price>basePrice){
                                nowPriceTextView.setTextColor(context.themeColor(R.color.price_up))
                            }else if(item.price<basePrice){
                                nowPriceTextView.setTextColor(context.themeColor(R.color.price_down))
                            }else{
                                nowPriceTextView.setTextColor(context.compatColor(R.color.price_flat))
                            }

                            // HKEX volume is formatted as is, without the divide-by-100.
                            if(item.vol == 0.0) pingKuTextView.text = "-" else pingKuTextView.text = context.formatVolume(item.vol)

                            noTextView.text = (item.no ?: 0).toString()

                            if(item.is_bh) {
                                when {
                                    item.is_duo -> {
                                        volLightIv.setBackgroundResource(R.color.flash_up)
                                    }
                                    item.is_di -> {
                                        volLightIv.setBackgroundResource(R.color.flash_down)
                                    }
                                }
                                blinkOnce(volLightIv)
                            } else {
                                volLightIv.alpha = 0f
                            }
                            if(item.is_bh2) {
                                when {
                                    item.is_duo2 -> {
                                        noLightIv.setBackgroundResource(R.color.flash_up)
                                    }
                                    item.is_di2 -> {
                                        noLightIv.setBackgroundResource(R.color.flash_down)
                                    }
                                }
                                blinkView(noLightIv)
                            } else {
                                noLightIv.alpha = 0f
                            }
                        }
                        "US" ->{
                            // US rows have no count field, so only the volume highlight is driven.
                            val nowPriceTextView:DinTextView =  holder.getView(R.id.tv_price)
                            val volLightIv:View =  holder.getView(R.id.view_vol_light)
                            val pingKuTextView:DinTextView = holder.getView(R.id.tv_vol)

                            if(item.price == 0.0) nowPriceTextView.text = "-" else nowPriceTextView.text = item.price.formatPrice(precision)
                            if(item.price>basePrice){
                                nowPriceTextView.setTextColor(context.themeColor(R.color.price_up))
                            }else if(item.price<basePrice){
                                nowPriceTextView.setTextColor(context.themeColor(R.color.price_down))
                            }else{
                                nowPriceTextView.setTextColor(context.compatColor(R.color.price_flat))
                            }

                            if(item.vol == 0.0) pingKuTextView.text = "-" else pingKuTextView.text = context.formatVolume(item.vol)

                            if(item.is_bh) {
                                when {
                                    item.is_duo -> {
                                        volLightIv.setBackgroundResource(R.color.flash_up)
                                    }
                                    item.is_di -> {
                                        volLightIv.setBackgroundResource(R.color.flash_down)
                                    }
                                }
                                blinkOnce(volLightIv)
                            } else {
                                volLightIv.alpha = 0f
                            }
                        }
                        else ->{
                            val nowPriceTextView:DinTextView =  holder.getView(R.id.tv_price)
                            val volLightIv:View =  holder.getView(R.id.view_vol_light)
                            val pingKuTextView:DinTextView = holder.getView(R.id.tv_vol)

                            if(item.price == 0.0) nowPriceTextView.text = "-" else nowPriceTextView.text = item.price.formatPrice(precision)
                            if(item.price>basePrice){
                                nowPriceTextView.setTextColor(context.themeColor(R.color.price_up))
                            }else if(item.price<basePrice){
                                nowPriceTextView.setTextColor(context.themeColor(R.color.price_down))
                            }else{
                                nowPriceTextView.setTextColor(context.compatColor(R.color.price_flat))
                            }

                            // Same floor of vol/100 as the full bind for other markets.
                            if(item.vol == 0.0) pingKuTextView.text = "-" else pingKuTextView.text = context.formatVolume(floor(item.vol/100))

                            if(item.is_bh) {
                                when {
                                    item.is_duo -> {
                                        volLightIv.setBackgroundResource(R.color.flash_up)
                                    }
                                    item.is_di -> {
                                        volLightIv.setBackgroundResource(R.color.flash_down)
                                    }
                                }
                                blinkOnce(volLightIv)
                            } else {
                                volLightIv.alpha = 0f
                            }
                        }
                    }
                }
            }
        }
    }

    // Applies a new precision and base price, then sends the tv_price payload to every row so that
    // only prices are reformatted and recoloured.
    fun setPrecisionAndBase(precision:Int,basePrice:Double){
        // Calling it again with the same pair returns here without notifying, so (2, 10.0) sent
        // twice triggers one refresh.
        if(this.precision == precision && this.basePrice == basePrice) return
        this.precision = precision
        this.basePrice = basePrice
        // With an empty data list nothing is notified, but the stored values still apply to later
        // binds.
        data.forEachIndexed { index, _ ->
            notifyItemChanged(index,R.id.tv_price)
        }
    }
}
