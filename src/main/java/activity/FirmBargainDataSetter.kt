/*
 * Suspend function object that, when invoked, passes the data of an already fetched list result to
 * the view returned by the activity's bridgePanKouView.
 */
package activity

import bean.HttpResult
import bean.WDListBean

import kotlinx.coroutines.CoroutineScope

internal class FirmBargainDataSetter internal constructor(
    private val activity: FirmBargainActivity,
    private val result: HttpResult<WDListBean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.bridgePanKouView().setHttpData(result.data)
    }
}
