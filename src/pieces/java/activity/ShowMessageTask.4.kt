/*
 * A suspend block that shows the message it was built with and ignores the scope argument.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowMessageTask(private val message: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showMessage(message)
    }

}
