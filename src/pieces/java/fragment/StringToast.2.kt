/*
 * Shows the message given at construction as a toast and ignores the scope passed in.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class StringToast(private val message: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show(message)
    }

}
