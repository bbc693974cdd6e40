/*
 * When invoked, shows the fixed text "param error" as a toast; the scope is unused.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowParamError : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
