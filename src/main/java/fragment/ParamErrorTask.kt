/*
 * Suspend task that ignores its scope and shows the "param error" message.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.CommonUtils

class ParamErrorTask : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CommonUtils.showMessage("param error")
    }
}
