/*
 * A suspend block whose only effect is showing a "param error" toast.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ReportParamError : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
