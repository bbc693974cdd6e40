/*
 * Suspending action that shows a fixed "param error" toast, ignoring its scope.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class  ShowParamErrorAction() : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
