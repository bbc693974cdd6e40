package utils

import com.dratebex.BuildConfig

/** Where the HTTP API lives for this build. Retrofit wants base URLs that end with "/". */
object DebugConfig {
    @JvmStatic
    fun getDefaultBaseUrl(): String = BuildConfig.API_BASE_URL.let { if (it.endsWith("/")) it else "$it/" }

    @JvmStatic
    fun getBaseApiUrl(): String = getDefaultBaseUrl()
}
