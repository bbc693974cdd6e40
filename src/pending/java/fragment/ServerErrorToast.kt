package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * Show a server error toast.
 */
class ServerErrorToast : suspend (CoroutineScope) -> Unit {

    /**
     * The toast text is fixed and never taken from the response.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show("server error")
    }
}
