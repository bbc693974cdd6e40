/*
 * Suspend action that hands the result's data to the view returned by the activity's
 * bridgePanKouView, ignoring the scope argument.
 */
package activity

import bean.HttpResult
import bean.WDListBean
import kotlinx.coroutines.CoroutineScope

class SetHttpDataAction(
    private val activity: FirmBargainActivity,
    private val result: HttpResult<WDListBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.bridgePanKouView().setHttpData(result.data)
    }
}
