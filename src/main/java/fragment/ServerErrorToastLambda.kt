/*
 * Suspend function object that shows a fixed server-error toast, ignoring its scope argument.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ServerErrorToastLambda : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("server error")
    }
}
