package bean

/**
 * Answer of a trading-account (counter) login: whether a second factor is still needed.
 */
data class UserCounterBean(val isNeed2Fa: Boolean = false)
