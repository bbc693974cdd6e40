package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * Shows a message that is already known to be non-null.
 */
class ShowMessageLambdaWithText(
    private val message: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show(message)
    }
}
