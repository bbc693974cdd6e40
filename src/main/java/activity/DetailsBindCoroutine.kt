/*
 * Copies a loaded HttpResult's data into StrategyDetailsActivity and fills its views, running as a
 * suspend block that takes a CoroutineScope. It stops the pull-to-refresh as a success first. Only
 * when the data is non-null does it rebuild the tag chips, write the rate, date and risk fields,
 * and set the subscribe button.
 */
package activity

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView

import bean.HttpResult
import bean.StrategyDetailBean

import com.dratebex.R

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils
import utils.ToastUtils.setColoredText
import utils.DateUtils

/** Stores the loaded strategy details and shows them on the screen. */
internal class DetailsBindCoroutine(
    private val activity: StrategyDetailsActivity,
    private val result: HttpResult<StrategyDetailBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The field is set even when data is null, which clears any earlier bean; the let below
        // then leaves every view unchanged.
        activity.strategyDetailBean = result.data
        // This runs before the null check, so refresh always ends as a success here, even with no
        // data.
        activity.binding.refreshLayout.finishRefresh(true)
        activity.strategyDetailBean?.let { bean ->
            activity.binding.boldTitleText.text = ToastUtils.formatName(activity, bean.name)
            // Old chips are removed first so tags don't pile up when the block runs again on a
            // refresh.
            activity.binding.tagLayout.removeAllViews()
            val padding2 = activity.resources.getDimension(com.github.brivelio.R.dimen.D5)
            bean.tag?.forEach { tag ->
                val textView = TextView(activity)
                textView.text = tag
                textView.setPadding(12, 4, 12, 4)
                textView.background = ToastUtils.getDrawable(textView.context, R.drawable.l0)
                // getDimension already returns pixels, so the size is set in PX units; for
                // example, a D5 of 6px gives 12px text.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 2 * padding2)
                textView.setTextColor(ToastUtils.getColor(textView.context, R.color.V3))

                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(10, 5, 0, 5)
                textView.layoutParams = layoutParams
                activity.binding.tagLayout.addView(textView)
            }
            // Rates are fractions; they are shown as percentages
            val annualRate = ToastUtils.annualizedRate((bean.yearProfitRate ?: 0.0) * 100, 365, bean.profitDay)
            activity.binding.bottomValueTwo.setColoredText(activity, bean.yearProfitRate ?: 0.0, annualRate)

            // The raw fraction goes in beside the text; for 0.05 the text is formatSign's output,
            // then formatPercent of 5.0, then "%".
            activity.binding.extraValueOne.setColoredText(
                activity,
                bean.totalProfitRate ?: 0.0,
                "${ToastUtils.formatSign(bean.totalProfitRate ?: 0.0)}${ToastUtils.formatPercent((bean.totalProfitRate ?: 0.0) * 100)}%"
            )

            activity.binding.depositAmountText.text =
                "${ToastUtils.formatPercent((bean.maxCallback ?: 0.0) * 100)}%"
            // The sharp value is formatted to 4 decimal places.
            activity.binding.footerValue.text = ToastUtils.formatDecimal(bean.sharp, 4)
            // openTime is in seconds, and multiplying by 1000L turns it into the milliseconds that
            // formatLocal takes, as a Long.
            activity.binding.totalValue.text = DateUtils.formatLocal(bean.openTime * 1000L, "yyyy-MM-dd")
            // A subscribed strategy and an unsubscribed one get different labels and backgrounds.
            if (bean.isSubscribe) {
                activity.binding.subscribeButton.text =
                    ToastUtils.getString(activity, R.string.Qt)
                activity.binding.subscribeButton.setBackgroundResource(R.drawable.K2)
            } else {
                activity.binding.subscribeButton.text =
                    ToastUtils.getString(activity, R.string.L9)
                activity.binding.subscribeButton.setBackgroundResource(R.drawable.l0)
            }
            // The button is enabled in both states, but only after details have loaded.
            activity.binding.subscribeButton.isEnabled = true
            activity.binding.bottomValueOne.text = bean.riskTip ?: ""
        }
    }
}
