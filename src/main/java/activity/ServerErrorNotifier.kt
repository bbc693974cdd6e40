/*
 * Suspend function object that shows the fixed toast text "server error" whenever it is invoked.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtil

class ServerErrorNotifier : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtil.show("server error")
    }
}
