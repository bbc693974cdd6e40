/*
 * A suspend block that shows a fixed "param error" toast, ignoring its scope.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ParamErrorToastCoroutine : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(viewModel: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
