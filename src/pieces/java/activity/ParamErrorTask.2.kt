/*
 * Coroutine block that shows the fixed text "param error" when invoked.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ParamErrorTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showMessage("param error")
    }
}
