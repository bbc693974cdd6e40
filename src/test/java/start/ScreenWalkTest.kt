package start

import android.app.Activity
import android.view.View
import android.widget.AbsListView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.dratebex.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer

/**
 * A user on a phone of 360 by 740 dp walks from the launcher by touch: each tab, the login screen that the
 * trading tab opens with its country picker and its password form, the settings that the mine tab opens, and a
 * stock from the home tab.
 * On each screen every shown control (a view that takes taps, a text field) has room and lies on the screen,
 * or in a part that scrolls; each step is a tap on such a control.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ScreenWalkTest {
    @After
    fun stop() = BackendServer.stop()

    @Test
    fun eachScreenNearTheStartShowsItsControls() {
        ShadowChoreographer.setPaused(true) // the stock charts' endless pulse: frames come as the clock moves
        val main = UserSteps.startMain()
        for (i in 0..3) {
            tap(main, UserSteps.tab(main, i))
            StartPath.settle(1_000)
            usable(main)
        }
        val login = UserSteps.next() // signed out, the trading tab asks for a login
        usable(login)
        tap(login, login.findViewById<View>(R.id.tv_area_code)!!)
        usable(UserSteps.next())
        tap(login, login.findViewById<View>(R.id.pf)!!) // the password form slides in
        StartPath.settle(1_000)
        usable(login)
        assertTrue("the password field did not slide in", fits(login.window.decorView, login.findViewById<View>(R.id.et_password)!!))

        tap(main, UserSteps.tab(main, 4))
        usable(main)
        tap(main, main.findViewById<View>(R.id.Xp)!!)
        usable(UserSteps.next())

        tap(main, UserSteps.tab(main, 0))
        val row = StartPath.all(main.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.startsWith("HK Stock") }
        tap(main, generateSequence<View>(row) { it.parent as? View }.first { it.hasOnClickListeners() })
        usable(UserSteps.next())
    }

    /** Taps [view] as a finger does: only when it has room and lies on [screen]. */
    private fun tap(screen: Activity, view: View) {
        assertTrue("${name(view)} on ${screen.javaClass.simpleName} has no room or lies off the screen", fits(screen.window.decorView, view))
        view.performClick()
        StartPath.settle(500)
    }

    /**
     * Each shown control of [screen] and its popups has room and lies on the screen or in a part that scrolls;
     * a panel that the screen has slid aside (moved off by its translation) is not shown until it slides back.
     */
    private fun usable(screen: Activity) {
        for (root in StartPath.windows(screen)) {
            val bad = StartPath.all(root).filter { it.isShown && (it.hasOnClickListeners() || it is EditText || it is CompoundButton) && !fits(root, it) && !slidAside(it) }
            assertTrue("${screen.javaClass.simpleName}: no room or off the screen: ${bad.map { name(it) }}", bad.isEmpty())
        }
    }

    private fun fits(root: View, view: View): Boolean {
        if (!view.isShown || view.width == 0 || view.height == 0) return false
        if (generateSequence(view.parent as? View) { it.parent as? View }.any { scrolls(it) }) return true
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= root.width && at[1] + view.height <= root.height
    }

    private fun slidAside(view: View) = generateSequence(view) { it.parent as? View }.any { it.translationX != 0f || it.translationY != 0f }

    private fun scrolls(v: View) = v is ScrollView || v is NestedScrollView || v is HorizontalScrollView || v is AbsListView ||
        v is RecyclerView || v is ViewPager || v is ViewPager2 || v is SmartRefreshLayout

    private fun name(v: View) = if (v.id == View.NO_ID) v.javaClass.simpleName else v.resources.getResourceEntryName(v.id)
}
