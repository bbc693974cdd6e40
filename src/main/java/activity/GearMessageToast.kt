/*
 * Shows the server msg from a gear-list result as a toast. GearListFetchTask runs it on the main
 * dispatcher for code 4000.
 */
package activity

import bean.HttpResult
import bean.IPOGearListBean
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class GearMessageToast(
    private val result: HttpResult<IPOGearListBean?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show(result.msg)
    }
}
