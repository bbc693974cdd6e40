package start

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.UserStore
import bean.HttpResult
import bean.LoginBean
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.backend.BackendState
import stubs.backend.Market
import utils.DebugConfig
import utils.JsonUtils

/**
 * The start path as a first-run user takes it: launcher, agreement, guide, MainActivity on its home
 * tab, then each of the five tabs through MainActivity's tab views (its binding's tabTwo, tabFive,
 * tabThree, tabOne, tabFour, in the order MainActivity pairs them with its fragments). Screens are
 * reached through the manifest and reflection only (StartPath).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class StartTabsTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val tabs = listOf("tabTwo", "tabFive", "tabThree", "tabOne", "tabFour")
    private val fragments = listOf("fragment.HomeFragment", "fragment.OptionalsFragment",
        "fragment.AccountTabFragment", "fragment.CounterLoginFragment", "fragment.MineFragment")

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun launcherOpensMainThenEachTab() {
        BackendServer.start()
        BackendServer.pointApp()
        val main = StartPath.follow(app, "activity.MainActivity") {} as FragmentActivity
        StartPath.settle(2_000)
        assertEquals(fragments[0], shown(main))

        // Logged out, the mine tab opens; the trading tab opens the login screen and the mine tab stays.
        tab(main, 4).performClick()
        StartPath.settle(1_000)
        assertEquals(fragments[4], shown(main))
        tab(main, 3).performClick()
        StartPath.settle(500)
        assertEquals("activity.LoginActivity", shadowOf(app).nextStartedActivity?.component?.className)
        assertEquals(fragments[4], shown(main))

        val user = signUp().data!!.userinfo!!
        UserStore.setUserBean(user) // what the login screen stores on success
        val first = Market.instruments.first()
        post("user.v1/optional/insert", mapOf("market" to first.market, "securityType" to first.securityType, "symbol" to first.symbol), user.token)
        post("user.v1/account/login", mapOf("accountId" to "T${user.id}", "password" to "pass1234"), user.token) // the trading counter's login
        // The user starts the app again, now signed in: MainActivity loads the watchlist and the accounts.
        val again = StartPath.follow(app, "activity.MainActivity") {} as FragmentActivity
        StartPath.settle(2_000)
        for (i in 3 downTo 0) {
            tab(again, i).performClick()
            StartPath.settle(2_000)
            assertEquals(fragments[i], shown(again))
            val texts = StartPath.texts(again.supportFragmentManager.fragments.first { it.isVisible }.requireView())
            assertTrue("${fragments[i]} shows nothing the stand-in served: $texts", texts.any { served(it) })
        }
        // Logged in, the mine tab stays shown (its resume refreshes the user it shows).
        tab(again, 4).performClick()
        StartPath.settle(1_000)
        assertEquals(fragments[4], shown(again))
        // A pull on it reloads the user it shows, and the pull ends once the user is back.
        val pull = StartPath.all(again.window.decorView).filterIsInstance<SmartRefreshLayout>().first { it.isShown }
        BackendState.users.values.single().nickname = "Renamed"
        pull.autoRefresh()
        StartPath.settle(1_000)
        assertEquals(RefreshState.None, pull.state)
        assertTrue(StartPath.texts(pull).contains("Renamed"))
    }

    @Test
    fun ipoCheckShowsTheIposOnSubscription() {
        val main = UserSteps.startMain() as activity.MainActivity
        main.checkIpoTime() // what MainActivity runs after its update check
        StartPath.settle(1_000)
        assertTrue(main.ipoPopWindow.isShowing)
        val texts = StartPath.texts(main.ipoPopWindow.contentView)
        assertTrue("popup: $texts", stubs.backend.Routes.ipos.all { it.symbol in texts })
    }

    private fun tab(main: FragmentActivity, i: Int): View {
        val binding = main.javaClass.getMethod("getBinding").invoke(main)
        return binding.javaClass.getField(tabs[i]).get(binding) as View
    }

    private fun shown(main: FragmentActivity) =
        main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass.name }.single()

    /** A text the stand-in served: an instrument's name or symbol, the signed-up user's name, or the cash its trading account opens with. */
    private fun served(text: String) = text.contains("user") || text == "500,000.00" ||
        Market.instruments.any { text.contains(it.name) || text.contains(it.symbol) }

    private fun signUp(): HttpResult<LoginBean> {
        post("system.v1/sms/send/mobile", mapOf("mobile" to "5550102", "countryCode" to "852", "event" to "register"))
        val code = BackendServer.smsCode("852", "5550102", "register")!!
        val json = post("user.v1/user/register", mapOf("mobile" to "5550102", "countryCode" to "852",
            "captcha" to code, "password" to "pass1234", "rePassword" to "pass1234"))
        return JsonUtils.gson.fromJson(json, object : TypeToken<HttpResult<LoginBean>>() {}.type)
    }

    private fun post(path: String, body: Map<String, Any>, token: String? = null): String {
        val request = Request.Builder().url(DebugConfig.getBaseApiUrl() + path).header("Authorization", "Bearer ${token ?: ""}")
            .post(JsonUtils.gson.toJson(body).toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }
}
