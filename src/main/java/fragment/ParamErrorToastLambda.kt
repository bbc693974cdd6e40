/*
 * Suspend function object that shows a fixed parameter-error toast, ignoring its scope argument.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ParamErrorToastLambda : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
