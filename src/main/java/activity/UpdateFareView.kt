/*
 * Applies a fetched fare to FirmBargainActivity's running trade amount and refreshes its value and
 * hint texts. Direction 1 adds the fare and any other direction subtracts it; with tradeAmount
 * 10.0 and fare 2.5 that gives 12.5 or 7.5.
 */
package activity

import bean.FareBean
import bean.HttpResult
import com.dratebex.R
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class UpdateFareView(private val result: HttpResult<FareBean?>, private val activity: FirmBargainActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null data or blank totalFare counts as zero, so the amount stays unchanged.
        val fare = if (result?.data == null || result?.data?.totalFare.isNullOrBlank()) {
            "0.0".toDouble()
        } else {
            result.data!!.totalFare!!.toDouble()
        }
        if (activity.direction == 1) {
            activity.tradeAmount += fare
        } else {
            activity.tradeAmount -= fare
        }
        activity.binding.valueText.text = ToastUtils.formatAmount(activity.tradeAmount)
        activity.binding.hintText.text = if (activity.direction == 1) {

            if (activity.tradeType == 1) {
                // Only an amount strictly greater than availableNum selects Jk; an equal amount
                // still gets ks.
                if (activity.tradeAmount > activity.availableNum) {
                    ToastUtils.getString(activity, R.string.Jk)
                } else {
                    ToastUtils.getString(activity, R.string.ks)
                }
            } else {
                "--"
            }
        } else {
            if (activity.tradeType == 1) {
                ToastUtils.getString(activity, R.string.Wb)
            } else {
                ToastUtils.getString(activity, R.string.vk)
            }
        }
    }
}
