/*
 * Suspend function object that shows its stored text as a toast when invoked.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ShowText(
    private val text: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(text)
    }
}
