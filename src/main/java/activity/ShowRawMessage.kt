/*
 * Shows the stored message as a toast; the scope argument is unused.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowRawMessage(
    private val message: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show(message)
    }
}
