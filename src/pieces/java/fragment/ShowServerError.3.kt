/*
 * Suspend function object that shows a fixed server error toast when invoked.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ShowServerError : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("server error")
    }
}
