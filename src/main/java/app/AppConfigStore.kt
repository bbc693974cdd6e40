package app

import bean.EnumConfigBean
import bean.SpreadTableBean
import bean.SystemConfigBean
import bean.Trans
import com.orhanobut.hawk.Hawk

/**
 * The server configuration that the launcher loads (system config with markets and node lists,
 * enum config with the labels of codes, the price spread tables) and the hosts chosen from the
 * node lists, kept in Hawk.
 *
 * Hosts: "quotes" serves market data (with its WebSocket push host), "news" serves news and
 * information. While a node choice is automatic, the launcher picks the fastest node.
 */
object AppConfigStore {
    private const val marketDataKey = "SYSTEM_CONFIG"
    private const val basicDataKey = "ENUM_CONFIG"
    private const val spreadDataKey = "SPREAD_TABLE"
    private const val hostQuotesKey = "HOST_QUOTES"
    private const val hostQuotesWebsocketKey = "HOST_QUOTES_WEBSOCKET"
    private const val hostQuotesNameKey = "HOST_QUOTES_NAME"
    private const val hostNewsKey = "HOST_NEWS"
    private const val hostNewsNameKey = "HOST_NEWS_NAME"
    private const val autoNodeQuotesKey = "AUTO_NODE_QUOTES"
    private const val autoNodeNewsKey = "AUTO_NODE_NEWS"

    /** The system configuration (markets, node lists, user section), null before the first load. */
    fun getMarketData(): SystemConfigBean? = Hawk.get<SystemConfigBean>(marketDataKey, null)

    fun setMarketData(data: SystemConfigBean?) = putOrDelete(marketDataKey, data)

    /** The enum configuration (labels of order, market and message codes). */
    fun getBasicData(): EnumConfigBean? = Hawk.get<EnumConfigBean>(basicDataKey, null)

    fun setBasicData(data: EnumConfigBean?) = putOrDelete(basicDataKey, data)

    /** Price spread tables by spread-table code. */
    fun getSpreadData(): SpreadTableBean? = Hawk.get<SpreadTableBean>(spreadDataKey, null)

    fun setSpreadData(data: SpreadTableBean?) = putOrDelete(spreadDataKey, data)

    private fun putOrDelete(key: String, value: Any?) {
        if (value == null) Hawk.delete(key) else Hawk.put(key, value)
    }

    // ---- markets the server allows ("CN", "HK", "US") ----

    private fun allowedMarket(value: String) =
        getMarketData()?.market?.allowMarketTypeList?.firstOrNull { it.value == value }

    fun hasCnMarket(): Boolean = allowedMarket("CN") != null

    fun hasHkMarket(): Boolean = allowedMarket("HK") != null

    fun hasUsMarket(): Boolean = allowedMarket("US") != null

    /** Whether trading is open for the market's stocks (its entry in the allowed markets). */
    fun isCnTradeOpen(): Boolean = allowedMarket("CN")?.isSupportTrade ?: false

    fun isHkTradeOpen(): Boolean = allowedMarket("HK")?.isSupportTrade ?: false

    fun isUsTradeOpen(): Boolean = allowedMarket("US")?.isSupportTrade ?: false

    /** Whether the account can trade in the currency (its entry in the order section's currencies). */
    private fun currencyTrade(value: String): Boolean =
        getMarketData()?.order?.allowCurrencyList?.firstOrNull { it.value == value }?.isSupportTrade ?: false

    fun isCnTradeSupported(): Boolean = currencyTrade("CNY")

    fun isHkTradeSupported(): Boolean = currencyTrade("HKD")

    fun isUsTradeSupported(): Boolean = currencyTrade("USD")

    // ---- hosts ----

    /** Base URL of the quotes node, "" until one is chosen. */
    fun getHostQuotes(): String = Hawk.get(hostQuotesKey, "")

    fun setHostQuotes(host: String) {
        Hawk.put(hostQuotesKey, host)
    }

    /** WebSocket host of the quotes node. */
    fun getHostQuotesWebsocket(): String = Hawk.get(hostQuotesWebsocketKey, "")

    fun setHostQuotesWebsocket(host: String) {
        Hawk.put(hostQuotesWebsocketKey, host)
    }

    fun getHostQuotesName(): Trans? = Hawk.get<Trans>(hostQuotesNameKey, null)

    fun setHostQuotesName(name: Trans?) = putOrDelete(hostQuotesNameKey, name)

    /** Base URL of the news node, "" until one is chosen. */
    fun getHostNews(): String = Hawk.get(hostNewsKey, "")

    fun setHostNews(host: String) {
        Hawk.put(hostNewsKey, host)
    }

    fun getHostNewSName(): Trans? = Hawk.get<Trans>(hostNewsNameKey, null)

    fun setHostNewSName(name: Trans?) = putOrDelete(hostNewsNameKey, name)

    /** Whether the quotes node is picked automatically (the default). */
    fun isAutomaticNodeQuotes(): Boolean = Hawk.get(autoNodeQuotesKey, true)

    fun setAutomaticNodeQuotes(auto: Boolean) {
        Hawk.put(autoNodeQuotesKey, auto)
    }

    fun isAutomaticNodeNews(): Boolean = Hawk.get(autoNodeNewsKey, true)

    fun setAutomaticNodeNews(auto: Boolean) {
        Hawk.put(autoNodeNewsKey, auto)
    }
}
