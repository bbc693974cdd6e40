/*
 * Starts a fresh load only when no data is ready yet, and resets endTime to 0 before it calls
 * initData.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

internal class InitDataIfNeededLambda(
    private val fragment: KLineFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!fragment.dataReady) {
            fragment.endTime = 0
            fragment.initData()
        }
    }
}
