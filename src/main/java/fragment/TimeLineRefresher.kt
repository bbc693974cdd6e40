/*
 * Stores a stock's intraday timeline in MiniTimelineCache, then redraws only the mini chart of its
 * row. While the fragment is shown, it also schedules the next refresh. When the response has no
 * points, it may build one point from the stock's current quote so the chart is not empty.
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

/**
 * 刷新分时图数据，写缓存并局部刷新列表条目。
 */
class TimeLineRefresher(
    private val result: HttpResult<TimeLineListBean>,
    private val stock: StockBaseBean,
    private val fragment: MarketOverviewFragment,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Null data or a null list becomes an empty mutable list, so the fill-in step below can
        // add to it.
        var timeLineList = result.data?.list?.toMutableList() ?: mutableListOf<KEntity>()
        if (timeLineList.isEmpty()) {
            val timeLineTime = MarketStatusCache.getStatus(
                ToastUtils.marketKey(stock.market)
            )?.openTime ?: 0L
            val marketStatus = MarketStatusCache
                .getStatus(ToastUtils.marketKey(stock.market))?.status

            // 无分时数据且市场状态为 2 时，用当前行情补一个点
            if (marketStatus == 2) {
                // If the stock has no quote, no point is added and the empty list is still cached.
                stock.quote?.let { quote ->
                    val kEntity = KEntity(
                        timeLineTime,
                        quote.latestPrice,
                        quote.vwap,
                        quote.high,
                        quote.low,
                        quote.open,
                        quote.close,
                        0.0,
                        0.0,
                        1
                    )
                    timeLineList.add(kEntity)
                }
            }
        }

        val timeLineListBean = TimeLineListBean(
            timeLineList,
            null
        )
        MiniTimelineCache.putTimeline(stock.instrument, timeLineListBean)

        // 局部刷新图表 payload
        fragment.daPanAdapter.notifyItemChanged(position, R.id.miniChartView)

        if (fragment.isShow) {
            // Message 3 is posted after 6000 ms. Nothing is scheduled when the handler is null or
            // the fragment is hidden.
            fragment.handler?.sendEmptyMessageDelayed(3, 6000)
        }
    }
}
