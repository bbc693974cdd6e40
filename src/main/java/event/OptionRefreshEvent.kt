package event

/**
 * Asks the watchlist to reload after the list of [marketType] changed.
 */
class OptionRefreshEvent(val marketType: String)
