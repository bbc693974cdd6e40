/*
 * Shows the stored text as a toast when invoked; the text may be null and is passed on as it is.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowTextLambda(
    private val text: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(text)
    }
}
