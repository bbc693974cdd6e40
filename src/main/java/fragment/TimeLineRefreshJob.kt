/*
 * Stores a stock's timeline in MiniTimelineCache, refreshes that stock's row in the host adapter,
 * and may schedule the next poll. When the server sends no points and the cached market status is
 * 2, it stores a single point built from the stock's quote at the market open time.
 */
package fragment

import app.MarketStatusCache
import app.MiniTimelineCache
import bean.HttpResult
import bean.StockBaseBean
import bean.TimeLineListBean
import com.github.brivelio.entities.KEntity
import com.dratebex.R
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class TimeLineRefreshJob(
    private val result: HttpResult<TimeLineListBean>,
    private val stock: StockBaseBean,
    private val host: MarketOverviewFragment2,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Null data or a null list both give an empty mutable list, which triggers the fallback
        // below.
        var timeLineList: MutableList<KEntity> = result.data?.list?.toMutableList() ?: ArrayList()
        if (timeLineList.isEmpty()) {
            // The open time falls back to 0 when no status is cached for the market key.
            val openTimestamp = MarketStatusCache.getStatus(ToastUtils.toStatusKey(stock.getMarket()))?.openTime ?: 0L
            // The fallback adds a point only when status is 2 and a quote exists; otherwise the
            // list stays empty.
            if (MarketStatusCache.getStatus(ToastUtils.toStatusKey(stock.getMarket()))?.status == 2) {
                stock.getQuote()?.also { quote ->
                    timeLineList.add(
                        KEntity(
                            openTimestamp,
                            quote.getLatestPrice(),
                            quote.getVWAP(),
                            quote.getHigh(),
                            quote.getLow(),
                            quote.getOpen(),
                            quote.getClose(),
                            0.0,
                            0.0,
                            1
                        )
                    )
                }
            }
        }
        // The cache entry is replaced even when the list is empty, which overwrites any earlier
        // timeline for this instrument.
        MiniTimelineCache.putTimeline(stock.instrument, TimeLineListBean(timeLineList, null))
        // Passing R.id.miniChartView as payload asks for a partial rebind of that row instead of a full one.
        host.daPanAdapter.notifyItemChanged(position, R.id.miniChartView)
        // Message 3 is posted after 6000 ms only while the host is shown, so polling stops once
        // the host is hidden.
        if (host.isShow) {
            host.handler?.sendEmptyMessageDelayed(3, 6000L)
        }
    }
}
