/*
 * A suspend block that ignores its scope and shows the given message as a toast.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class MessageToastCoroutine(
    private val message: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(viewModel: CoroutineScope) {
        ToastUtils.showToast(message)
    }

}
