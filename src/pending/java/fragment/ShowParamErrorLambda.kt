package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * Shows a fixed toast and does not use any result message.
 */
internal suspend fun CoroutineScope.showParamErrorLambda() {
    ToastUtils.show("param error")
}
