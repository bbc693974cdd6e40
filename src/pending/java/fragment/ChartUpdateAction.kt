package fragment

import bean.HttpResult
import bean.TimeLineListBean

import kotlinx.coroutines.CoroutineScope

/**
 * Applies a fetched time line to the chart, then reschedules the next refresh; runs with the
 * result of a fetch.
 */
class ChartUpdateAction(
    private val fragment: TradeDetailFragment,
    private val result: HttpResult<TimeLineListBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The last point gets a live price only when an entity was already shown, so the first
        // load keeps its own values.
        if (fragment.currentEntity != null) {
            result.data?.list?.lastOrNull()?.apply {
                setNowPrice(price ?: 0.0)
            }
        }
        // Null when the list is empty or missing.
        fragment.currentEntity = result.data?.list?.lastOrNull()
        fragment.binding.oneDayView.initConfig(fragment.market, fragment.precision, fragment.greyFlag, fragment.landscape)
        fragment.binding.oneDayView.setKEntities(
            result.data?.list?.toMutableList() ?: arrayListOf(),
            fragment.closePrice
        )
        fragment.pendingUpdate = false
        // Schedule the next refresh one minute from now
        fragment.handler?.removeMessages(2)
        fragment.handler?.sendEmptyMessageDelayed(2, 60000L)
        fragment.tradeAdapter.updatePreCloseAndPrecision(fragment.closePrice, fragment.precision)
    }
}
