/*
 * Writes a market status label into the stock details screen and hands the market status data to
 * the pager adapter. The label is a fixed text for security status 3, 6 or 9, and otherwise comes
 * from the result data. It sets view text, so it must run on the main thread.
 */
package activity

import bean.HttpResult
import bean.MarketStatusBean
import bean.QuoteBean

import com.dratebex.R

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

internal class UpdateMarketStatus(
    private val quote: QuoteBean,
    private val activity: StockDetailsActivity,
    private val result: HttpResult<MarketStatusBean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val securityStatus = quote.securityStatus
        // Fixed texts for security status 3, 6 and 9, otherwise the market status text
        val statusString = when (securityStatus) {
            3 -> {
                ToastUtils.getString(activity, R.string.security_status_3)
            }

            6 -> {
                ToastUtils.getString(activity, R.string.security_status_6)
            }

            9 -> {
                ToastUtils.getString(activity, R.string.security_status_9)
            }

            else -> {
                // When data is null the label falls back to "--". For example, securityStatus 5
                // with null data shows "--".
                result.data?.statusStr ?: "--"
            }
        }
        activity.binding.tvMarketStatus.text = statusString
        // This is skipped when pagerAdapter is null, and the data is passed on even when it is
        // null.
        activity.pagerAdapter?.updateMarketStatus(result.data)
    }
}
