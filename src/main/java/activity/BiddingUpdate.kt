/*
 * Copies a new bidding snapshot field by field into the quote's biddingInfo, creating that object
 * on first use, then redraws the bidding panel on the main thread.
 */
package activity

import bean.BiddingBean
import bean.QuoteBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun biddingUpdate(activity: FirmBargainActivity, quote: QuoteBean, bidding: BiddingBean) {
    if (quote.biddingInfo == null) {
        quote.biddingInfo = BiddingBean()
    }
    quote.biddingInfo?.let {
            it.biddingAmount = bidding.biddingAmount
            it.biddingChg = bidding.biddingChg
            it.biddingGain = bidding.biddingGain
            it.biddingHigh = bidding.biddingHigh
            it.biddingLow = bidding.biddingLow
            it.biddingPrice = bidding.biddingPrice
            it.biddingTime = bidding.biddingTime
            it.biddingVolume = bidding.biddingVolume
            // priceStr must be set before the UI call, because biddingUiUpdate reads the displayed
            // price from it.
            activity.priceStr = it.biddingPrice.toString()
            withContext(Dispatchers.Main) {
                biddingUiUpdate(activity, it, quote)
            }
        }
}
