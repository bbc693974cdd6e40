/*
 * Shows the given, possibly null, text as a toast through ToastUtils.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class StringToastCoroutine(private val text: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show(text)
    }
}
