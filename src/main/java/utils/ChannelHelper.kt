package utils

import com.dratebex.BuildConfig

/** What differs between builds: debug logging and the static host of the web pages. */
object ChannelHelper {
    @JvmStatic fun isDebug() = BuildConfig.DEBUG
    @JvmStatic fun isDebugMode() = BuildConfig.DEBUG

    /** The host that "{{staticHost}}" in page URLs stands for. */
    @JvmStatic fun getBaseH5Url(): String = BuildConfig.STATIC_BASE_URL

    /** Whether banners hide their tag label; no build of this app asks for that. */
    @JvmStatic fun shouldHideTag() = false
}
