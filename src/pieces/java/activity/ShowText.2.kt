/*
 * Suspend block that toasts whatever text it was built with and ignores the scope argument.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowText(private val text: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(text)
    }
}
