/*
 * Passes a computed drawdown result to the day-profit chart on the calling thread.
 */
package activity

import bean.MDDResult

internal class UpdateMddCoroutine(
    private val activity: StrategyDetailsActivity,
    private val result: MDDResult
) {
    fun run() {
        activity.binding.dayProfitView.updateMDD(result)
    }
}
