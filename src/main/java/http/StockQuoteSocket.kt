/*
 * Keeps one shared WebSocket connection to the quotes host, retries through delayed handler
 * messages, and decodes pushed frames into beans posted on EventBus. connect() manages url,
 * connecting, connected and reconnectCount, and the inner SocketListener resets them on open,
 * close and failure. While the socket is open, a coroutine loop sends a ping every ten seconds.
 * The last subscription sent is kept in Hawk under stockSubStr, and disconnect() deletes it. No
 * connection starts unless MainActivity reports it is in the foreground.
 */
package http

import activity.MainActivity
import android.os.Looper
import android.os.Message
import app.AppConfigStore
import bean.BiddingBean
import bean.MXBean
import bean.ODataBean
import bean.QDataBean
import bean.QueueListBean
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import utils.AppLogger
import utils.BeanParser
import utils.ChannelHelper
import utils.NetworkListener
import utils.TextUtils2
import utils.WeakHandler

class StockQuoteSocket {

    /**
     * connect() reads both flags to avoid opening a second socket, and OkHttp listener callbacks
     * overwrite them from their own thread.
     */
    var connected: Boolean = false
    var connecting: Boolean = false
    var listener: NetworkListener? = null
    var url: String = ""

    private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
    private var webSocket: WebSocket? = null
    private var reconnectCount = 0
    /**
     * Once reconnectCount reaches 60 without an onOpen resetting it, connect(false) returns before
     * opening anything.
     */
    private val maxReconnectAttempts = 60
    private var manualClose = false
    private var handler: WeakHandler? = null
    private var pingJob: Job? = null

    init {
        // Falls back to the main looper when the thread that constructs the instance has no
        // looper.
        val looper = Looper.myLooper() ?: Looper.getMainLooper()
        // Message 99 triggers a (re)connect attempt
        handler = WeakHandler(looper) { msg ->
            if (msg.what == 99) connect(false)
            false
        }
    }

    private fun startPingLoop() {
        if (pingJob?.isActive == true) return  // 已经在运行，不重复启动

        // The delay runs before the first send, so the first PING goes out about ten seconds after
        // onOpen, and ticks are skipped, not queued, while the app is in the background.
        pingJob = scope.launch {
            while (isActive) {
                try {
                    delay(10 * 1000) // 每10秒一次
                    if (MainActivity.isForeground()) {
                        sendPing()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun stopPingLoop() {
        pingJob?.cancel()
        pingJob = null
    }

    fun disconnect() {
        // The stored subscription is deleted even when no socket exists.
        Hawk.delete("stockSubStr")
        if (webSocket != null) {
            stopPingLoop()  // 停掉ping协程
            // This flag makes a later onFailure be reported as a normal close.
            manualClose = true
            val shutDownFlag: Boolean? = webSocket?.close(1000, "manual close")
            AppLogger.info("StockQuoteWebSocket", "shutDownFlag $shutDownFlag")
            connected = false
            connecting = false
        }
    }

    /**
     * With isReconnect true nothing opens directly: message 99 is scheduled after
     * min(reconnectCount, 6) seconds, so the third retry waits 3 s and the tenth waits 6 s, and
     * that message calls connect(false).
     */
    fun connect(isReconnect: Boolean = false) {
        manualClose = false

        if (!MainActivity.isForeground()) {
            return
        } else {
            // Clearing pending 99 messages keeps at most one attempt scheduled.
            handler?.removeMessages(99)
            if (isReconnect) {
                reconnectCount++
                handler?.sendEmptyMessageDelayed(99, (if (reconnectCount >= 6) 6 else reconnectCount) * 1000L)
            } else {
                val newUrl = AppConfigStore.getHostQuotesWebsocket()
                // A changed host resets the flags and the counter, so the connecting guard and the
                // cap do not block the new host.
                if (url != newUrl) {
                    connecting = false
                    connected = false
                    reconnectCount = 0
                    url = newUrl
                }
                if (!connected) {
                    if (connecting || reconnectCount >= maxReconnectAttempts) return
                    connecting = true
                    AppLogger.info("StockQuoteWebSocket", "connect $url")

                    webSocket?.cancel()
                    webSocket = null

                    val request = Request.Builder().url("$url/push.v1/websocket").build()
                    webSocket = ApiServiceFactory.createHttpClient(10000L).newWebSocket(request, SocketListener())
                    // This check fires 11 s later in every case. If onOpen has set connected, it
                    // only logs. If the attempt is still pending, it returns early. If a failure
                    // has cleared connecting, it opens again, and each try counts toward the cap
                    // of 60.
                    handler?.sendEmptyMessageDelayed(99, 11 * 1000L)
                    reconnectCount++
                } else {
                    AppLogger.info("StockQuoteWebSocket", "已连接，无需重连")
                }
            }
        }
    }

    fun sendJson(jsonStr: String) {
        if (jsonStr.isNotBlank()) {
            try {
                // The text is recorded in Hawk even when no socket exists, since the send is a
                // null-safe call.
                webSocket?.send(jsonStr)
                Hawk.put("stockSubStr", jsonStr) // 记录最近一次订阅的内容
                AppLogger.debug("StockQuoteWebSocket_send: $jsonStr")
            } catch (e: JSONException) {
                AppLogger.error("StockQuoteWebSocket_send: ${e.message}")
            }
        }
    }

    fun sendSymbolAction(action: String?, symbol: String?) {
        // A blank or null symbol sends nothing. A null action is dropped from the JSON object, so
        // only symbols is sent.
        if (symbol != null && symbol.isNotBlank()) {
            try {
                val sendData = JSONObject().apply {
                    put("action", action)
                    put("symbols", symbol)
                }
                val json = sendData.toString()
                webSocket?.send(json)
                Hawk.put("stockSubStr", json) // 记录最近一次订阅的内容
                AppLogger.debug("StockQuoteWebSocket_send: $sendData")
            } catch (e: JSONException) {
                AppLogger.error("StockQuoteWebSocket_send: ${e.message}")
            }
        }
    }

    private fun sendPing() {
        try {
            val json = "{\"action\":\"PING\"}"
            AppLogger.info("StockQuoteWebSocket", "StockQuoteWebSocket_send：$json")
            webSocket?.send(json)
        } catch (e: Exception) {
            AppLogger.warn("StockQuoteWebSocket", "sendPing ${e.message}")
        }
    }

    private inner class SocketListener : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response) {
            // A successful open clears the retry count, so later failures start the backoff again
            // from one second.
            reconnectCount = 0
            connecting = false
            connected = true
            AppLogger.info("StockQuoteWebSocket", "股票行情连接成功")
            listener?.onConnected(0)
            startPingLoop()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // Any received frame marks the socket connected.
            connecting = false
            connected = true
            if (ChannelHelper.isDebugMode()) {
                AppLogger.info("StockQuoteWebSocket", text)
            }

            // action and data are pulled from the raw text. Each known code goes to its BeanParser
            // method, and the result is posted only when non-null; unknown codes are ignored.
            val action: String? = TextUtils2.extractJsonValue(text,"action")
            val data: String? = TextUtils2.extractJsonValue(text,"data")
            when (action) {
                "O" -> {
                    val obj =  BeanParser.parseOData(
                        data
                    )
                    if (obj != null) EventBus.getDefault().post(obj)
                }
                "Q" -> {
                    val obj =  BeanParser.parseQData(
                        data
                    )
                    if (obj != null) EventBus.getDefault().post(obj)
                }

                "T" -> {
                    val obj =  BeanParser.parseMX(
                        data
                    )
                    if (obj != null) EventBus.getDefault().post(obj)
                }
                "A" -> {
                    val obj =  BeanParser.parseBidding(
                        data
                    )
                    if (obj != null) EventBus.getDefault().post(obj)
                }
                "B" -> {
                    val obj =  BeanParser.parseQueueList(
                        data
                    )
                    if (obj != null) EventBus.getDefault().post(obj)
                }
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            connecting = false
            connected = false
            AppLogger.info("StockQuoteWebSocket", "股票行情连接断开：code=$code,reason:$reason")
            listener?.onDisconnected(0)
            stopPingLoop()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            connecting = false
            connected = false
            // After disconnect(), a failure is routed through onClosed so the listener still hears
            // onDisconnected. Otherwise it is only logged, and the next try comes from the
            // 11-second message scheduled in connect().
            if (manualClose) {
                onClosed(webSocket, 1000, "manual close")
                return
            } else {
                if (response != null) {
                    val code :Int = response.code // 获取状态码，比如 200
                    val message :String = response.message // 获取响应消息
                    AppLogger.warn("StockQuoteWebSocket", "StockQuoteWebSocket onFailure响应码: $code, 响应信息: $message")
                } else {
                    AppLogger.warn("StockQuoteWebSocket", "StockQuoteWebSocket onFailure股票行情连接异常断开")
                }
            }
            stopPingLoop()
        }
    }

    companion object {
        /**
         * The synchronized lazy holder builds one instance. Because init reads Looper.myLooper(),
         * its handler is bound to the looper of whichever thread first calls getInstance().
         */
        private val shared: StockQuoteSocket by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            StockQuoteSocket()
        }

        fun getInstance() = shared

        private const val TAG = "StockQuoteWebSocket"
    }
}
