/*
 * Each call shows the fixed text "server error" as a toast.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowListServerErrorSuspend : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("server error")
    }
}
