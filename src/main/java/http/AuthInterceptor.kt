package http

import java.io.IOException
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Makes every request ask the server (so the copies that [CacheControlInterceptor] keeps are never
 * served in place of fresh data) and, with [offlineCache], answers a GET whose network call fails
 * from the cache: a copy within its max-age is returned, otherwise OkHttp answers 504, which the
 * app reads as "offline and nothing cached".
 */
class AuthInterceptor(private val offlineCache: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val online = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build()
        return try {
            chain.proceed(online)
        } catch (e: IOException) {
            if (!offlineCache || request.method != "GET") throw e
            val cached = request.newBuilder()
                .cacheControl(CacheControl.Builder().onlyIfCached().build())
                .build()
            chain.proceed(cached)
        }
    }
}
