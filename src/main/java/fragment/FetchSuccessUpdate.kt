/*
 * Suspend callback that stores the result's data in the fragment's wdList, then hands that list to
 * panKouView only when the view is attached to a window.
 */
package fragment

import bean.HttpResult
import bean.WDListBean

import kotlinx.coroutines.CoroutineScope

internal class FetchSuccessUpdate(
    private val fragment: FundsDistFragment,
    private val result: HttpResult<WDListBean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // wdList is updated even when the view is absent or detached.
        fragment.wdList = result.data
        val view = fragment.panKouView
        if (view != null && view.isAttachedToWindow == true) {
            val panKouView = fragment.panKouView
            panKouView?.setHttpData(fragment.wdList)
        }
    }
}
