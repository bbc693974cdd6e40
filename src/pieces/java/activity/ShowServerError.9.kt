/*
 * Suspend action that shows the fixed toast "server error"; the scope argument is unused.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ShowServerError : suspend (CoroutineScope) -> Unit {

    override operator suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("server error")
    }
}
