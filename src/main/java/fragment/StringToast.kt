/*
 * Shows the given text as a toast; QuoteFetcher runs it on the main dispatcher.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/** 直接 toast 某条文本 */
class StringToast(
    private val message: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show(message)
    }
}
