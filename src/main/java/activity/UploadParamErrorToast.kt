/*
 * Shows a fixed param error toast when invoked; it keeps no state or input.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class UploadParamErrorToast : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
