package jobs

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.AppConfigStore
import app.ThemeSettings
import bean.NodeBean
import bean.Trans
import com.dratebex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.json.JSONObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import skin.support.SkinCompatManager
import start.StartPath
import start.UserSteps
import stubs.backend.BackendServer
import stubs.backend.BackendState
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream

/**
 * Settings, about, web pages and customer service, walked from the mine tab as a signed-in user.
 * Rows without a text are tapped by the id the screen's click handler switches on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class SettingsJobsTest {
    @After
    fun stop() = BackendServer.stop()

    /** MainActivity (signed in) with its mine tab shown; answers the tab's view. */
    private fun mineTab(main: FragmentActivity = UserSteps.startMain().also { UserSteps.signedIn() }): View {
        UserSteps.tab(main, 4).performClick()
        StartPath.settle(500)
        return UserSteps.shown(main).requireView()
    }

    private fun View.at(id: Int): View = StartPath.all(this).first { it.id == id }
    private fun Activity.at(id: Int): View = window.decorView.at(id)
    private fun Activity.text(id: Int) = (at(id) as TextView).text.toString()

    /** What the page in [page]'s web view runs: window._dsbridge.call(method, args), through the interface the app added. */
    private fun pageCalls(page: Activity, method: String, args: String = "{}"): JSONObject {
        val bridge = shadowOf(StartPath.all(page.window.decorView).filterIsInstance<WebView>().single()).getJavascriptInterface("_dsbridge")
        val call = bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
        return JSONObject(call.invoke(bridge, method, args) as String)
    }

    /** Taps the view [id] under [root], shown with room for a finger, and answers the screen it opens. */
    private fun open(root: View, id: Int): Activity {
        tap(root.at(id))
        return UserSteps.next()
    }

    private fun tap(view: View) {
        assertTrue("${view.resources.getResourceEntryName(view.id)} is not shown with room to tap", view.isShown && view.height > 0)
        view.performClick()
    }

    /** Theme, rise/fall colours, push switches, quote node and language, each kept where the app reads it. */
    @Test
    fun settingsChangeThemeColoursPushNodeAndLanguage() {
        val mine = mineTab()
        tap(open(mine, R.id.Mp).at(R.id.Mo)) // the theme screen's dark row
        assertEquals(0, ThemeSettings.getThemeMode())
        assertFalse(ThemeSettings.isAutoTheme())

        val settings = open(mine, R.id.Xp)
        UserSteps.tap(open(settings.window.decorView, R.id.item_up_down).window.decorView, "Up down alternate")
        assertEquals("lzhd", SkinCompatManager.getInstance().curSkinName) // dark theme, rise and fall colours swapped

        val push = open(settings.window.decorView, R.id.item_push_setting)
        StartPath.settle(500)
        val alerts = StartPath.all(push.window.decorView).filterIsInstance<TextView>().single { it.text == "Alerts" }
        tap((alerts.parent as View).at(R.id.pushSwitch))
        StartPath.settle(500)
        assertEquals(0, BackendState.users.values.single().settings["message_switch.stock_news"])

        val nodes = open(settings.window.decorView, R.id.item_node)
        val list = open(nodes.window.decorView, R.id.upper_layout)
        UserSteps.tap(list.window.decorView, "Local")
        UserSteps.tap(list.window.decorView, "Confirm")
        assertTrue(list.isFinishing)
        assertEquals(BackendServer.url.trimEnd('/'), AppConfigStore.getHostQuotes())

        UserSteps.tap(open(settings.window.decorView, R.id.item_language).window.decorView, "繁體中文")
        val again = UserSteps.next() as FragmentActivity // the app starts over in the language picked
        assertEquals("zh", again.resources.configuration.locales[0].language)
        val shown = open(mineTab(again), R.id.Xp)
        assertEquals("繁體中文", shown.text(R.id.viewIdRow2))
        assertEquals("Up down alternate", shown.text(R.id.viewIdRow14))
        assertEquals("Local", open(shown.window.decorView, R.id.item_node).text(R.id.upper_text))
    }

    /** Automatic quote node: the confirm probes every node and keeps the fastest only once all have answered or failed. */
    @Test
    fun automaticNodeWaitsForEveryProbe() {
        val settings = open(mineTab(), R.id.Xp)
        val slow = MockWebServer().apply { repeat(2) { enqueue(MockResponse().setBody("{\"code\":0}").setBodyDelay(1_500, TimeUnit.MILLISECONDS)) } }
        val config = AppConfigStore.getMarketData()!! // a second node, listed after the stand-in's, that fails after a while
        config.market!!.quoteNodeList!!.add(NodeBean(Trans("Slow", "Slow", "Slow"), "http://127.0.0.1:${slow.port}", null))
        AppConfigStore.setMarketData(config)
        val list = open(open(settings.window.decorView, R.id.item_node).window.decorView, R.id.upper_layout)
        UserSteps.tap(list.window.decorView, "Confirm")
        assertFalse(list.isFinishing) // the second node has not answered yet
        assertTrue(StartPath.settleUntil { list.isFinishing })
        assertEquals("Local", AppConfigStore.getHostQuotesName()?.en)
        slow.shutdown()
    }

    /** The about screen's update check finds the published release; the log screen uploads the day's log the app wrote. */
    @Test
    fun aboutFindsTheNewReleaseAndUploadsALog() {
        val mine = mineTab()
        BackendState.release = mapOf("version" to "1.10.0", "enforce" to false, "content" to "Faster quotes", "link" to "")
        val about = open(open(mine, R.id.Xp).window.decorView, R.id.item_about_us)
        tap(about.at(R.id.Z8))
        StartPath.settle(500)
        assertTrue(UserSteps.texts().containsAll(listOf("1.10.0", "Faster quotes"))) // 1.10.0 is newer than 1.2.3

        val log = open(about.window.decorView, R.id.th)
        tap(log.at(R.id.bar_list_second_text)) // upload the day selected
        StartPath.settle(1_500)
        val (_, url) = BackendState.users.values.single().logs.single()
        val zip = BackendState.uploads[url.substringAfterLast('/')]!!.second
        // The zipped log holds what the app logged on its way here: its requests, the update check's among them.
        val text = ZipInputStream(zip.inputStream()).use { z -> generateSequence { z.nextEntry }.joinToString("") { String(z.readBytes()) } }
        assertTrue(text.take(300), text.lines().any { "--> " in it && "/system.v1/common/init" in it })
    }

    /** An enforced newer release, found at start, shows its version and notes in MainActivity's update popup. */
    @Test
    fun enforcedReleaseShowsItsVersionAtStart() {
        BackendState.release = mapOf("version" to "1.10.0", "enforce" to true, "content" to "Please update", "link" to "")
        UserSteps.startMain()
        assertTrue(UserSteps.texts().containsAll(listOf("1.10.0", "Please update")))
    }

    /** The help page opened from the mine tab asks the app for its headers through the JS bridge. */
    @Test
    fun helpPageGetsTheAppsHeadersFromTheBridge() {
        val page = open(mineTab(), R.id.Tp)
        val web = StartPath.all(page.window.decorView).filterIsInstance<WebView>().single()
        // The app's base URL is kept for the process (ApiServiceFactory), so only the page's path is compared.
        assertTrue(shadowOf(web).lastLoadedUrl.matches(Regex("http://[^/]+/app_page/#/dashboard/questionHelp")))
        assertTrue("the page has no room", web.measuredHeight > page.window.decorView.height / 2)
        val headers = JSONObject(pageCalls(page, "getHeaders").getString("data"))
        assertEquals("1.2.3", headers.getString("appVersion"))
        assertEquals("en", headers.getString("acceptLanguage"))
        // The page joins its news paths to the info node ("<host>/static/..."): the node the launcher picked, without a trailing '/'.
        assertEquals(BackendServer.url.trimEnd('/'), pageCalls(page, "getInfoNode").getString("data"))
    }

    /** A page's customer-service call opens the chat for the signed-in user, who sends a message. */
    @Test
    fun pageOpensCustomerServiceChat() {
        val page = open(mineTab(), R.id.Tp)
        pageCalls(page, "enterCustomerService")
        StartPath.settle(300)
        val chat = UserSteps.next()
        assertEquals("5550102", (chat.intent.getSerializableExtra("clientInfo") as Map<*, *>)["tel"])
        StartPath.all(chat.window.decorView).filterIsInstance<EditText>().single().setText("Where is my order?")
        UserSteps.tap(chat.window.decorView, "Send")
        assertTrue(StartPath.texts(chat.window.decorView).contains("Where is my order?"))
    }
}
