/*
 * Writes the latest price, the signed change and the signed percentage gain into the quote fields,
 * colours all three by the sign of the gain, and hides the bidding panel that biddingUiUpdate
 * reveals.
 */
package activity

import bean.QDataBean
import bean.QuoteBean
import utils.ToastUtils

internal fun quoteUiUpdate(activity: FirmBargainActivity, data: QDataBean, change: Double, quote: QuoteBean) {
    activity.binding.apply {
        val decimalPlaces = activity.decimalPlaces
        tertiaryValue.text = ToastUtils.formatPrice(data.latestPrice, decimalPlaces)
        // change arrives already rounded from quoteUpdate, so this text matches the gain that was
        // computed from it.
        primaryValue.text = "${ToastUtils.getSignPrefix(change)}${
            ToastUtils.formatPrice(change, decimalPlaces)}"
        secondaryValue.text = "${ToastUtils.getSignPrefix(quote.gain)}${
            ToastUtils.formatTwoDecimals(quote.gain * 100)}%"
        // The sign of the gain alone picks the colour for all three fields; a gain of exactly 0.0
        // gets the flat colour.
        if (quote.gain > 0) {
            tertiaryValue.setTextColor(ToastUtils.getThemeColor(activity, com.dratebex.R.color.quote_up))
            primaryValue.setTextColor(ToastUtils.getThemeColor(activity, com.dratebex.R.color.quote_up))
            secondaryValue.setTextColor(ToastUtils.getThemeColor(activity, com.dratebex.R.color.quote_up))
        } else if (quote.gain < 0) {
            tertiaryValue.setTextColor(ToastUtils.getThemeColor(activity, com.dratebex.R.color.quote_down))
            primaryValue.setTextColor(ToastUtils.getThemeColor(activity, com.dratebex.R.color.quote_down))
            secondaryValue.setTextColor(ToastUtils.getThemeColor(activity, com.dratebex.R.color.quote_down))
        } else {
            tertiaryValue.setTextColor(ToastUtils.getThemeColor(activity, com.dratebex.R.color.quote_flat))
            primaryValue.setTextColor(ToastUtils.getThemeColor(activity, com.dratebex.R.color.quote_flat))
            secondaryValue.setTextColor(ToastUtils.getThemeColor(activity, com.dratebex.R.color.quote_flat))
        }
        // This runs on every quote update, so a quote tick arriving after a bidding tick hides the
        // bidding panel again.
        if (pqphLayout.visibility == android.view.View.VISIBLE) {
            pqphLayout.visibility = android.view.View.GONE
        }
    }
}
