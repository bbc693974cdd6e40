// Stand-in for the app's backend (the broker's market-data, account and order servers, which are
// not available): a loopback-only HTTP server on okhttp3's MockWebServer that answers the paths of
// http/ApiService with the HttpResult JSON the app reads, and the quote WebSocket of
// http/StockQuoteSocket ("/push.v1/websocket"). Start it with BackendServer.start() (tests, the app's
// start) or on its own with main(); start() sets the base-URL property DebugConfig reads, and
// pointApp() also stores it as AppConfigStore's hosts.
package stubs.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.net.InetAddress
import java.net.URLDecoder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/** One request as the handlers read it: query or body fields in [params], the bearer token, the headers (names in lower case). */
class Req(val method: String, val path: String, val params: Map<String, Any?>, val token: String?, val now: Long,
          val headers: Map<String, String> = emptyMap()) {
    fun str(name: String): String? = params[name]?.let { if (it is Double && it % 1.0 == 0.0) it.toLong().toString() else it.toString() }
    fun header(name: String): String? = headers[name.lowercase()]
    fun num(name: String): Double? = str(name)?.toDoubleOrNull()
    fun int(name: String, default: Int) = num(name)?.toInt() ?: default
}

/** A handler's answer; [status] is the HTTP status, the body is always an HttpResult. */
class Reply(val status: Int, val code: Int, val msg: String, val data: Any?)

/** Thrown by handlers to answer with an error HttpResult (400 bad parameter, 401 no login, ...). */
class Fail(val code: Int, override val message: String) : RuntimeException(message)

object BackendServer {
    /** System property the app's DebugConfig reads for its base URL; set by [point]. */
    const val URL_PROPERTY = "dratebex.backend.url"

    val gson: Gson = GsonBuilder().serializeNulls().create()
    private var server: MockWebServer? = null

    /** Base URL ("http://127.0.0.1:port/") while running. */
    val url: String get() = "http://127.0.0.1:${server!!.port}/"

    /** The quote WebSocket host ("ws://127.0.0.1:port"); StockQuoteSocket appends its path. */
    val wsHost: String get() = url.trimEnd('/').replaceFirst("http", "ws")

    /** Starts on 127.0.0.1 ([port] 0 picks a free one), points the app at it, returns its URL. */
    @JvmStatic @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): String {
        server?.let { return url }
        val s = MockWebServer()
        s.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        s.start(InetAddress.getByName("127.0.0.1"), port)
        server = s
        point()
        return url
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        QuoteFeed.closeAll()
        server?.shutdown()
        server = null
        System.clearProperty(URL_PROPERTY)
        BackendState.reset()
    }

    /** Sets the base URL property that utils.DebugConfig reads (the node list names this host too). */
    @JvmStatic
    fun point() {
        System.setProperty(URL_PROPERTY, url)
    }

    /**
     * Points the app's stored hosts at the running stand-in as well: AppConfigStore's quotes and
     * news hosts and the quote WebSocket host (what the launcher would take from the node list).
     * Needs Hawk initialised (a running app or a Robolectric test).
     */
    @JvmStatic
    fun pointApp() {
        point()
        app.AppConfigStore.setHostQuotes(url.trimEnd('/')) // hosts as the app joins them: host + "/path"
        app.AppConfigStore.setHostNews(url.trimEnd('/'))
        app.AppConfigStore.setHostQuotesWebsocket(wsHost)
    }

    /** The SMS code last sent to [mobile] for [event] (what the user would read on the phone). */
    @JvmStatic
    fun smsCode(countryCode: String, mobile: String, event: String): String? = BackendState.smsCodes["$countryCode $mobile $event"]

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: "/"
        if (path == "/push.v1/websocket") return MockResponse().withWebSocketUpgrade(QuoteFeed.Listener())
        if (path.startsWith("/uploads/")) {
            val file = synchronized(BackendState) { BackendState.uploads[path.removePrefix("/uploads/")] }
                ?: return MockResponse().setResponseCode(404)
            return MockResponse().setHeader("Content-Type", file.first).setBody(okio.Buffer().write(file.second))
        }
        // The app's web pages (WebViewActivity opens "<host>/app_page/#/dashboard/...", "<host>/static/#/...").
        val page = path.replace(Regex("^/+"), "/")
        if (page.startsWith("/app_page/") || page.startsWith("/static/")) {
            val (status, html) = synchronized(BackendState) { Pages.answer(page, request.requestUrl?.queryParameter("route"), System.currentTimeMillis() / 1000) }
            return MockResponse().setResponseCode(status).setHeader("Content-Type", "text/html; charset=utf-8").setBody(html)
        }
        val params = LinkedHashMap<String, Any?>()
        request.requestUrl?.let { u -> u.queryParameterNames.forEach { params[it] = u.queryParameter(it) } }
        val type = request.getHeader("Content-Type").orEmpty()
        if (type.startsWith("multipart/")) params["files"] = readParts(request, type)
        val body = if (type.startsWith("multipart/")) "" else request.body.readUtf8()
        if (body.isNotBlank()) {
            if (type.contains("json")) {
                runCatching { gson.fromJson<Map<String, Any?>>(body, object : TypeToken<Map<String, Any?>>() {}.type) }
                    .getOrNull()?.let { params.putAll(it) }
            } else if (type.contains("form-urlencoded")) {
                body.split("&").filter { it.contains("=") }.forEach {
                    val (k, v) = it.split("=", limit = 2)
                    params[URLDecoder.decode(k, "UTF-8")] = URLDecoder.decode(v, "UTF-8")
                }
            }
        }
        // One phone, one country code: the picker's "+852" and a plain "852" name the same number.
        (params["countryCode"] as? String)?.let { params["countryCode"] = it.removePrefix("+") }
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()?.ifBlank { null }
        val req = Req(request.method ?: "GET", path, params, token, System.currentTimeMillis() / 1000, request.headers.associate { it.first.lowercase() to it.second })
        val reply = try {
            synchronized(BackendState) { Routes.handle(req) }
        } catch (f: Fail) {
            Reply(200, f.code, f.message, null)
        } catch (e: Exception) {
            Reply(500, 500, "server error: $e", null)
        }
        val json = gson.toJson(mapOf("code" to reply.code, "msg" to reply.msg, "data" to reply.data))
        return MockResponse().setResponseCode(reply.status).setHeader("Content-Type", "application/json; charset=utf-8").setBody(json)
    }

    /** Keeps each part of a multipart upload (its content type and bytes) and returns their new ids. */
    private fun readParts(request: RecordedRequest, type: String): List<String> {
        val boundary = type.substringAfter("boundary=", "").trim('"').ifBlank { return emptyList() }
        val ids = ArrayList<String>()
        okhttp3.MultipartReader(request.body, boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val bytes = part.body.readByteArray()
                val id = java.util.UUID.randomUUID().toString()
                synchronized(BackendState) { BackendState.uploads[id] = (part.headers["Content-Type"] ?: "application/octet-stream") to bytes }
                ids.add(id)
            }
        }
        return ids
    }

    /** Runs the stand-in on its own: `java ... stubs.backend.BackendServer [port]`; prints its URL. */
    @JvmStatic
    fun main(args: Array<String>) {
        val u = start(args.firstOrNull()?.toIntOrNull() ?: 8089)
        println("Backend stand-in listening on $u (quote socket ${wsHost}/push.v1/websocket); Ctrl-C stops it")
        Thread.currentThread().join()
    }
}
