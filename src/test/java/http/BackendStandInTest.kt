package http

import bean.HttpResult
import bean.LoginBean
import bean.OptionalsBean
import bean.PageListBean
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.backend.BackendServer
import utils.DebugConfig
import utils.JsonUtils

/**
 * Sign-up, then adding to the watchlist and listing it, against the backend stand-in reached
 * through DebugConfig's base URL, the replies decoded into the app's beans by the app's Gson (as
 * Retrofit's converter does; http/ApiService is not back in src/main/java yet).
 */
class BackendStandInTest {
    private val client = OkHttpClient()

    @After
    fun stop() = BackendServer.stop()

    private inline fun <reified T> call(path: String, body: Map<String, Any>?, token: String? = null): HttpResult<T> {
        val builder = Request.Builder().url(DebugConfig.getBaseApiUrl() + path.trimStart('/'))
        token?.let { builder.header("Authorization", "Bearer $it") }
        body?.let { builder.post(JsonUtils.gson.toJson(it).toRequestBody("application/json".toMediaType())) }
        val json = client.newCall(builder.build()).execute().use { it.body!!.string() }
        return JsonUtils.gson.fromJson(json, object : TypeToken<HttpResult<T>>() {}.type)
    }

    @Test
    fun signUpThenWatchlistAddAndList() {
        BackendServer.start()
        call<Any>("/system.v1/sms/send/mobile", mapOf("mobile" to "5550101", "countryCode" to "852", "event" to "register"))
        val code = BackendServer.smsCode("852", "5550101", "register")!!
        val signUp = call<LoginBean>("/user.v1/user/register", mapOf("mobile" to "5550101", "countryCode" to "852",
            "captcha" to code, "password" to "pass1234", "rePassword" to "pass1234"))
        val token = signUp.data!!.userinfo!!.token!!
        assertEquals(400, call<LoginBean>("/user.v1/user/login", mapOf("account" to "5550101", "password" to "wrong")).code)

        val added = call<Any>("/user.v1/optional/insert", mapOf("market" to "HKEX", "securityType" to "1", "symbol" to "00014"), token)
        assertEquals(1, added.code)
        val list = call<PageListBean<OptionalsBean>>("/user.v1/optional/index?page=1&pageSize=20", null, token)
        assertEquals(listOf("00014"), list.data!!.list!!.map { it.symbol })
        assertEquals(401, call<PageListBean<OptionalsBean>>("/user.v1/optional/index", null).code)
    }
}
