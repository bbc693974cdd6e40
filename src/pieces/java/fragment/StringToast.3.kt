/*
 * Suspend block that shows the given msg string as a toast; the scope is unused.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class StringToast(private val msg: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(msg)
    }
}
