/*
 * Shows the message given at construction through UiUtils, unchanged, when invoked.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.UiUtils

class ShowMessageCoroutine(private val msg: String) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) { UiUtils.showMessage(msg) }
}
