package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowMessageToast(
    private val msg: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Shows the given non-null message as it is.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(msg)
    }
}
