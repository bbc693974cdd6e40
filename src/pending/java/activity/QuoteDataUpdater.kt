package activity

import bean.QDataBean
import bean.QuoteBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.ToastUtils

/**
 * Copies a pushed tick into the quote and the landscape detail views; the quote fields are written
 * before switching to the main thread.
 */
internal class QuoteDataUpdater(
    private val quote: QuoteBean,
    private val quoteData: QDataBean,
    private val activity: StockDetailLandActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        quote.latestTime = quoteData.latestTime
        quote.latestPrice = quoteData.latestPrice
        // Change is measured against the tick's own previous close, not the stored one, which is
        // only updated later.
        quote.chg = quoteData.latestPrice - quoteData.close
        quote.amount = quoteData.amount
        quote.volume = quoteData.volume
        // Skips the ratio when close is zero or negative, so a missing close never divides by zero
        // and gain keeps its old value.
        if (quoteData.close > 0.0) {
            quote.gain = ToastUtils.gainRatio(quoteData.latestPrice - quoteData.close, quoteData.close)
        }
        if (quoteData.volume > 0.0) {
            // Average price is amount over volume, e.g. 1000.0 / 50.0 = 20.0; left unchanged when
            // there is no volume yet.
            activity.averagePrice = quoteData.amount / quoteData.volume
        }
        // Views may only be touched on the main thread
        withContext(Dispatchers.Main) {
            activity.binding.latestPrice.text =
                ToastUtils.formatPrice(quoteData.latestPrice, activity.precision)
            activity.binding.chgGain.text = ToastUtils.signPrefix(quote.chg) +
                ToastUtils.formatPrice(quote.chg, activity.precision) + "    " +
                ToastUtils.signPrefix(quote.chg) + ToastUtils.formatDecimal(quote.gain * 100) + "%"
            // High and low only ever widen, so a tick with a lower high or higher low leaves them
            // and their labels untouched.
            if (quoteData.high > quote.high) {
                quote.high = quoteData.high
                activity.binding.high.text = ToastUtils.formatPrice(quote.high, activity.precision)
            }
            if (quoteData.low < quote.low) {
                quote.low = quoteData.low
                activity.binding.low.text = ToastUtils.formatPrice(quote.low, activity.precision)
            }
            if (quoteData.open != quote.open) {
                quote.open = quoteData.open
                activity.binding.open.text = ToastUtils.formatPrice(quote.open, activity.precision)
            }
            // Close is replaced here, after chg and gain above were already computed from the
            // tick's close, so both agree.
            if (quoteData.close != quote.close) {
                quote.close = quoteData.close
                activity.binding.close.text = ToastUtils.formatPrice(quote.close, activity.precision)
            }
            activity.binding.volume.text = ToastUtils.formatVolume(activity, quote.volume, quote.market)
            activity.binding.amount.text = ToastUtils.formatAmount(activity, quote.amount)
            // Colour each value by its difference to the previous close
            activity.setChangeColor(activity.binding.latestPrice, quote.latestPrice - quote.close)
            activity.setChangeColor(activity.binding.chgGain, quote.latestPrice - quote.close)
            activity.setChangeColor(activity.binding.high, quote.high - quote.close)
            activity.setChangeColor(activity.binding.low, quote.low - quote.close)
            activity.setChangeColor(activity.binding.open, quote.open - quote.close)
        }
    }

}
