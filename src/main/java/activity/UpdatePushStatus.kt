/*
 * Sets the status of the first adapter item whose type matches and refreshes only that row,
 * passing the pushSwitch id as payload; if no item matches, nothing changes.
 */
package activity

import com.dratebex.R
import kotlinx.coroutines.CoroutineScope

internal class UpdatePushStatus(
    private val activity: PushSettingActivity,
    private val type: String,
    private val status: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (i in 0 until activity.adapter.data.size) {
            if (activity.adapter.data[i].type == type) {
                activity.adapter.data[i].status = status
                activity.adapter.notifyItemChanged(i, R.id.pushSwitch)
                break
            }
        }
    }
}
