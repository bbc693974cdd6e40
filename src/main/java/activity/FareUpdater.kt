/*
 * Works out the largest tradable quantity from a fare response and shows it on the bargain screen.
 * It stores the quantity in the activity and writes its absolute value into the quantity hint and
 * the max-number text.
 */
package activity

import bean.FareBean
import bean.HttpResult

import com.dratebex.R

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

import kotlin.math.abs

internal class FareUpdater(
    private val ref: HttpResult<FareBean>,
    private val activity: FirmBargainActivity,
    private val to: Double
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A missing or blank fare counts as zero
        val fare= ref.data?.totalFare?.takeIf { it.isNotBlank() } ?: "0.0"

        // Price minus fare, divided by the given rate, becomes a whole count of ticks times the
        // tick size: price 100, fare 4, rate 2 and tick 4 give 48.
        activity.maxTradeNum = ToastUtils.multiplyRounded(
            ToastUtils.divideDown(
                ToastUtils.divide(activity.originalPrice - fare.toDouble(), to),
                activity.tickSize.toDouble(),
                0
            ),
            activity.tickSize.toDouble()
        )
        activity.binding.editNum.hint = ToastUtils.formatString(
            activity,
            R.string.Kw,
            ToastUtils.formatNumber(abs(activity.maxTradeNum))
        )
        activity.binding.maxNumText.text = ToastUtils.formatNumber(abs(activity.maxTradeNum))
    }
}
