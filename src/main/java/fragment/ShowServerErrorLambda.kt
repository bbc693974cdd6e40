/*
 * Shows the fixed "server error" toast through a scope extension or a suspend-function object;
 * neither one changes dispatcher, so the caller picks the thread.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

internal suspend fun CoroutineScope.showServerErrorLambda() {
    ToastUtils.show("server error")
}

/**
 * Show server error lambda.
 */
class ShowServerErrorLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        utils.ToastUtils.show("server error")
    }
}
