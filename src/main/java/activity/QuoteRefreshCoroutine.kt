/*
 * Merges a fetched quote into the activity's QuoteBean and refreshes the price header. The latest
 * time is copied before switching to the main dispatcher. There, trade status updates on each
 * call, while change, gain and colours are recomputed only when the price moved.
 */
package activity

import bean.QDataBean
import bean.QuoteBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.ToastUtils

class QuoteRefreshCoroutine(
    private val quote: QuoteBean,
    private val data: QDataBean,
    private val activity: StockDetailsActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        quote.latestTime = data.latestTime

        withContext(Dispatchers.Main) {

            activity.updateTradeStatus(quote)

            // Price views are only refreshed when the latest price actually changed
            if (quote.latestPrice != data.latestPrice) {

                quote.latestPrice = data.latestPrice

                // chg is latestPrice minus close, passed through formatPrice at the activity's
                // precision and parsed back. With close 10.0 and chg 0.5, gain is 0.05 and
                // gain*100 gives 5 before formatting. A zero close yields gain 0.
                val chg = ToastUtils.formatPrice(data.latestPrice-data.close, activity.precision).toDouble()
                val gain: Double = if (data.close == 0.0) 0.0 else chg/data.close

                quote.chg = chg
                quote.gain = gain

                activity.binding.tvLatestPrice.text =
                    ToastUtils.formatPrice(data.latestPrice, activity.precision)
                activity.binding.tvChgGain.text =
                    (ToastUtils.signPrefix(chg)+ToastUtils.formatPrice(chg, activity.precision)
                            +"  "+ToastUtils.signPrefix(gain)+ ToastUtils.formatNumber(gain * 100) +"%")

                activity.updateChangeColor(gain, activity.binding.tvLatestPrice)
                activity.updateChangeColor(gain, activity.binding.tvChgGain)
                activity.updateChangeBackground(gain)

            }
        }
    }
}
