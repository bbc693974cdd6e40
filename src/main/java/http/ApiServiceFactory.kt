/*
 * Builds Retrofit ApiService instances, each over its own new OkHttpClient, and differs per
 * builder in interceptor chain, AuthInterceptor mode, HTTP cache, connect timeout and base URL
 * source. Most public getters first fill the shared userAgent from the Context and then call one
 * private builder; the environment getters also record the chosen base URL in currentHost. Order
 * matters: HeaderInterceptor receives the userAgent string when the client is built, so a getter
 * that skips the fill step (getServiceForHost) uses whatever value an earlier getter left, or the
 * empty initial value. All cached builders share one Cache object per directory through
 * httpCaches.
 */
package http

import android.content.Context
import android.webkit.WebSettings
import app.AppConfigStore
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import utils.DebugConfig
import utils.JsonUtils
import utils.MediaFileUtils

object ApiServiceFactory {
    /**
     * 15_000 ms, the connect timeout for every builder except buildLongTimeoutService and the
     * caller-chosen value in buildService and getServiceForHost; createHttpClient turns such
     * values into whole seconds.
     */
    const val TIMEOUT_MS = 15_000L

    /**
     * Stays empty until a getter fills it. The isBlank checks then skip rebuilding it, so it is
     * computed at most once per process unless the result itself is blank.
     */
    private var userAgent: String = ""

    /**
     * Computed on the first getBaseUrl call and cached for the life of the object, so later
     * changes to DebugConfig's default are not seen here.
     */
    private val baseUrlLazy by lazy { defaultBaseUrl() }

    /**
     * Written by setCurrentHost and the environment getters, read only by getCurrentHost; no
     * builder here reads it.
     */
    private var currentHost: String = ""

    @JvmStatic
    fun setCurrentHost(host: String) {
        currentHost = host
    }

    /**
     * Cria um novo [ApiService] para [baseUrl].
     *
     * @param baseUrl URL base da API.
     * @param timeoutMs Tempo máximo para conexão, em milissegundos.
     * @return Interface Retrofit configurada com headers, logs, cache e adaptadores padrão.
     */
    private fun buildService(baseUrl: String, timeoutMs: Long): ApiService {
        // Application interceptors run in the order added. CacheControlInterceptor is a network
        // interceptor, so it runs only for requests that reach the network, and the response it
        // returns is what the Cache stores.
        val okHttpClient = OkHttpClient().newBuilder()
            .eventListenerFactory(EventListenerFactoryHolder.FACTORY)
            .addInterceptor(HeaderInterceptor(userAgent, confirmPass = false))
            .addInterceptor(LogInterceptor(false))
            .addInterceptor(AuthInterceptor(false))
            .addNetworkInterceptor(CacheControlInterceptor(86400))
            .cache(createHttpCache())
            .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            .build()

        // Retrofit asks converter factories in order. ResponseConverterFactory is consulted first,
        // and Gson, which accepts any type, must stay last or it would take every body.
        return Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ResponseConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(JsonUtils.instance.gson))
            .baseUrl(baseUrl)
            .build()
            .create(ApiService::class.java)
    }

    /**
     * Cria um [ApiService] para [baseUrl] com cache HTTP ativo e o [AuthInterceptor] no modo `true`.
     */
    private fun buildCachedService(baseUrl: String): ApiService {
        // Same chain as buildService but with no event listener factory, AuthInterceptor(true) and
        // the fixed TIMEOUT_MS.
        val okHttpClient = OkHttpClient().newBuilder()
            .addInterceptor(HeaderInterceptor(userAgent, confirmPass = false))
            .addInterceptor(LogInterceptor(false))
            .addInterceptor(AuthInterceptor(true))
            .addNetworkInterceptor(CacheControlInterceptor(86400))
            .cache(createHttpCache())
            .connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .build()

        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ResponseConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(JsonUtils.instance.gson))
            .baseUrl(baseUrl)
            .build()

        return retrofit.create(ApiService::class.java)
    }

    @JvmStatic
    fun preload() {
    }

    @JvmStatic
    fun getApiService(context: Context, isCached: Boolean): ApiService {
        // Lazy fill of the shared user agent; the same three-line step opens most public getters.
        if (userAgent.isBlank()) {
            userAgent = buildUserAgent(context)
        }

        // isCached true gives the cached client with AuthInterceptor(true), false gives the cached
        // client with AuthInterceptor(false); both use DebugConfig.getBaseApiUrl().
        return if (isCached) buildCachedDebugService()
        else buildCachedDefaultService()
    }

    @JvmStatic
    fun getDefaultService(context: Context): ApiService {
        if (userAgent.isBlank()) {
            userAgent = buildUserAgent(context)
        }

        return buildLongTimeoutService()
    }

    @JvmStatic
    fun getServiceForEnvironment(
        context: Context,
        isShowAll: Boolean,
        environment: Int
    ): ApiService {
        if (userAgent.isBlank()) {
            userAgent = buildUserAgent(context)
        }

        // For example, environment 0 gives the quotes host, 1 the news host, and 2 or -1 fall
        // through to DebugConfig.getBaseApiUrl().
        val baseUrl = getBaseUrlFor(environment)
        // Stored before building, so getCurrentHost reports this environment's URL whichever
        // builder is chosen next.
        currentHost = baseUrl
        // isShowAll true gives a cached client with AuthInterceptor(true); false gives
        // buildService with its event listener, AuthInterceptor(false) and the 15 s timeout.
        return if (isShowAll) buildCachedService(baseUrl)
        else buildService(baseUrl, TIMEOUT_MS)
    }

    @JvmStatic
    fun getServiceForHost(host: String, timeoutMs: Long): ApiService {
        // Does not fill userAgent, so the headers carry the value set by an earlier getter.
        return buildService(host, timeoutMs)
    }

    @JvmStatic
    fun getServiceByEnvironment(context: Context, environment: Int): ApiService {
        if (userAgent.isBlank()) {
            userAgent = buildUserAgent(context)
        }

        // Unlike getServiceForEnvironment, this always uses buildService, never the
        // AuthInterceptor(true) variant.
        currentHost = getBaseUrlFor(environment)
        return buildService(currentHost, TIMEOUT_MS)
    }

    @JvmStatic
    fun getPlainService(context: Context): ApiService {
        if (userAgent.isBlank()) {
            userAgent = buildUserAgent(context)
        }

        return buildDefaultService()
    }

    @JvmStatic
    fun getCurrentHost(): String {
        return currentHost
    }

    @JvmStatic
    fun preloadCache() {
    }

    @JvmStatic
    fun getDefaultCachedService(): ApiService {
        if (userAgent.isBlank()) {
            // Passes a null Context, so the result rests on the try/catch fallback inside
            // buildUserAgent.
            userAgent = buildUserAgent(null)
        }

        return buildCachedDefaultService()
    }

    @JvmStatic
    fun getCachedService(context: Context): ApiService {
        if (userAgent.isBlank()) {
            userAgent = buildUserAgent(context)
        }

        return buildCachedDefaultService()
    }

    @JvmStatic
    fun getServiceWithCredentials(context: Context, required: Boolean): ApiService {
        if (userAgent.isBlank()) {
            userAgent = buildUserAgent(context)
        }

        return when {
            // required true gives a client with no cache and no AuthInterceptor, with confirmPass
            // and LogInterceptor both true.
            required -> buildAuthService()
            else -> buildCachedDefaultService()
        }
    }

    private fun buildDefaultService(): ApiService {
        // Only header and log interceptors: no AuthInterceptor, no cache, no network interceptor.
        val okHttpClient = OkHttpClient().newBuilder()
            .addInterceptor(HeaderInterceptor(userAgent, confirmPass = false))
            .addInterceptor(LogInterceptor(false))
            .connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .build()

        return Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ResponseConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(JsonUtils.instance.gson))
            .baseUrl(DebugConfig.getBaseApiUrl())
            .build()
            .create(ApiService::class.java)
    }

    /**
     * Cria um serviço sem cache HTTP, com os interceptors de header e log no modo `true`.
     */
    private fun buildAuthService(): ApiService {
        val okHttpClient = OkHttpClient().newBuilder()
            .addInterceptor(HeaderInterceptor(userAgent, confirmPass = true))
            .addInterceptor(LogInterceptor(true))
            .connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .build()

        return Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ResponseConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(JsonUtils.instance.gson))
            .baseUrl(DebugConfig.getBaseApiUrl())
            .build()
            .create(ApiService::class.java)
    }

    /**
     * Cria um serviço sem autenticação e sem cache HTTP, com timeout de conexão maior (30 s).
     */
    private fun buildLongTimeoutService(): ApiService {
        val okHttpClient = OkHttpClient().newBuilder()
            .addInterceptor(HeaderInterceptor(userAgent, confirmPass = false))
            .addInterceptor(LogInterceptor(false))
            .connectTimeout(30_000L, TimeUnit.MILLISECONDS)
            .build()

        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ResponseConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(JsonUtils.instance.gson))
            .baseUrl(DebugConfig.getBaseApiUrl())
            .build()

        return retrofit.create(ApiService::class.java)
    }

    /**
     * Cria o serviço padrão com cache HTTP e o [AuthInterceptor] no modo `false`.
     */
    private fun buildCachedDefaultService(): ApiService {
        val okHttpClient = OkHttpClient().newBuilder()
            .addInterceptor(HeaderInterceptor(userAgent, confirmPass = false))
            .addInterceptor(LogInterceptor(false))
            .addInterceptor(AuthInterceptor(false))
            .addNetworkInterceptor(CacheControlInterceptor(86400))
            .cache(createHttpCache())
            .connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .build()

        return Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ResponseConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(JsonUtils.instance.gson))
            .baseUrl(DebugConfig.getBaseApiUrl())
            .build()
            .create(ApiService::class.java)
    }

    /**
     * Cria o serviço padrão com cache HTTP e o [AuthInterceptor] no modo `true`.
     */
    private fun buildCachedDebugService(): ApiService {
        val okHttpClient = OkHttpClient().newBuilder()
        .addInterceptor(
            HeaderInterceptor(
                userAgent,
                confirmPass = false
            )
        ).addInterceptor(LogInterceptor(false))
            .addInterceptor(AuthInterceptor(true))
            .addNetworkInterceptor(CacheControlInterceptor(86400))
            .cache(createHttpCache())
            .connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .build()

        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ResponseConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(JsonUtils.instance.gson))
            .baseUrl(DebugConfig.getBaseApiUrl())
            .build()

        return retrofit.create(ApiService::class.java)
    }

    @JvmStatic
    fun getBaseUrl(): String {
        return baseUrlLazy
    }

    // Escapa como \uXXXX os caracteres fora do ASCII imprimível, que não são aceitos em headers
    private fun buildUserAgent(context: Context?): String {
        val userAgent = try {
            WebSettings.getDefaultUserAgent(context)
        } catch (_: Exception) {
            // Used when WebSettings throws, for example when no WebView provider can answer.
            System.getProperty("http.agent")
        }

        val sb = StringBuffer()
        for (i in 0 until userAgent.length) {
            val c = userAgent[i]
            if (c.code > 0x1f && c.code < 0x7f) {
                sb.append(c)
            } else {
                sb.append(String.format("\\u%04x", c.code))
            }
        }
        return sb.toString()
    }

    private fun getBaseUrlFor(environment: Int): String {
        // Reads AppConfigStore on every call, so a host changed there is picked up by the next
        // build.
        return when (environment) {
            0 -> AppConfigStore.getHostQuotes()
            1 -> AppConfigStore.getHostNews()
            else -> DebugConfig.getBaseApiUrl()
        }
    }

    @JvmStatic
    fun createHttpClient(timeoutMs: Long): OkHttpClient {
        // Integer division drops the fraction: 15_000 gives 15 s, and 1_500 gives 1 s. This client
        // sets connect, read and write timeouts but adds no interceptors, cache or Retrofit.
        val timeoutSeconds = timeoutMs / 1000L
        return OkHttpClient.Builder()
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .build()
    }

    private fun defaultBaseUrl(): String {
        // Called once, through baseUrlLazy.
        return DebugConfig.getDefaultBaseUrl()
    }

    /** One Cache per directory: OkHttp allows a single Cache to use a directory at a time. */
    private val httpCaches = HashMap<String, Cache>()

    /**
     * Every cached builder takes the one Cache over the user's directory, so all cached clients read
     * and write one shared store.
     */
    private fun createHttpCache(): Cache {
        // Keyed by the directory path, so every call with the same user dir returns the same
        // Cache. getOrPut runs under the lock so two threads building clients at once cannot
        // create two Caches over one directory. The size limit is 10 MiB (10 × 1024 × 1024 bytes).
        val dir = File(MediaFileUtils.getUserDir(), "data")
        return synchronized(httpCaches) { httpCaches.getOrPut(dir.path) { Cache(dir, 10L * 1024 * 1024) } }
    }
}
