/*
 * Fills the bidding panel from a bidding snapshot and reveals the panel if it is hidden; it
 * touches views, so it must run on the main thread, which biddingUpdate ensures.
 */
package activity

import bean.BiddingBean
import bean.QuoteBean
import utils.ToastUtils

internal fun biddingUiUpdate(activity: FirmBargainActivity, bidding: BiddingBean, quote: QuoteBean) {
    activity.binding.apply {
        val decimalPlaces = activity.decimalPlaces
        // The price shown is read from activity.priceStr, which biddingUpdate sets from
        // biddingPrice just before calling here.
        pqphprice.text = ToastUtils.formatPrice(activity.priceStr.toDouble(), decimalPlaces)
        pqphchg.text = "${ToastUtils.getSignPrefix(bidding.biddingChg)}${
            ToastUtils.formatPrice(bidding.biddingChg, decimalPlaces)}"
        pqphgain.text = "${ToastUtils.getSignPrefix(bidding.biddingGain)}${
            ToastUtils.formatTwoDecimals(bidding.biddingGain * 100)}%"
        activity.setChangeColor(bidding.biddingPrice, quote.latestPrice, pqphprice)
        // Both the change and gain labels are coloured by gain against zero, not by the change
        // value.
        activity.setChangeColor(bidding.biddingGain, 0.0, pqphchg)
        activity.setChangeColor(bidding.biddingGain, 0.0, pqphgain)
        if (pqphLayout.visibility == android.view.View.GONE) {
            pqphLayout.visibility = android.view.View.VISIBLE
        }
    }
}
