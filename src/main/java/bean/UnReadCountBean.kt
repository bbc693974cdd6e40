package bean

/**
 * Answer of the message summary: how many messages the user has not read.
 */
data class UnReadCountBean(val unReadCount: Int = 0)
