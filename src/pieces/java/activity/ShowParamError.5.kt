/*
 * Shows the fixed toast text "param error" and ignores the scope.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowParamError : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
