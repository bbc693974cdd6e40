/*
 * Shows the fixed message "server error" as an error toast whenever it is invoked.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.CommonUtils

class ShowServerErrorAction : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CommonUtils.showErrorToast("server error")
    }
}
