/*
 * Suspend callback that shows the literal "param error" as an error toast.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ParamErrorToast : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showError("param error")
    }
}
