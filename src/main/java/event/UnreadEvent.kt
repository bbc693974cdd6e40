package event

/**
 * The number of unread messages changed to [count].
 */
class UnreadEvent(val count: Int)
