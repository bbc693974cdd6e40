/*
 * Shows the fixed "server error" message through UiUtils when invoked.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.UiUtils

class ServerErrorCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) { UiUtils.showMessage("server error") }
}
