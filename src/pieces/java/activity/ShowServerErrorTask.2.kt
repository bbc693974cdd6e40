/*
 * A suspend block that always shows the literal "server error" message and ignores its scope.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowServerErrorTask : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showMessage("server error")
    }

}
