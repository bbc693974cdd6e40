/*
 * Shows the message given to the constructor as a toast when run.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowToastLambda(
    private val msg: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show(msg)
    }
}
