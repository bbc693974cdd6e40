/*
 * Shows the text given at construction as a toast when invoked; the coroutine scope is ignored.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowTextCoroutine(
    private val text: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(text)
    }
}
