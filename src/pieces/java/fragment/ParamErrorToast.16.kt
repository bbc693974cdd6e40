/*
 * Suspend function object that ignores its scope and shows the fixed "param error" toast.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ParamErrorToast : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
