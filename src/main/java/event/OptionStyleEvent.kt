package event

/**
 * Posted when the watchlist tab of [marketType] switched its row style to [type].
 */
class OptionStyleEvent(val marketType: String, val type: Int)
