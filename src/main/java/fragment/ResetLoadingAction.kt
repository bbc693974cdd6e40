/*
 * Clears the fragment's pending-update flag when invoked as a suspending step.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

class ResetLoadingAction(private val fragment: TradeDetailFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.pendingUpdate = false
    }
}
