package activity

import bean.QDataBean
import bean.QuoteBean
import utils.ToastUtils

internal fun quoteUiUpdate(activity: FirmBargainActivity, data: QDataBean, change: Double, quote: QuoteBean) {
    activity.mBinding.apply {
        val decimalPlaces = activity.decimalPlaces
        tvLatestPrice.text = ToastUtils.formatDoublePrecision(data.latestPrice, decimalPlaces)
        // change is the value already rounded to decimalPlaces in quoteUpdate.
        tvChg.text = "${ToastUtils.getSignPrefix(change)}${
            ToastUtils.formatDoublePrecision(change, decimalPlaces)}"
        // gain is a fraction: 0.012 times 100 shows as 1.20%.
        tvGain.text = "${ToastUtils.getSignPrefix(quote.gain)}${
            ToastUtils.formatTwoDecimals(quote.gain * 100)}%"
        // All three views take the gain's sign colour; exactly zero, including a gain left
        // unchanged when close was zero, shows flat.
        if (quote.gain > 0) {
            tvLatestPrice.setTextColor(ToastUtils.getThemeColor(activity, com.dratebex.R.color.quote_up))
            tvChg.setTextColor(ToastUtils.getThemeColor(activity, com.dratebex.R.color.quote_up))
            tvGain.setTextColor(ToastUtils.getThemeColor(activity, com.dratebex.R.color.quote_up))
        } else if (quote.gain < 0) {
            tvLatestPrice.setTextColor(ToastUtils.getThemeColor(activity, com.dratebex.R.color.quote_down))
            tvChg.setTextColor(ToastUtils.getThemeColor(activity, com.dratebex.R.color.quote_down))
            tvGain.setTextColor(ToastUtils.getThemeColor(activity, com.dratebex.R.color.quote_down))
        } else {
            tvLatestPrice.setTextColor(ToastUtils.getThemeColor(activity, com.dratebex.R.color.quote_flat))
            tvChg.setTextColor(ToastUtils.getThemeColor(activity, com.dratebex.R.color.quote_flat))
            tvGain.setTextColor(ToastUtils.getThemeColor(activity, com.dratebex.R.color.quote_flat))
        }
        // Hides the panel shown by biddingUiUpdate, so whichever update ran last decides
        // visibility.
        if (pqphLayout.visibility == android.view.View.VISIBLE) {
            pqphLayout.visibility = android.view.View.GONE
        }
    }
}
