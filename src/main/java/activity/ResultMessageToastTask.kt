/*
 * Toasts the msg of the given HttpResult; the scope overload lets it serve as a coroutine block.
 */
package activity

import bean.HttpResult

import utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal class ResultMessageToastTask(private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        return ToastUtils.showToast(result.msg)
    }

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
