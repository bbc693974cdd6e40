/*
 * Suspend action that shows the fixed toast "param error"; the scope argument is unused.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ShowParamError : suspend (CoroutineScope) -> Unit {

    override operator suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
