/*
 * Shows the fixed toast text "server error", which is run for a 500 result.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowServerError : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show("server error")
    }
}
