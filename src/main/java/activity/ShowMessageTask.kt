/*
 * Shows the result's message, either through showMessage when invoked as a coroutine block or
 * through show when run is called directly.
 */
package activity

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ShowMessageTask(private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showMessage(result.msg)
    }

    fun run() {
        ToastUtils.show(result.msg)
    }
}
