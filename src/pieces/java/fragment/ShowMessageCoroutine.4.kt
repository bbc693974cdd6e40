/*
 * Suspend callback that shows its fixed message string as a toast when invoked.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowMessageCoroutine(
    private val message: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show(message)
    }
}
