/*
 * Suspend callable that toasts the text given at construction and ignores its scope argument.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ShowTextAction(
    private val text: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(text)
    }
}
