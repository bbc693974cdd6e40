/*
 * Shows a fixed server-error toast; the scope overload lets it serve as a coroutine block.
 */
package activity

import utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal class ServerErrorToastTask : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        return ToastUtils.showToast("server error")
    }

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
