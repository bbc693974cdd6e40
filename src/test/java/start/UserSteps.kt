package start

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.UserStore
import bean.HttpResult
import bean.LoginBean
import bean.UserBean
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import utils.DebugConfig
import utils.JsonUtils

/**
 * What the scripted user of the job tests does: starts the app with the backend stand-in on and follows
 * the launcher to MainActivity, signs up (through the stand-in's SMS and register paths, then stored as
 * the login screen stores it), opens each screen the app starts, taps views by their text, reads the texts.
 */
object UserSteps {
    val app: android.app.Application get() = ApplicationProvider.getApplicationContext()

    /** MainActivity's tab views, in the order of its fragments: home, watchlist, markets, trading, mine. */
    private val tabs = listOf("tabTwo", "tabFive", "tabThree", "tabOne", "tabFour")

    /** Starts the stand-in, points the app at it and follows the launcher to MainActivity. */
    fun startMain(): FragmentActivity {
        BackendServer.start()
        BackendServer.pointApp()
        return (StartPath.follow(app, "activity.MainActivity") {} as FragmentActivity).also { StartPath.settle(1_000) }
    }

    /** MainActivity's tab view [i] (0 home, 1 watchlist, 2 markets, 3 trading, 4 mine). */
    fun tab(main: FragmentActivity, i: Int): View {
        val binding = main.javaClass.getMethod("getBinding").invoke(main)
        return binding.javaClass.getField(tabs[i]).get(binding) as View
    }

    /** The fragment shown in [main]'s tab container. */
    fun shown(main: FragmentActivity) = main.supportFragmentManager.fragments.single { it.isVisible }

    /** The screen started last (waited for, 5 s at most), built as the system shows it (created, started, resumed). */
    fun next(): Activity {
        StartPath.settleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("no screen was started")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { StartPath.settle(500) }
    }

    /** Taps the shown view under [root] whose text is [text], or its nearest parent that takes clicks. */
    fun tap(root: View, text: String) {
        val find = { StartPath.all(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString().trim() == text } }
        StartPath.settleUntil { find() != null } // what the stand-in answers may still be on its way
        val view: View = find()
            ?: throw AssertionError("no shown view reads \"$text\": ${StartPath.texts(root)}")
        var target: View? = view
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        (target ?: view).performClick()
        StartPath.settle(500)
    }

    /** Draws [cells] (0-8, row by row) across the pattern pad [pad] in one stroke. */
    fun draw(pad: View, cells: List<Int>) {
        val side = minOf(pad.width, pad.height) / 3f
        val points = cells.map { (pad.width - side * 3) / 2 + side * (it % 3 + 0.5f) to (pad.height - side * 3) / 2 + side * (it / 3 + 0.5f) }
        points.forEachIndexed { i, (x, y) -> pad.dispatchTouchEvent(MotionEvent.obtain(0, i.toLong(), if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, x, y, 0)) }
        pad.dispatchTouchEvent(MotionEvent.obtain(0, points.size.toLong(), MotionEvent.ACTION_UP, points.last().first, points.last().second, 0))
        StartPath.settle(300)
    }

    /** The shown texts of every open window: the activity's and its popups' and dialogs'. */
    fun texts(): List<String> = StartPath.windows().flatMap { StartPath.texts(it) }

    /** Signs a new user up with [mobile] (+852) as the sign-up screen does, and stores them as the login screen does. */
    fun signedIn(mobile: String = "5550102"): UserBean {
        post("system.v1/sms/send/mobile", mapOf("mobile" to mobile, "countryCode" to "852", "event" to "register"))
        val code = BackendServer.smsCode("852", mobile, "register")!!
        val json = post("user.v1/user/register", mapOf("mobile" to mobile, "countryCode" to "852",
            "captcha" to code, "password" to "pass1234", "rePassword" to "pass1234"))
        val user = JsonUtils.gson.fromJson<HttpResult<LoginBean>>(json, object : TypeToken<HttpResult<LoginBean>>() {}.type).data!!.userinfo!!
        UserStore.setUserBean(user)
        return user
    }

    /** Posts [body] as JSON to the stand-in's [path], as the app's ApiService does; answers the body. */
    fun post(path: String, body: Map<String, Any>, token: String? = UserStore.getUserBean()?.token): String {
        val request = Request.Builder().url(DebugConfig.getBaseApiUrl() + path).header("Authorization", "Bearer ${token ?: ""}")
            .post(JsonUtils.gson.toJson(body).toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }
}
