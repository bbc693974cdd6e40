/*
 * Shows the fixed text "param error" as an error toast when invoked.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.showErrorToast

class ParamErrorToast : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        showErrorToast("param error")
    }
}
