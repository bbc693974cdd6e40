package utils

import com.dratebex.BuildConfig

/**
 * Where the HTTP API lives for this build. The default base URL has no trailing "/" (web pages are
 * its callers' "/app_page/..." paths on it); Retrofit's API base URL ends with "/".
 * The system property "dratebex.backend.url", when set (runs and tests set it to the loopback
 * backend stand-in), takes the place of the build's API_BASE_URL.
 */
object DebugConfig {
    @JvmStatic
    fun getDefaultBaseUrl(): String =
        (System.getProperty("dratebex.backend.url") ?: BuildConfig.API_BASE_URL).trimEnd('/')

    @JvmStatic
    fun getBaseApiUrl(): String = getDefaultBaseUrl() + "/"
}
