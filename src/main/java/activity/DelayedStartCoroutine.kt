/*
 * Waits 300 milliseconds, then asks the launcher activity to show its ad.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedStartCoroutine(private val activity: LauncherActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        activity.showAd()
    }
}
