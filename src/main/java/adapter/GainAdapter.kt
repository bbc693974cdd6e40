/*
 * Binds QuoteBean rows whose column area scrolls sideways as one. The shared scrollX offset, set
 * via setScrollX, is applied to each row's content on bind. Every bound content view is recorded
 * in scrollViews, so code holding the adapter can scroll all rows together. LoadMoreModule adds
 * the library's paging support.
 */
package adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import bean.QuoteBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils

class GainAdapter(list: MutableList<QuoteBean>?) :BaseQuickAdapter<QuoteBean,BaseViewHolder>(R.layout.item_gain,list) , LoadMoreModule{
    /**
     * Horizontal offset that every newly bound row is scrolled to.
     */
    private var scrollX: Int = 0
    /**
     * Each bind appends, so a recycled view bound twice is held twice.
     */
    val scrollViews = ArrayList<View>()
    override fun convert(holder: BaseViewHolder, item: QuoteBean) {
        val contentView = holder.getView<LinearLayout>(R.id.ll_content)
        // Restores the shared offset on a recycled row so its columns line up with the rows
        // already on screen.
        contentView.scrollTo(scrollX,0)
        scrollViews.add(contentView)
        ToastUtils.setMarketTag(
            holder.getView<TextView>(R.id.tv_market),
            item.market
        )
        // A null name becomes "". Price and change use the item's own precision, while gain and
        // turnover are fractions scaled by 100 before "%" is appended.
        holder.setText(R.id.tv_symbol, item.symbol)
        .setText(R.id.tv_name, ToastUtils.formatName(context, item.name ?:""))
        .setText(R.id.tv_price, ToastUtils.formatPrice(item.latestPrice, item.precision))
        .setText(R.id.tv_gain, ToastUtils.getSignPrefix(item.gain)+ ToastUtils.formatNumber(item.gain*100)+"%")
        .setText(R.id.tv_chg, ToastUtils.getSignPrefix(item.chg)+ ToastUtils.formatPrice(item.chg, item.precision))
        .setText(R.id.tv_volume, ToastUtils.formatVolume(context, item.volume,item.market))
        .setText(R.id.tv_amount, ToastUtils.formatAmount(context, item.amount))
        .setText(R.id.tv_turnover, ToastUtils.formatNumber(item.turnover*100)+"%").setText(R.id.tv_market_value, ToastUtils.formatAmount(context, item.marketValue))

        // The gain sign sets the colour of the price, gain and change cells; the zero case uses
        // getColorCompat with text_color_flat instead.
        if(item.gain > 0){
            holder.setTextColor(R.id.tv_price, ToastUtils.getColor(context,R.color.color_rise))
            holder.setTextColor(R.id.tv_gain, ToastUtils.getColor(context,R.color.color_rise))
            holder.setTextColor(R.id.tv_chg, ToastUtils.getColor(context,R.color.color_rise))
        }else if(item.gain < 0){
            holder.setTextColor(R.id.tv_price, ToastUtils.getColor(context,R.color.color_fall))
            holder.setTextColor(R.id.tv_gain, ToastUtils.getColor(context,R.color.color_fall))
            holder.setTextColor(R.id.tv_chg, ToastUtils.getColor(context,R.color.color_fall))
        }else{
            holder.setTextColor(R.id.tv_price, ToastUtils.getColorCompat(context,R.color.text_color_flat))
            holder.setTextColor(R.id.tv_gain, ToastUtils.getColorCompat(context,R.color.text_color_flat))
            holder.setTextColor(R.id.tv_chg, ToastUtils.getColorCompat(context,R.color.text_color_flat))
        }
    }

    /**
     * Only stores the offset; rows already bound are not moved here, and the new value applies
     * from their next bind on.
     */
    fun setScrollX(position: Int){
        scrollX = position
    }
}
