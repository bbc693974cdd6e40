/*
 * Fills the add-warning form from fetched warning details, run as a coroutine step. A zero value
 * counts as unset and leaves its field unchanged, so the field keeps whatever it already holds.
 */
package activity

import bean.HttpResult
import bean.WarnDetailsBean
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ApplyWarnDetailsTask(
    private val result: HttpResult<WarnDetailsBean>,
    private val activity: AddWarnActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 获取详情， 更新数据
        val dataBeanX = result.data
        // A null payload fills nothing.
        if (dataBeanX != null) {
            // Target prices go in as raw toString text, so 12.5 becomes "12.5", unlike the daily
            // fields below.
            if (dataBeanX.targetHigh != 0.0) {
                activity.binding.editUp.setText(dataBeanX.targetHigh.toString())
            }
            if (dataBeanX.targetLow != 0.0) {
                activity.binding.editDown.setText(dataBeanX.targetLow.toString())
            }
            if (dataBeanX.dayGain != 0.0) {
                // Daily changes are scaled by 100 before formatting, so 0.05 is shown as
                // formatNumber(5.0).
                activity.binding.editUpDay.setText(ToastUtils.formatNumber(dataBeanX.dayGain * 100))
            }
            if (dataBeanX.dayDecline != 0.0) {
                activity.binding.editDownDay.setText(ToastUtils.formatNumber(dataBeanX.dayDecline * 100))
            }
        }
    }
}
