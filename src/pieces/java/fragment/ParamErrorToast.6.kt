/*
 * A coroutine block that shows the fixed text "param error" as a toast.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ParamErrorToast : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
