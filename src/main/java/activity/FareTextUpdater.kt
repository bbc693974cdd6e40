/*
 * Writes the formatted total fare into the activity's submit text view; missing data, a null
 * totalFare or a non-numeric one such as "abc" is shown as 0.0, while "12.5" becomes 12.5.
 */
package activity

import android.widget.TextView
import bean.FareBean
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

internal class FareTextUpdater(
    private val activity: CommissionActivity,
    private val result: HttpResult<FareBean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val view: TextView = activity.binding.submitText
        view.text = ToastUtils.formatAmount(result.data?.totalFare?.toDoubleOrNull() ?: 0.0)
    }
}
