/*
 * Turns connectivity callbacks into NetWorkStatusEvent posts on EventBus. Callbacks record the new
 * state in networkState. Only when that state flips do they clear pending messages and queue it as
 * a delayed message. The main-looper handler then posts the event and repeats it a few times.
 * startMonitoring must run first: until then connectivityManager is null and isNetworkConnected
 * reports false.
 */
package utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.lifecycle.LifecycleObserver

import app.MyApplication

import event.NetWorkStatusEvent

import org.greenrobot.eventbus.EventBus

object NetworkMonitor : LifecycleObserver {

    private var connectivityManager: ConnectivityManager? = null
    /**
     * Counts repeat sends of the current state. Every callback resets it to 0, even when the state
     * does not change, which restarts the repeat budget of a sequence already queued.
     */
    private var retryCount   = 0
    private const val maxRetries = 3
    // 1：网络已连接，-1：网络已断开
    private var networkState = 1

    /**
     * Bound to the main looper, so events reach EventBus subscribers on the main thread, whichever
     * thread the callbacks arrive on.
     */
    private val handler:android.os.Handler? = android.os.Handler(android.os.Looper.getMainLooper()) { msg ->
        handleMessage(msg)
    }

    /**
     * One state change yields four posts: at retryCount 0, 1 and 2 the handler posts and
     * re-queues, and at 3 it posts without re-sending. Events therefore fire about 1, 3, 5 and 7
     * seconds after the flip.
     */
    private fun handleMessage(msg: android.os.Message): Boolean {
        val state = msg.what
        EventBus.getDefault().post(NetWorkStatusEvent(state))
        if (retryCount < maxRetries) {
            retryCount++
            // 再次延迟 2 秒发送消息
            handler?.sendEmptyMessageDelayed(state, 2000L)
        }
        return false
    }


    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // 网络可用时触发

            retryCount = 0
            if(networkState != 1){
                networkState = 1
                handler?.removeCallbacksAndMessages(null)
                handler?.sendEmptyMessageDelayed(1, 1000L) // 延迟 1 秒
            }

        }


        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            // 网络能力发生变化时触发
            retryCount = 0
            if(networkState != 1){
                networkState = 1
                handler?.removeCallbacksAndMessages(null)
                handler?.sendEmptyMessageDelayed(1, 1000L) // 延迟 1 秒
            }
        }

        // With an empty NetworkRequest this fires for any network, so -1 is reported only when
        // no connected network remains.
        override fun onLost(network: Network) {
            // 网络丢失时触发
            retryCount = 0
            if(networkState != -1 && !isNetworkConnected()){
                networkState = -1
                handler?.removeCallbacksAndMessages(null)
                handler?.sendEmptyMessageDelayed(-1, 1000L) // 延迟 1 秒
            }
        }

        override fun onUnavailable() {
            // 网络不可用时触发
            retryCount = 0
            if(networkState != -1){
                networkState = -1
                handler?.removeCallbacksAndMessages(null)
                handler?.sendEmptyMessageDelayed(-1, 1000L) // 延迟 1 秒
            }

        }
    }

    fun startMonitoring(context: Context = MyApplication.instance) {
        connectivityManager =context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkRequest = NetworkRequest.Builder()
            .build()
        connectivityManager?.registerNetworkCallback(networkRequest, networkCallback)
    }

    fun stopMonitoring() {
        handler?.removeCallbacksAndMessages(null)
        connectivityManager?.unregisterNetworkCallback(networkCallback)
    }

    /**
     * A null manager, no active network or missing capabilities all give false. Only the INTERNET
     * capability is checked.
     */
    fun isNetworkConnected(): Boolean {
        val currentNetwork = connectivityManager?.activeNetwork
        val capabilities = connectivityManager?.getNetworkCapabilities(currentNetwork)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
