/*
 * Shows the given non-null text through CommonUtils.showErrorToast; the scope argument goes
 * unused.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

import utils.CommonUtils

class ShowText(private val text: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CommonUtils.showErrorToast(text)
    }

}
