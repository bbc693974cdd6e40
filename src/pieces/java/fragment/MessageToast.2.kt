/*
 * Shows the given message as an error toast when invoked; the scope argument is ignored.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.showErrorToast

class MessageToast(
    private val msg: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        showErrorToast(msg)
    }
}
