/*
 * Shows the string given at construction as a toast when invoked.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowTextLambda(private val s: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) =
        ToastUtils.showToast(s)
}
