/*
 * Shows the text given at construction as a toast and ignores the coroutine scope argument.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowTextLambda(private val text: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show(text)
    }
}
