/*
 * Suspend function object that shows the fixed toast text "param error" whenever it is invoked.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtil

class ParamErrorNotifier : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtil.show("param error")
    }
}
