/*
 * A suspend block that shows a fixed "server error" toast and never uses its scope.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ServerErrorNotice : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = ToastUtils.show("server error")
}
