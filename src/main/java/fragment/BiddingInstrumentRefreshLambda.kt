package fragment

import bean.BiddingBean
import kotlinx.coroutines.CoroutineScope

/**
 * 竞价 instrument 刷新 lambda 函数
 * 调用 adapter?.updateInstrument 刷新对应 fragment
 */
class BiddingInstrumentRefreshLambda(
    private val fragment: OptionalsFragment,
    private val bidding: BiddingBean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is refreshed while the fragment has no adapter; the call is skipped rather than
        // failing.
        fragment.adapter?.updateInstrument(bidding.instrument)
    }
}
