package utils

/** Told when the quote socket connects or drops; code is the socket's reason code (0 today). */
abstract class NetworkListener {
    open fun onConnected(code: Int) {}
    open fun onDisconnected(code: Int) {}
}

/** Told when the network state moves from one value to another. */
interface NetworkStateListener {
    fun onStateChanged(fromState: Int, toState: Int)
}
