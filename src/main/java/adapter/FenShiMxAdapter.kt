/*
 * Shows the trade-by-trade list with time, price, direction and volume for one market, with
 * load-more support. Each price is coloured against a previous close held by the adapter.
 * updatePreCloseAndPrecision changes that close and the precision, then refreshes every row with a
 * payload. The payload overload redraws only the price cell. The volume column width is measured
 * once, from the first bound row, and reused for all rows.
 */
package adapter

import android.widget.LinearLayout
import android.widget.TextView
import bean.MXBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.DateUtils
import utils.ToastUtils
import views.DinTextView

class FenShiMxAdapter(list: MutableList<MXBean>?, private val market: String) : BaseQuickAdapter<MXBean, BaseViewHolder>(
    R.layout.item_fen_shi_mx, list), LoadMoreModule {

    /**
     * Starts at 0.0, so every positive price is coloured as up until updatePreCloseAndPrecision
     * supplies the real close.
     */
    private var preClose: Double = 0.0
    private var valueWidth: Int = 0
    var itemHeight: Int = 0
    private var precision: Int = 2

    // Picks the volume column width from the length of the formatted price
    private fun measureValueWidth(trancePrice: Double): Int {
        val laterText = ToastUtils.formatPrice(trancePrice, precision)

        // The width band depends on the length of the string from formatPrice at the current
        // precision. Longer than 9 uses k6, 8–9 uses f1, 6–7 uses m3 and anything shorter uses f5.
        // For example, a 7-character result picks m3.
        val width = if (laterText.length > 9) {
            context.resources.getDimension(com.github.brivelio.R.dimen.k6)
        } else if (laterText.length in 8..9) {
            context.resources.getDimension(com.github.brivelio.R.dimen.f1)
        } else if (laterText.length in 6..7) {
            context.resources.getDimension(com.github.brivelio.R.dimen.m3)
        } else {
            context.resources.getDimension(com.github.brivelio.R.dimen.f5)
        }
        return width.toInt()
    }

    override fun convert(holder: BaseViewHolder, item: MXBean) {
        // itemView.height is 0 before layout, so the check repeats on later binds until a laid-out
        // row supplies a non-zero height.
        if (itemHeight == 0) itemHeight = holder.itemView.height
        // A missing trade time is replaced in the item itself with the current time in seconds, so
        // later binds of the same row show that same time.
        if (item.tradeTime == 0L) item.tradeTime = System.currentTimeMillis() / 1000

        val volumeView = holder.getView<DinTextView>(R.id.volumeView)
        // The width is measured only once, so a later change of precision does not remeasure the
        // column.
        if (valueWidth == 0) {
            valueWidth = measureValueWidth(item.tradePrice)
        }
        var layoutParams = volumeView.layoutParams
        // The cast requires the volume view's parent to be a LinearLayout; any other parent's
        // params make it throw ClassCastException.
        layoutParams = (layoutParams as LinearLayout.LayoutParams)
        layoutParams.width = valueWidth
        volumeView.layoutParams = layoutParams

        val directionView = holder.getView<TextView>(R.id.directionView)
        directionView.text = if (item.direction.isNullOrBlank()) " " else item.direction
        when (item.direction) {
            "B" -> directionView.setTextColor(ToastUtils.getColor(context, R.color.colorUp))
            "S" -> directionView.setTextColor(ToastUtils.getColor(context, R.color.colorDown))
            else -> directionView.setTextColor(ToastUtils.getColor(context, R.color.colorNeutral))
        }

        val tradePriceView = holder.getView<DinTextView>(R.id.priceTextView)
        tradePriceView.text = ToastUtils.formatPrice(item.tradePrice, precision)
        when {
            item.tradePrice > preClose -> tradePriceView.setTextColor(ToastUtils.getColor(context, R.color.colorUp))
            item.tradePrice < preClose -> tradePriceView.setTextColor(ToastUtils.getColor(context, R.color.colorDown))
            else -> tradePriceView.setTextColor(ToastUtils.getColor(context, R.color.colorNeutral))
        }
        // Only "US" is formatted in New York time; every other market uses Shanghai time. The
        // factor 1000 turns seconds into milliseconds.
        if ("US" == market) {
            holder.setText(R.id.timeView, DateUtils.formatInNewYork(item.tradeTime * 1000, "HH:mm"))
        } else {
            holder.setText(R.id.timeView,  DateUtils.formatInShanghai(item.tradeTime * 1000, "HH:mm"))
        }

        // For SSE and SZSE the volume is divided by 100 and floored before formatting, so 12345.0
        // becomes 123.0.
        if (market == "SSE" || market == "SZSE") {
            volumeView.text = ToastUtils.formatVolume(context, Math.floor(item.tradeVolume / 100))
        } else {
            volumeView.text = ToastUtils.formatVolume(context, item.tradeVolume)
        }
    }

    /**
     * Payload refreshes ignore the payload's value and always redraw only the price text and
     * colour, using the current preClose and precision.
     */
    override fun convert(holder: BaseViewHolder, item: MXBean, payloads: List<Any>) {
        val tradePriceView = holder.getView<DinTextView>(R.id.priceTextView)
        tradePriceView.text = ToastUtils.formatPrice(item.tradePrice, precision)
        when {
            item.tradePrice > preClose -> tradePriceView.setTextColor(ToastUtils.getColor(context, R.color.colorUp))
            item.tradePrice < preClose -> tradePriceView.setTextColor(ToastUtils.getColor(context, R.color.colorDown))
            else -> tradePriceView.setTextColor(ToastUtils.getColor(context, R.color.colorNeutral))
        }
    }

    fun updatePreCloseAndPrecision(preClose: Double, precision: Int) {
        // Rows are refreshed only when either value actually changes. Each index in data then gets
        // the R.id.priceTextView payload, which routes it to the price-only overload.
        if (this.preClose != preClose || this.precision != precision) {
            this.preClose = preClose
            this.precision = precision
            for (i in 0 until data.size) {
                notifyItemChanged(i, R.id.priceTextView)
            }
        }
    }
}
