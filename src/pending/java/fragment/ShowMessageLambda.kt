package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * Shows the given text as a toast without changing it.
 */
internal suspend fun CoroutineScope.showMessageLambda(msg: String) {
    ToastUtils.show(msg)
}
