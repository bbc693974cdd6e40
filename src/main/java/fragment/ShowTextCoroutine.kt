/*
 * Shows the given text through UiUtils, the same way ShowMessageCoroutine shows its message.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.UiUtils

class ShowTextCoroutine(private val text: String) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) { UiUtils.showMessage(text) }
}
