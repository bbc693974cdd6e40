package bean

/**
 * Pairs a market value string with a mutable flag for trade support.
 */
data class AllowMarketType(
	var isSupportTrade: Boolean,
	var value: String?
)
