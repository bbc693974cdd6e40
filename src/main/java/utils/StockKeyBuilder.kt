/*
 * Builds comma-separated, pipe-delimited security keys of the form market, security type, symbol
 * and a trailing flag. The flag is R or D from getDelayFlag, fed by the user's UserStore level for
 * the security's market. When the bean's grey flag is anything but 3, the configured greyChannel
 * is used instead. The list builders join single keys with commas. The market helpers translate
 * market names into the codes used inside those keys.
 */
package utils

import app.AppConfigStore
import app.UserStore

import bean.AllowMarketType
import bean.PlateBean
import bean.StockBaseBean
import bean.StockIdBean

object StockKeyBuilder {

    private fun buildKey(bean: StockBaseBean, value: Int): String {
        return bean.market + "|" + bean.securityType + "|" + bean.symbol + "|" + getDelayFlag(value, bean.isDelay)
    }

    /**
     * Returns "" for a null bean or a zero level. A null grey flag counts as not 3 here, so it
     * takes the greyChannel branch, unlike buildQueryKey. Because value is nonzero, the delay flag
     * follows its sign alone. A US bean with code Q also gets an A-coded twin: with level 2 and
     * grey flag 3, type 1 and symbol X give "US|1|Q|X|R,US|1|A|X|R".
     */
    private fun buildKeyWithChannel(bean: StockBaseBean?, code: String?, value: Int): String {
        if (bean == null) return ""
        return if (value == 0) {
            ""
        } else {
            if (bean.getGreyFlag() == null || bean.getGreyFlag() != 3) {
                return bean.market.toString() + "|" + bean.securityType + "|" + code + "|" + bean.symbol + "|" + (AppConfigStore.getMarketData()?.market?.greyChannel ?: "") + if ((code == "Q") && (bean.market == "US")) ("," + bean.market + "|" + bean.securityType + "|A|" + bean.symbol + "|" + (AppConfigStore.getMarketData()?.market?.greyChannel ?: "")) else ""
            } else {
                return bean.market.toString() + "|" + bean.securityType + "|" + code + "|" + bean.symbol + "|" + getDelayFlag(value, false) + if ((code == "Q") && (bean.market == "US")) ("," + bean.market + "|" + bean.securityType + "|A|" + bean.symbol + "|" + getDelayFlag(value, false)) else ""
            }
        }
    }

    private fun formatPlateCode(bean: PlateBean): String {
        return bean.code.toString()
    }

    private fun getMarketValue(market: String?, hkValue: Int, usValue: Int, cnValue: Int): Int {
        return when (market) {
            "HKEX" -> hkValue
            "US" -> usValue
            "SSE", "SZSE" -> cnValue
            else -> 0
        }
    }

    private fun getMarketLimit(market: String?): Int {
        when (market) {
            "HKEX" -> return UserStore.getHkLevel()
            "US" -> return UserStore.getUsLevel()
            "SSE", "SZSE" -> return UserStore.getCnLevel()
            else -> return 0
        }
    }

    /**
     * The sign decides the flag: 2 gives R and -1 gives D. Only at 0, which includes any market
     * outside HKEX, US, SSE and SZSE, does isDelay choose.
     */
    private fun getDelayFlag(value: Int, isDelay: Boolean): String {
        return if (value > 0) "R" else if (value < 0) "D" else if (isDelay) "D" else "R"
    }

    fun getMarketRank(market: String?): Int {
        if ((market == "HKEX")) {
            return 10
        } else {
            return 1
        }
    }

    /**
     * Each value goes through toMarketCodes, so [HK, US] yields "HKEX,US", and any other non-blank
     * value expands to "SSE,SZSE".
     */
    fun joinAllowMarketTypes(allowMarketTypes: List<AllowMarketType>?): String {
        if (allowMarketTypes == null || allowMarketTypes.isEmpty()) return ""
        val builder = StringBuilder()
        for (allowMarketType in allowMarketTypes) {
            if (!builder.isBlank()) builder.append(",")
            builder.append(toMarketCodes(allowMarketType.value))
        }
        return builder.toString()
    }

    /**
     * Appends fixed market|type| pairs for each market enabled in AppConfigStore, in HK, US, CN
     * order. A comma is added only after earlier text, so with no market enabled the result is "".
     */
    fun getEnabledMarkets(): String {
        val s = StringBuilder()
        val config = AppConfigStore
        if (config.hasHkMarket()) {
            s.append("HKEX|1|,HKEX|2|,HKEX|11|,HKEX|12|,HKEX|13|,HKEX|14|")
        }

        if (config.hasUsMarket()) {
            if (!s.isBlank()) s.append(",")
            s.append("US|1|,US|41|")
        }
        if (config.hasCnMarket()) {
            if (!s.isBlank()) s.append(",")
            s.append("SSE|1|,SZSE|1|")
        }

        return s.toString()
    }

    /**
     * Takes the first info node whose host equals the current news host and has a channel. With no
     * configuration or no match, it returns "L".
     */
    fun getNewsChannel(): String {
        val marketData = AppConfigStore.getMarketData()
        val infoNodeList = marketData?.info?.infoNodeList

        val targetNewsChannel = infoNodeList
            ?.firstOrNull { it.httpHost == AppConfigStore.getHostNews() && it.newsChannel != null }
            ?.newsChannel

        return targetNewsChannel ?: "L"
    }

    /**
     * A null grey flag is treated as 3, giving a key flagged from the user's level. Any other grey
     * flag ends the key with the configured greyChannel.
     */
    fun buildQueryKey(bean: StockBaseBean?): String {
        if (bean == null) return ""

        val limit = if (bean.getGreyFlag() == null) 3 else bean.getGreyFlag()
        if (limit == 3) {
            val hkLimit = UserStore.getHkLevel()
            val usLimit = UserStore.getUsLevel()
            val cnLimit = UserStore.getCnLevel()

            val value = getMarketValue(bean.market, hkLimit, usLimit, cnLimit)

            return bean.market + "|" + bean.securityType + "|" + bean.symbol + "|" + getDelayFlag(value, bean.isDelay)
        }

        return bean.market + "|" + bean.securityType + "|" + bean.symbol + "|" + AppConfigStore.getMarketData()?.market?.greyChannel
    }

    /**
     * Same scheme with the limit passed in. isDelay is fixed to false, so an unrecognised market
     * (value 0) gets R.
     */
    fun buildCodeKey(market: String?, securityType: String?, symbol: String?, limit: Int): String {
        if (limit == 3) {
            val hkLimit = UserStore.getHkLevel()
            val usLimit = UserStore.getUsLevel()
            val cnLimit = UserStore.getCnLevel()

            val value = getMarketValue(market, hkLimit, usLimit, cnLimit)

            return market + "|" + securityType + "|" + symbol + "|" + getDelayFlag(value, false)
        }

        return market + "|" + securityType + "|" + symbol + "|" + AppConfigStore.getMarketData()?.market?.greyChannel
    }

    fun joinPair(market: String?, securityType: String?): String {
        return market + "|" + securityType
    }

    /**
     * Returns "" when the user's level for the market is 0 or the market is unrecognised. Grey
     * flag 3 flags by the sign of the level; otherwise the greyChannel is used, empty if none. A
     * US market with code Q appends the matching A-coded key.
     */
    fun buildFullKey(market: String?, securityType: String?, symbol: String?, greyFlag: Int, code: String?): String {
        val value = getMarketLimit(market)

        if (value == 0) {
            return ""
        }

        if (greyFlag == 3) {
            return market.toString() + "|" + securityType + "|" + code + "|" + symbol + "|" + getDelayFlag(value, false) + if ((code == "Q") && (market == "US")) ("," + market + "|" + securityType + "|A|" + symbol + "|" + getDelayFlag(value, false)) else ""
        }

        val channel = AppConfigStore.getMarketData()?.market?.greyChannel ?: ""

        return market.toString() + "|" + securityType + "|" + code + "|" + symbol + "|" + channel + if ((code == "Q") && (market == "US")) ("," + market + "|" + securityType + "|A|" + symbol + "|" + channel) else ""
    }

    /**
     * UserStore levels are read once for the whole list, and a comma precedes each key after the
     * builder first holds text.
     */
    fun buildKeyList(bean: List<StockBaseBean>?, code: String?): String {
        val hkLimit = UserStore.getHkLevel()
        val usLimit = UserStore.getUsLevel()
        val cnLimit = UserStore.getCnLevel()

        val key = StringBuilder()
        if (bean != null) {
            for (stockBaseBean in bean) {
                if (!key.isBlank()) {
                    key.append(",")
                }

                val value = getMarketValue(stockBaseBean.market, hkLimit, usLimit, cnLimit)

                key.append(buildKeyWithChannel(stockBaseBean, code, value))
            }
        }

        return key.toString()
    }

    /**
     * Beans with a blank market or symbol are skipped. A grey flag of 3 or null builds a
     * level-based key, and any other flag ends with greyChannel via buildQueryKey.
     */
    fun buildStockKeys(bean: List<StockBaseBean>?): String {
        if (bean == null || bean.isEmpty()) {
            return ""
        }

        val hkLimit = UserStore.getHkLevel()
        val usLimit = UserStore.getUsLevel()
        val cnLimit = UserStore.getCnLevel()

        val key = StringBuilder()
        for (bean in bean) {
            if (bean.market.isNullOrBlank() || bean.symbol.isNullOrBlank()) {
                continue
            }
            if (!key.isBlank()) {
                key.append(",")
            }

            val greyFlag = if (bean.getGreyFlag() != null) bean.getGreyFlag() else 3

            if (greyFlag == 3) {
                val value = getMarketValue(bean.market, hkLimit, usLimit, cnLimit)
                key.append(buildKey(bean, value))
            } else {
                key.append(buildQueryKey(bean))
            }
        }

        return key.toString()
    }

    fun buildMarketTypeKeys(bean: List<StockBaseBean>?): String {
        if (bean == null || bean.isEmpty()) {
            return ""
        }
        val key = StringBuilder()
        for (stockBaseBean in bean) {
            // Every element must be a StockIdBean, otherwise this cast throws ClassCastException.
            val stockIdBean = stockBaseBean as StockIdBean

            if (!key.isBlank()) {
                key.append(",")
            }

            key.append(stockIdBean.market + "|" + stockIdBean.securityType + "|")
        }

        return key.toString()
    }

    fun toMarketCodes(market: String?): String {
        // Null and blank give "". HK maps to HKEX and US stays US. Any other value expands to both
        // "SSE,SZSE".
        return if (market?.isBlank() != false) "" else if ("HK" == market) "HKEX" else if ("US" == market) "US" else "SSE,SZSE"
    }

    fun joinPlateCodes(filteredPlates: List<PlateBean>?): String {
        if (filteredPlates == null || filteredPlates.isEmpty()) return ""
        val builder = StringBuilder()
        for (plate in filteredPlates) {
            if (!builder.isBlank()) {
                builder.append(",")
            }
            builder.append(formatPlateCode(plate))
        }
        return builder.toString()
    }
}
