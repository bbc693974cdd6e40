/*
 * Shows a fixed "param error" toast when invoked; the scope argument is ignored.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ParamErrorLambda : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
