/*
 * A coroutine block that shows the string given at construction as a toast and ignores its scope.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowText(private val str: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(str)
    }
}
