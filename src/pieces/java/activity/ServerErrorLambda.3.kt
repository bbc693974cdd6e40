/*
 * Shows the fixed toast text "server error" when invoked.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ServerErrorLambda : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) =
        ToastUtils.showToast("server error")
}
