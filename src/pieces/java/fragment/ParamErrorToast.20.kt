/*
 * Shows the fixed "param error" text through CommonUtils.showErrorToast when invoked with any
 * scope.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

import utils.CommonUtils

class ParamErrorToast() : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CommonUtils.showErrorToast("param error")
    }

}
