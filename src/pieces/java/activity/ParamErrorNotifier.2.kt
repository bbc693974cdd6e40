/*
 * A stateless suspend function of a CoroutineScope; it shows the toast on whatever dispatcher
 * invokes it.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * Shows the "param error" toast.
 */
class ParamErrorNotifier : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show("param error")
    }
}
