/*
 * Clears every pending message 3 on the host handler and, while the host is shown, posts one again
 * after 6000 ms.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

class TimerResetJob(
    private val host: MarketOverviewFragment2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.handler?.removeMessages(3)
        if (host.isShow) {
            host.handler?.sendEmptyMessageDelayed(3, 6000L)
        }
    }
}
