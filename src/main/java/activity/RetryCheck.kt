/*
 * Probes one node after a short stagger and passes the measured round-trip time to
 * NodeProbeUpdateJob on the main thread. The index times serves as both the node position and the
 * stagger factor. The activity is passed as both Context and activity.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import utils.LogUtils

class RetryCheck(
    private val times: Int,
    private val activity: NodeListActivity,
    private val flag: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Staggers probes started together: times 3 waits 30 ms before probing.
        delay(times * 10L)
        // The clock starts after the stagger, so the delay covers only the dispatch to IO and the
        // ping.
        val start = System.currentTimeMillis()
        val result = withContext(Dispatchers.IO, NodeHealthCheck(activity, activity, times))
        if (result.code == 1) {
            // Both branches advance the counter, so it counts finished probes whatever their
            // outcome.
            activity.delayCheckIndex = activity.delayCheckIndex + 1
            val delay = System.currentTimeMillis() - start
            LogUtils.info("=====>delay:$delay")
            withContext(
                Dispatchers.Main,
                NodeProbeUpdateJob(
                    times,
                    activity,
                    delay,
                    flag
                )
            )
        } else {
            activity.delayCheckIndex = activity.delayCheckIndex + 1
            // A failed probe counts as the 2000 ms timeout: it never takes the selection, but it can
            // still be the result that ends the round.
            withContext(Dispatchers.Main, NodeProbeUpdateJob(times, activity, 2000L, flag))
        }
    }
}
