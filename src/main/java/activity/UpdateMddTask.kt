/*
 * Hands the MDD result, which may be null, to the day profit view.
 */
package activity

import bean.MDDResult

internal class UpdateMddTask(private val activity: StrategyDetailsActivity, private val result: MDDResult?) {
    fun run() {
        activity.binding.dayProfitView.updateMDD(result)
    }
}
