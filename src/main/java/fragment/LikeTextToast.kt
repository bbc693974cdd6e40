/*
 * Suspend function object that toasts the text given to its constructor, ignoring its scope
 * argument.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class LikeTextToast(private val text: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(text)
    }
}
