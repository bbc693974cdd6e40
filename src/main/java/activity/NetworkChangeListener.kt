/*
 * Reconnects the stock quote socket when connectivity changes from state zero while MainActivity
 * is in the foreground.
 */
package activity

import http.StockQuoteSocket

import utils.NetworkStateListener

/**
 * 网络状态监听，按需重连行情
 */
class NetworkChangeListener(private val activity: MainActivity) : NetworkStateListener {
    override fun onStateChanged(fromState: Int, toState: Int) {
        // Changes seen in the background are dropped, not queued, so they trigger no reconnect
        // later.
        if (!MainActivity.isForeground()) {
            return
        }
        var reconnect = false
        if (fromState == 0) {
            reconnect = true
        }
        if (reconnect) {
            StockQuoteSocket.getInstance().connect(true)
        } //检测网络变化，根据变化结果处理行情
    }

    fun onStateNotified(state: Int) {}

    fun scheduleRefresh(interval: Int) {
        // Removing pending message 11 first collapses repeated calls into one message, delivered
        // after 100 ms.
        activity.handler?.removeMessages(11)
        activity.handler?.sendEmptyMessageDelayed(11, 100)
    }
}
