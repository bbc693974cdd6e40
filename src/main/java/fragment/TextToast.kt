/*
 * Coroutine block that shows the given text as a toast through ToastUtils.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class TextToast(private val text: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ToastUtils.showToast(text)
}
