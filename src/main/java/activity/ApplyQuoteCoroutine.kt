/*
 * Copies a fetched quote into the trade screen's fields, then refreshes its views. The fields are
 * written first so that the bridge calls after them read the new market, symbol and precision, and
 * subscribing comes last. Nothing runs when the result has no data.
 */
package activity

import app.MarketStatusCache
import app.QuoteCache
import bean.HttpResult
import bean.QuoteBean
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/** 应用报价信息并刷新交易界面 */
internal class ApplyQuoteCoroutine(
    private val result: HttpResult<QuoteBean>, private val mthis: FirmBargainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        result.data?.let { data ->
            with(mthis) {
                quote = data
                priceEdited = true
                // The cache key is built from market and symbol as they were before the lines
                // below overwrite them.
                QuoteCache.putQuote("$market|$symbol", data)
                market = data.market ?: ""
                securityType = data.securityType ?: ""
                symbol = data.symbol ?: ""
                priceStr = data.latestPrice.toString()
                symbolName = data.name ?: ""
                decimalPlaces = data.precision
                currency = data.currency ?: ""
                tickSize = data.lotSize
                // A lot size of 0 is stored as a tickSize of 1.
                if (tickSize == 0) tickSize = 1
                // Runs only on the first quote that enables submitting: entryType 1 picks
                // direction 1, any other value picks direction 2, and both use tradeType 1.
                if (!canSubmit) {
                    canSubmit = true
                    if (entryType == 1) {
                        direction = 1
                        tradeType = 1
                    } else {
                        direction = 2
                        tradeType = 1
                    }
                }
                bridgeBindQuote(data)
                bridgeCheckMarketOpen()
                if (MarketStatusCache.getStatus(ToastUtils.toStatusKey(market))?.status == 2 || greyFlag == 2) {
                    // The base is set only for security types other than "2", and only while the
                    // view is attached to a parent.
                    if (securityType != "2" && bridgePanKouView().parent != null) {
                        bridgePanKouView().setBase(data.precision, data.close)
                    }
                }
                bridgeUpdateExpireUi()
                if (numEdited) {
                    bridgeUpdatePriceTypeUi()
                    if (direction2 == 1) bridgeUpdateBuySideUi() else bridgeUpdateSellSideUi()
                }
                if (greyFlag == 2 && !Hawk.get("checkIPO", false) && !priceFocused) {
                    bridgeQueryGreyTrade()
                }
                bridgeSubscribeQuote()
            }
        }
    }
}
