/*
 * Shows the fixed "param error" message through UiUtils when invoked.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.UiUtils

class ParamErrorCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) { UiUtils.showMessage("param error") }
}
