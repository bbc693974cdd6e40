/*
 * Rebuilds every outgoing OkHttp request with app-wide headers before passing it down the chain.
 * These are an encryption flag from the constructor, the stored bearer token, the language, the
 * app version, device details and a stored device id. It then replaces User-Agent with the
 * supplied string.
 */
package http

import android.net.Uri
import app.LanguageStore
import app.UserStore
import com.orhanobut.hawk.Hawk
import okhttp3.Interceptor
import okhttp3.Response
import utils.DeviceInfo

class HeaderInterceptor(
    private val userAgent: String,
    private val confirmPass: Boolean
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.header("Encrypt-Request", if (confirmPass) "1" else "0")

        val token = UserStore.getToken()
        if (token.isNotBlank()) {
            builder.header("Authorization", "Bearer $token")
        }
        builder.header("Accept-Language", LanguageStore.getLanguage())
        builder.header("X-Custom-App-Version", DeviceInfo.getVersionName())
        // Uri.encode leaves '+' unescaped, so the space joining brand and model becomes %20 while
        // any plus sign stays literal.
        builder.header("X-Custom-Device-Name", Uri.encode("${DeviceInfo.getBrand()} ${DeviceInfo.getModel()}", "+"))
        builder.header("X-Custom-Device-System", DeviceInfo.getOsVersion())
        builder.header("X-Custom-Device-Model", DeviceInfo.getModel())
        val deviceId: String = Hawk.get("deviceToken", "")!!
        if (deviceId.isNotBlank()) {
            builder.header("X-Custom-Device-Id", deviceId)
        }
        // Removing before adding leaves exactly one User-Agent value.
        builder.removeHeader("User-Agent")
        builder.addHeader("User-Agent", userAgent)
        return chain.proceed(builder.build())
    }
}
