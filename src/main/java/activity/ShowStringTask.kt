/*
 * Shows a fixed string, through showMessage when invoked as a coroutine block or through show via
 * run.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ShowStringTask(private val msg: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showMessage(msg)
    }

    fun run() {
        ToastUtils.show(msg)
    }
}
