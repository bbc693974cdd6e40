package http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor that lets OkHttp's cache keep every successful GET answer for
 * [maxAgeSeconds], whatever headers the server sent. [AuthInterceptor] still asks the network
 * each time and reads these copies only when the network fails.
 */
class CacheControlInterceptor(private val maxAgeSeconds: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (chain.request().method != "GET" || !response.isSuccessful) return response
        return response.newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", "public, max-age=$maxAgeSeconds")
            .build()
    }
}
