/*
 * Shows the given message as a toast; the scope overload lets it serve as a coroutine block.
 */
package activity

import utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal class MessageToastTask(private val message: String) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        return ToastUtils.showToast(message)
    }

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
