/*
 * Toasts a caller-supplied message. LoadPersonDataCoroutine passes the server msg only after
 * checking it is non-null.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowMessageCoroutine(private val message: String) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(message)
    }
}
