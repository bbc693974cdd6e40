package activity

import bean.QDataBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Applies a pushed price to the warrant screen's underlying quote: latest price, change and gain
 * against the previous close (a close of 0 leaves change and gain as they were), then redraws the
 * quote on the main thread. Without a loaded quote nothing happens.
 */
internal class LoadPriceChangeLambda(
    private val bean: QDataBean,
    private val activity: WarrantsCenterActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val quote = activity.stockDetails?.quote ?: return
        quote.latestPrice = bean.latestPrice
        quote.close = bean.close
        if (bean.close != 0.0) {
            quote.chg = bean.latestPrice - bean.close
            quote.gain = quote.chg / bean.close
        }
        withContext(Dispatchers.Main) { activity.showQuote(quote) }
    }
}
