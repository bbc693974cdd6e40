/*
 * Suspend task that calls refreshAll on the fragment's adapter when one is set, then calls
 * updateSubscription on the fragment.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

internal class ClearOptionalsTask(
    private val fragment: OptionalsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapter?.refreshAll()
        fragment.updateSubscription()
    }
}
