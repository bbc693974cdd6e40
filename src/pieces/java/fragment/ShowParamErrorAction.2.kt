/*
 * Shows the fixed message "param error" as an error toast whenever it is invoked.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.CommonUtils

class ShowParamErrorAction : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CommonUtils.showErrorToast("param error")
    }
}
