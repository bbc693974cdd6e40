/*
 * Shows the result's msg as a toast. A null msg is passed as is to ToastUtils.showToast.
 */
package activity

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ShowResultMessageTask(private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(result.msg)
    }
}
