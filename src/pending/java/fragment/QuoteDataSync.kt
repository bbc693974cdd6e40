package fragment

import bean.QDataBean
import bean.QuoteBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.CommonUtils

/**
 * Copies changed quote fields from data into rt, and redraws the quote view on the main thread
 * only if something differed.
 */
internal class QuoteDataSync(
    private val data: QDataBean,
    private val rt: QuoteBean,
    private val f: DetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var flag = false
        //涨跌幅
        if (data.close > 0) {
            rt.gain = CommonUtils.calcChangePercent(data.latestPrice - data.close, data.close)
        }

        //均价
        if (data.volume > 0) {
            f.avgPrice = data.amount / data.volume
        }

        if (data.close != rt.close) {
            rt.close = data.close
            flag = true
        }

        if (data.high != rt.high) {
            rt.high = data.high
            flag = true
        }

        if (data.low != rt.low) {
            rt.low = data.low
            flag = true
        }

        if (data.open != rt.open) {
            rt.open = data.open
            flag = true
        }

        if (data.amount != rt.amount) {
            rt.amount = data.amount
            flag = true
        }

        if (data.volume != rt.volume) {
            rt.volume = data.volume
            flag = true
        }
        // Market value uses rt.latestPrice, which this class never writes, and is compared against
        // the cached value.
        val mv: Double = CommonUtils.calcMarketValue(rt.latestPrice, rt.totalShares)
        if (mv != rt.marketValue) {
            rt.marketValue = mv
            flag = true
        }

        // The view is left untouched when no field changed, avoiding redundant redraws.
        if (flag) {
            // 行情有变化时在主线程刷新视图
            withContext(Dispatchers.Main) {
                f.binding.moreIndexView.updateData(rt)
            }

        }

    }
}
