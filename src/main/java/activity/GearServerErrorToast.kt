/*
 * Shows a fixed "server error" toast. GearListFetchTask runs it on the main dispatcher for code
 * 500.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class GearServerErrorToast : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show("server error")
    }
}
