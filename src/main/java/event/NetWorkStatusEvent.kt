package event

/**
 * Network state change; [status] 1 means connected.
 */
class NetWorkStatusEvent(val status: Int)
