package adapter

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import bean.StrategyBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils
import utils.ToastUtils.setColoredText
import views.TagLayout

/**
 * Binds one strategy row per StrategyBean; LoadMoreModule lets the list append pages at the
 * bottom.
 */
class StrategyAdapter (list: MutableList<StrategyBean>? = mutableListOf()) :
    BaseQuickAdapter<StrategyBean, BaseViewHolder>(R.layout.item_strategy, list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: StrategyBean) {
        holder.setText(R.id.nameId, ToastUtils.formatName(context, item.name))
        val typeLabelView = holder.getView<TextView>(R.id.typeLabelId)
        // Rows are recycled, so every branch must set visibility and text; the else branch hides
        // the label left over from a type 2 or 3 row.
        when (item.type) {
            2 -> {
                typeLabelView.visibility = View.VISIBLE
                typeLabelView.text = ToastUtils.getText(context, R.string.typeTwoLabel)
                typeLabelView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.typeTwoIcon, 0, 0, 0)
            }

            3 -> {
                typeLabelView.visibility = View.VISIBLE
                typeLabelView.text = ToastUtils.getText(context, R.string.typeThreeLabel)
                typeLabelView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.typeThreeIcon, 0, 0, 0)
            }

            else -> {
                typeLabelView.visibility = View.GONE
                typeLabelView.text = ""
            }
        }
        val tagsView = holder.getView<TagLayout>(R.id.tagLayoutId)
        // Clears tags added when this recycled view showed another item, otherwise tags would pile
        // up on each bind.
        tagsView.removeAllViews()
        val sizeValue = context.resources.getDimension(com.dratebex.R.dimen.baseTextSize)
        // A null tag list adds no views, leaving the cleared layout empty.
        item.tag?.forEach { text ->
            tagsView.addView(TextView(context).apply {
                this.text = text
                setPadding(12, 4, 12, 4)
                background = ToastUtils.getDrawable(context, R.drawable.tagBackground)
                // Tag text is drawn at twice the base dimension, given in raw pixels so it is not
                // scaled again.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 2 * sizeValue)
                setTextColor(ToastUtils.getColor(context, R.color.tagTextColor))
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { setMargins(5, 5, 0, 5) }
            })
        }
        val profitDayView = holder.getView<TextView>(R.id.profitDayId)
        // A profitDay of zero or below shows the fallback text instead of a count.
        if (item.profitDay > 0) profitDayView.text =
            ToastUtils.getStringWithArg(context, R.string.profitDayText, item.profitDay) else profitDayView.text =
            ToastUtils.getText(context, R.string.noProfitDayText)
        val profitRateView = holder.getView<TextView>(R.id.profitRateId)
        val callbackValue = holder.getView<TextView>(R.id.maxCallbackId)
        // The sign and colour follow profitRate; 0.125 is shown as its sign, the formatted 12.5
        // and "%".
        profitRateView.setColoredText(
            context,
            item.profitRate,
            ToastUtils.formatSign(item.profitRate) + ToastUtils.formatNumber(item.profitRate * 100) + "%"
        )
        // A null, empty or blank maxCallback, or one that does not parse, is shown as 0%; "0.08"
        // shows as 8%.
        val maxCallback =
            item.maxCallback.takeIf { !it.isNullOrBlank() } ?: "0"
        callbackValue.text = "${ToastUtils.formatNumber((maxCallback.toDoubleOrNull() ?: 0.0) * 100)}%"
    }
}
