package start

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleDispatcher
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.dratebex.R
import java.io.File
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import skin.SkinManager
import skin.support.SkinCompatManager
import skin.support.content.res.SkinCompatResources
import stubs.backend.BackendServer
import utils.ProcessTipTracker

/**
 * The start command: `mvn -o -q test -Dtest=StartApp`. Starts the backend stand-in, points the app's
 * hosts at it, starts the activity that the manifest names MAIN/LAUNCHER and follows the screens it
 * opens (accepting the agreement popup and paging through the guide as a first-run user does) until
 * MainActivity shows, then prints the visible activity, the texts on screen and a screenshot
 * (`target/start/screen.png`, or `-Dstart.out=FILE`).
 *
 * Not a test: its name matches none of surefire's default patterns, so plain `mvn test` leaves it out.
 * The screens are reached through the manifest and the package manager only.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class StartApp {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun start() {
        val url = BackendServer.start()
        try {
            BackendServer.pointApp()
            say("backend stand-in on $url; the app's hosts point at it")
            val main = try {
                StartPath.follow(app, "activity.MainActivity") { say(it) }
            } catch (e: AssertionError) {
                say("cannot start: ${e.message}")
                throw e
            }
            StartPath.settle(5_000)
            report(main)
        } finally {
            BackendServer.stop()
        }
    }

    private fun report(activity: Activity) {
        say("visible activity: ${activity.javaClass.name}")
        (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments
            ?.filter { it.isVisible }?.forEach { say("visible fragment: ${it.javaClass.name}") }
        StartPath.windows(activity).forEach { root ->
            StartPath.texts(root).forEach { say("text: $it") }
        }
        val out = File(System.getProperty("start.out") ?: "target/start/screen.png")
        out.absoluteFile.parentFile.mkdirs()
        val root = activity.window.decorView
        if (root.width == 0 || root.height == 0) {
            say("no screenshot: the screen has no size")
            return
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        say("screenshot: ${out.absolutePath} (${root.width}x${root.height})")
    }

    private fun say(line: String) = println("[start] $line")
}

/**
 * The launcher-to-MainActivity path, shared by the start command and the start test: activities are
 * resolved through the package manager and Class.forName, never named at compile time.
 */
object StartPath {
    /**
     * Starts the MAIN/LAUNCHER activity and follows every activity it starts until [target] is the
     * current one (30 s at most). Fails with a plain message when a screen's class is not in the build.
     */
    fun follow(app: android.app.Application, target: String, log: (String) -> Unit): Activity {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launch, 0).firstOrNull()?.activityInfo
            ?: throw AssertionError("the manifest names no MAIN/LAUNCHER activity")
        log("launcher activity (from the manifest): ${info.name}")
        if (process !== app) startProcess(app).also { process = app }
        opened.clear()
        // A screen started before this launch (an earlier start's second redirect) is not one the launcher opens.
        shadowOf(app).clearNextStartedActivities()
        var current = build(info.name, launch.setClassName(app, info.name))
        val deadline = System.currentTimeMillis() + 30_000
        while (current.get().javaClass.name != target) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("stopped on ${current.get().javaClass.name}: $target did not open in 30 s")
            settle(100)
            acceptAgreement()?.let { log("accepted the agreement popup") }
            if (current.get().javaClass.name == "activity.GuideActivity") pageThroughGuide(current.get())?.let { log("left the guide from its last page") }
            val next = shadowOf(app).nextStartedActivity ?: continue
            log("opened: ${next.component?.className}")
            val previous = current
            previous.pause()
            current = build(next.component!!.className, next)
            // As on a device: the screen left behind stops, and goes when it finished or the task was cleared.
            previous.stop()
            if (previous.get().isFinishing || next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) previous.destroy()
        }
        followed = current
        return current.get()
    }

    /** The controller of the screen [follow] stopped on: it pauses while a screen it starts shows, and resumes after. */
    var followed: ActivityController<Activity>? = null
        private set

    /** The application whose process start [startProcess] played (Robolectric makes a new one for each test). */
    private var process: android.app.Application? = null

    /**
     * What a device does when it starts the app's process and Robolectric leaves out: every provider
     * the manifest names is created (androidx.startup's InitializationProvider starts ProcessLifecycleOwner,
     * whose start MainActivity awaits to connect the quote socket). The libraries' static singletons, and
     * the app's ProcessTipTracker and skin manager, outlive a test in one JVM, so they are first put back as a new process
     * has them. The device is
     * online: its network has the internet capability that NetworkMonitor.isNetworkConnected asks for.
     */
    private fun startProcess(app: android.app.Application) {
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        ProcessTipTracker::class.java.getDeclaredField("shown").apply { isAccessible = true }.setBoolean(null, false)
        // The skin manager, with no skin chosen yet, tracking this application's activities (MyApplication made it first).
        SkinManager::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        SkinCompatManager::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        SkinCompatResources.getInstance().reset()
        SkinManager.getOrCreate(app)
        (LifecycleDispatcher::class.java.getDeclaredField("initialized").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        val owner = ProcessLifecycleOwner.get()
        for ((name, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true,
                "registry" to LifecycleRegistry(owner)))
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /** Every activity [follow] opened, so that the windows of those left behind can be told apart. */
    private val opened = ArrayList<Activity>()

    private fun build(name: String, intent: Intent): ActivityController<Activity> {
        val cls = try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            throw AssertionError("$name (named in the manifest) is not in the build")
        }
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(cls as Class<Activity>, intent).setup().also { opened.add(it.get()) }
    }

    /** Lets background work finish and runs what it posted, with the main clock moving as long. */
    fun settle(millis: Long) {
        var left = millis
        while (left > 0) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            left -= 50
        }
    }

    /**
     * Settles in steps until [done] holds or [limit] ms have passed; answers whether it holds. For a value
     * that the screen loads over the network or animates towards: a fixed settle may read it too early.
     */
    fun settleUntil(limit: Long = 5_000, done: () -> Boolean): Boolean {
        var left = limit
        while (!done()) {
            if (left <= 0) return false
            settle(100)
            left -= 100
        }
        return true
    }

    /** Clicks the confirm button of a shown agreement popup (popWindow/SplashPopWindow's tv_confirm). */
    private fun acceptAgreement(): View? =
        // By walking the tree: findViewById stops at the popup's own root namespace.
        windows().flatMap { all(it) }.firstOrNull { it.id == R.id.tv_confirm && it.isShown }
            ?.also { it.performClick() }

    /** Turns the guide's pager to its last page and clicks the button shown there. */
    private fun pageThroughGuide(guide: Activity): View? {
        val pager = all(guide.window.decorView).filterIsInstance<ViewPager2>().firstOrNull() ?: return null
        val last = (pager.adapter?.itemCount ?: return null) - 1
        if (pager.currentItem != last) {
            pager.setCurrentItem(last, false)
            settle(200)
        }
        val page = all(pager).filter { it.isShown && it.hasOnClickListeners() && it !is ViewPager2 }
        return page.lastOrNull()?.also { it.performClick() }
    }

    /**
     * The root views of every open window (activities, dialogs, popups), without those of the
     * activities that [follow] left behind when [current] is given.
     */
    @Suppress("UNCHECKED_CAST")
    fun windows(current: Activity? = null): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
        val behind = opened.filter { it !== current }.map { it.window.decorView }
        return if (current == null) views else views.filter { v -> behind.none { it === v } }
    }

    fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The non-blank texts of the shown TextViews under [root], in layout order. */
    fun texts(root: View): List<String> =
        all(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString().trim() }.filter { it.isNotEmpty() }
}
