package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * Show toast with a string message.
 */
class StringMessageToast(
    private val message: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * The message is given at construction, so its null handling happens before this point.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show(message)
    }
}
