/*
 * Suspend callback that marks the fragment's panKouView as failed, but only while that view exists
 * and is attached to a window.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

internal class FetchFailureUpdate(
    private val fragment: FundsDistFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val view = fragment.panKouView
        if (view != null && view.isAttachedToWindow == true) {
            // The view is read again and null-checked before the call.
            val panKouView = fragment.panKouView
            panKouView?.setHttpFailed()
        }
    }
}
