package app

/**
 * The user's market-data level for a market code. Screens keep the level they loaded with and
 * reload when it changed (for example after buying a quote card).
 */
object MarketLevelResolver {
    /** "HKEX"/"HK" read the Hong Kong level, "US" the US level, any other code the A-share level. */
    fun levelForMarket(market: String?): Int = when (market) {
        "HKEX", "HK" -> UserStore.getHkLevel()
        "US" -> UserStore.getUsLevel()
        else -> UserStore.getCnLevel()
    }
}
