/*
 * Shows the given message as a toast; the scope overload just delegates to the no-argument invoke.
 */
package activity

import utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

class StringMessageToast(
    private val message: String,
) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        ToastUtils.showToast(message)
    }

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
