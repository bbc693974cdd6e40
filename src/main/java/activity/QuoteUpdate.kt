/*
 * Stores the latest price and close in the quote, derives the change and gain from them, then
 * redraws the quote fields on the main thread.
 */
package activity

import bean.QDataBean
import bean.QuoteBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.ToastUtils

internal suspend fun quoteUpdate(activity: FirmBargainActivity, quote: QuoteBean, data: QDataBean) {
    quote.latestPrice = data.latestPrice
    quote.close = data.close
    // A zero close skips chg and gain, leaving their earlier values, to avoid dividing by zero.
    if (data.close != 0.0) {
        quote.chg = data.latestPrice.minus(data.close)
        quote.gain = quote.chg / data.close
    }
    // The gain is recomputed from the change rounded to the display precision
    val change = ToastUtils.formatPrice(data.latestPrice.minus(data.close), activity.decimalPlaces).toDouble()
    if (data.close != 0.0) {
        quote.gain = change / data.close
    }
    withContext(Dispatchers.Main) {
        quoteUiUpdate(activity, data, change, quote)
    }
}
