package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * Shows a caller-supplied message instead of one taken from a result.
 */
class MessageToastBlock(private val msg: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(msg)
    }
}
