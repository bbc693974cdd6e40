/*
 * Suspending block that shows the message string given at construction as a toast.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class StringToast(
    private val message: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(message)
    }
}
