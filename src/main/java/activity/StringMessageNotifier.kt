/*
 * Suspend function object that shows the string given at construction as a toast each time it is
 * invoked.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtil

class StringMessageNotifier(
    private val msg: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtil.show(msg)
    }
}
