/*
 * Shows the given text as an error toast each time the action is invoked.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.CommonUtils

class ShowTextAction(
    private val text: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CommonUtils.showErrorToast(text)
    }
}
