/*
 * Suspend action that toasts the text it was built with, ignoring the scope argument.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ShowText(private val text:String) : suspend (CoroutineScope) -> Unit {

    override operator suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(text)
    }
}
