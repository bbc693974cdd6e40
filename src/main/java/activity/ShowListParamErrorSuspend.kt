/*
 * Each call shows the fixed text "param error" as a toast.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowListParamErrorSuspend : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
