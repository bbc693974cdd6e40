package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowMessageToastWithText(
    private val msg: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Shows the given non-null message as it is.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(msg)
    }
}
