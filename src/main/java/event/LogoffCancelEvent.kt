package event

/**
 * Account deletion was cancelled; the notice is shown when [ignore] is 1.
 */
class LogoffCancelEvent(val ignore: Int)
