/*
 * Shows the fixed "param error" toast, either through a scope extension or through a
 * suspend-function object that ignores its scope argument.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

internal suspend fun CoroutineScope.showParamErrorLambda() {
    ToastUtils.show("param error")
}

/**
 * Show param error lambda.
 */
class ShowParamErrorLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        utils.ToastUtils.show("param error")
    }
}
