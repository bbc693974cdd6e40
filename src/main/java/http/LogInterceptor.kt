package http

import okhttp3.Interceptor
import okhttp3.Response
import utils.LogUtils

/**
 * Logs each request and its answer (method, URL, status, time). With [verbose] the request
 * headers and the first 64 KiB of the answer's body are logged too; the body stays readable for
 * the converter.
 */
class LogInterceptor(private val verbose: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        LogUtils.d(TAG, "--> ${request.method} ${request.url}")
        if (verbose) LogUtils.d(TAG, request.headers.toString())
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            LogUtils.e(TAG, "<-- failed ${request.url}: $e")
            throw e
        }
        val ms = (System.nanoTime() - start) / 1_000_000
        LogUtils.d(TAG, "<-- ${response.code} ${request.url} (${ms} ms)")
        if (verbose) LogUtils.d(TAG, response.peekBody(64 * 1024L).string())
        return response
    }

    private companion object {
        const val TAG = "http"
    }
}
