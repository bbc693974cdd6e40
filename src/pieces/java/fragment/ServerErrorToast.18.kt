/*
 * Shows the fixed "server error" text through CommonUtils.showErrorToast; the scope argument is
 * ignored.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

import utils.CommonUtils

class ServerErrorToast() : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CommonUtils.showErrorToast("server error")
    }

}
