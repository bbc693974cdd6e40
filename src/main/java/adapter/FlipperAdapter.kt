/*
 * Fills each flipper row from a StockBaseBean's quote: name, latest price, change and percent
 * gain, all coloured by the sign of the gain. A bean without a quote shows dashes in flat colour
 * instead. Tapping a row opens StockDetailsActivity with the stock's symbol, market and security
 * type, unless its market is restricted.
 */
package adapter

import activity.StockDetailsActivity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import bean.StockBaseBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils
import views.DinTextView

class FlipperAdapter  internal constructor(mContext: Context, list: MutableList<StockBaseBean>?) : BaseQuickAdapter<StockBaseBean, BaseViewHolder>(R.layout.item_flipper,list) {
    /**
     * Kept from the constructor and used for every name format, colour lookup and the activity
     * start in convert.
     */
    val mContext  : Context = mContext

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: StockBaseBean ){
        val nick_name = holder.getView<TextView>(R.id.tv_name)
        val holdings_profit = holder.getView<DinTextView>(R.id.tv_price)
        val chg = holder.getView<DinTextView>(R.id.tv_chg)
        val gain = holder.getView<DinTextView>(R.id.tv_gain)
        // The let block runs only for a non-null quote; a null quote falls through the elvis to
        // the run block with the placeholders.
        item.quote?.let { quote ->
            nick_name.text = ToastUtils.formatName(mContext, quote.name)
            holdings_profit.text = ToastUtils.formatNumber(quote.latestPrice)
            chg.text = ToastUtils.getSignPrefix(quote.chg)+ToastUtils.formatNumber(quote.chg)
            // Gain is held as a fraction and scaled here, so 0.0123 is passed as 1.23 before "%"
            // is appended; the sign prefix comes from the unscaled gain.
            gain.text = ToastUtils.getSignPrefix(quote.gain)+ToastUtils.formatNumber(quote.gain*100)+"%"

            // The sign of gain alone picks the colour of all three numbers, and a gain of exactly
            // 0 gets the flat colour. Every branch sets all three colours so a reused row never
            // keeps the previous item's colour.
            if (quote.gain > 0) {
                holdings_profit.setTextColor(ToastUtils.getColor(mContext, R.color.color_rise))
                chg.setTextColor(ToastUtils.getColor(mContext, R.color.color_rise))
                gain.setTextColor(ToastUtils.getColor(mContext, R.color.color_rise))
            } else if (quote.gain < 0) {
                holdings_profit.setTextColor(ToastUtils.getColor(mContext, R.color.color_fall))
                chg.setTextColor(ToastUtils.getColor(mContext, R.color.color_fall))
                gain.setTextColor(ToastUtils.getColor(mContext, R.color.color_fall))
            } else {
                holdings_profit.setTextColor(ToastUtils.getColor(mContext, R.color.color_flat))
                chg.setTextColor(ToastUtils.getColor(mContext, R.color.color_flat))
                gain.setTextColor(ToastUtils.getColor(mContext, R.color.color_flat))
            }

        }?:run{
                // Text and colours are both reset here because the row may have shown a quote
                // before.
                nick_name.text = "--"
                holdings_profit.text = "--.--"
                chg.text = "--"
                gain.text = "--"
                holdings_profit.setTextColor(ToastUtils.getColor(mContext, R.color.color_flat))
                chg.setTextColor(ToastUtils.getColor(mContext, R.color.color_flat))
                gain.setTextColor(ToastUtils.getColor(mContext, R.color.color_flat))
        }




        // The listener is replaced on each bind, so it always captures the item currently shown in
        // this row.
        holder.itemView.setOnClickListener{
            // For a restricted market the tap is swallowed and no screen opens.
            if(ToastUtils.isMarketRestricted(mContext, item.market)){
                return@setOnClickListener
            }
            val intent = Intent(mContext, StockDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putString("symbol", item.symbol)
            bundle.putString("market", item.market)
            // A null security type is sent as "1".
            bundle.putString("securityType", item.securityType ?:"1")
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }

}
