/*
 * Toasts the msg of a result of any type. LoadPersonDataCoroutine uses it for code 4000.
 */
package activity

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowResultMessageCoroutine<T>(private val result: HttpResult<T>) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(result.msg)
    }
}
