/*
 * Suspend callback that copies one received bidding quote into the matching row of the fragment's
 * optionals list. For US rows that have no bidding info yet, it creates that info first. It sets
 * the shared changed flag to true only when the price actually moves, and it never clears the
 * flag.
 */
package fragment

import app.MarketStatusCache
import bean.BiddingBean
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

/**
 * 竞价数据更新 lambda 函数
 * 更新 optionals 列表中对应品种的竞价价格、涨跌和涨跌幅
 */
class BiddingUpdateLambda(
    private val fragment: OptionalsFragment,
    private val bidding: BiddingBean,
    private val changed: AtomicReference<Boolean?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This is a linear scan. The break below stops at the first row with a matching
        // instrument, even when that row has no quote, so later duplicates stay untouched.
        for (i in fragment.optionalsList.indices) {
            if (fragment.optionalsList[i].instrument == bidding.instrument) {
                fragment.optionalsList[i].quote?.let { quote ->
                    if (bidding.market == "US" && quote.biddingInfo == null) {
                        MarketStatusCache.refreshMarketStatus()
                        fragment.optionalsList[i].marketStatus =
                            MarketStatusCache.getStatus("US")?.status ?: 1
                        quote.biddingInfo = BiddingBean()
                    }
                    quote.biddingInfo?.let { biddingInfo ->
                        if (biddingInfo.biddingPrice != bidding.biddingPrice) {
                            biddingInfo.biddingPrice = bidding.biddingPrice
                            biddingInfo.biddingChg = bidding.biddingChg
                            biddingInfo.biddingGain = bidding.biddingGain
                            changed.set(true)
                        }
                    }
                }
                break
            }
        }
    }
}
