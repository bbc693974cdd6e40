package jobs

import adapter.CalendarNewsAdapter
import adapter.OptionCustomAdapter
import adapter.SearchListAdapter
import adapter.WarnAdapter
import android.app.Activity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.UserStore
import com.dratebex.R
import com.orhanobut.hawk.Hawk
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import start.StartPath
import start.UserSteps
import stubs.backend.BackendServer
import stubs.backend.BackendState
import stubs.backend.Market

/**
 * The list jobs as a user walks them from MainActivity against the backend stand-in: the watchlist (stocks added from
 * their details through the search, its rows, the edit screen's pin and save, delete), IPO subscription with its records and the calendar's day pick and Today hint, price alerts
 * (add, list, expand, edit, delete), messages (types, a type's list, mark-read) with push registration and a push click.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class ListJobsTest {
    @After
    fun stop() = BackendServer.stop()

    private val user get() = BackendState.users.values.single()

    /** A new user with the first [watch] stocks in the watchlist, the app started again (and the trading counter logged in from its tab). */
    private fun signedInMain(watch: Int = 0, counter: Boolean = false): FragmentActivity {
        UserSteps.startMain()
        UserSteps.signedIn()
        Market.instruments.take(watch).forEach {
            UserSteps.post("user.v1/optional/insert", mapOf("market" to it.market, "securityType" to it.securityType, "symbol" to it.symbol))
        }
        val main = (StartPath.follow(UserSteps.app, "activity.MainActivity") {} as FragmentActivity).also { StartPath.settle(1_000) }
        if (counter) {
            // The trading tab's password link, the password typed in its dialog and confirmed; then home again.
            click(UserSteps.tab(main, 3), 1_000)
            click(view(R.id.Rb, UserSteps.shown(main).requireView()), 300)
            val dialog = StartPath.windows().last()
            StartPath.all(dialog).filterIsInstance<views.PasswordView>().single().text = "pass1234"
            click(view(R.id.tv_confirm, dialog))
            assertTrue("the trading account did not log in", StartPath.settleUntil { UserStore.isLoginTradeAccount() })
            click(UserSteps.tab(main, 0))
        }
        return main
    }

    /** The shown view [id] under [root], or in any open window (popups). */
    private fun view(id: Int, root: View? = null) =
        (root?.let { StartPath.all(it) } ?: StartPath.windows().flatMap { StartPath.all(it) }).first { it.id == id && it.isShown }

    private fun click(v: View, ms: Long = 500) {
        v.performClick()
        StartPath.settle(ms)
    }

    private inline fun <reified T> list(root: View): RecyclerView {
        StartPath.settleUntil { StartPath.all(root).any { it is RecyclerView && it.adapter is T && it.isShown } }
        return StartPath.all(root).filterIsInstance<RecyclerView>().first { it.adapter is T && it.isShown }
    }

    /** The watchlist rows shown, by their first text (the stock's name). */
    private fun rowNames(list: RecyclerView) =
        (0 until list.childCount).map { StartPath.texts(list.getChildAt(it)) }.filter { it.size > 1 }.map { it.first() }

    /** Long-presses watchlist row [i] and taps [id] in the edit popup it opens. */
    private fun editPopup(list: RecyclerView, i: Int, id: Int) {
        list.getChildAt(i).performLongClick()
        StartPath.settle(800)
        click(view(id))
    }

    /**
     * The screen the last tap started, built as the system shows it, with [behind] paused and stopped under it.
     */
    private fun open(behind: ActivityController<out Activity>): ActivityController<Activity> {
        StartPath.settleUntil { shadowOf(UserSteps.app).peekNextStartedActivity() != null }
        val intent = shadowOf(UserSteps.app).nextStartedActivity ?: throw AssertionError("no screen was started")
        behind.pause()
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        behind.stop()
        StartPath.settle(500)
        return screen
    }

    /** [screen], finished by the user's back or cancel, goes; [behind] comes to the front again. */
    private fun closed(screen: ActivityController<Activity>, behind: ActivityController<out Activity>) {
        assertTrue("${screen.get().javaClass.simpleName} stays open", screen.get().isFinishing)
        screen.pause()
        behind.restart().resume()
        screen.stop().destroy()
        StartPath.settle(500)
    }

    /**
     * From the watchlist tab: its search icon, [code] typed, the result of that code picked; on the stock's details the bottom
     * bar's "Watchlist" adds it; back from the details, the search's Cancel. Answers the stock's name.
     */
    private fun addFromDetails(main: ActivityController<Activity>, code: String): String {
        // Screens started before the tap (those the launcher path started besides the one followed) are left behind.
        while (shadowOf(UserSteps.app).nextStartedActivity != null) continue
        click(view(R.id.wh, UserSteps.shown(main.get() as FragmentActivity).requireView()))
        val search = open(main)
        val root = search.get().window.decorView
        (view(R.id.edit_input, root) as EditText).setText(code)
        val results = list<SearchListAdapter>(root)
        fun row() = (0 until results.childCount).map { results.getChildAt(it) }.firstOrNull { code in StartPath.texts(it) }
        assertTrue("$code found ${StartPath.texts(results)}", StartPath.settleUntil { row() != null })
        val row = row()!!
        assertTrue("the result row has no room", row.isShown && row.height > 0)
        val name = (view(R.id.tv_name, row) as TextView).text.toString()
        row.performClick()
        // The details' charts animate without end: frames come only as the clock moves (see StockJobsTest).
        ShadowChoreographer.setPaused(true)
        val details = open(search)
        val add = StartPath.all(details.get().window.decorView).filterIsInstance<TextView>()
            .single { it.isShown && it.text.toString() == details.get().getString(R.string.stock_watchlist) }
        assertTrue("the watchlist button has no room", add.width > 0 && add.height > 0)
        UserSteps.tap(details.get().window.decorView, add.text.toString())
        assertTrue("$name was not added", StartPath.settleUntil { user.watchlist.any { it.ins.name == name } })
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) details.get().dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        closed(details, search)
        ShadowChoreographer.setPaused(false)
        UserSteps.tap(root, search.get().getString(R.string.cancel))
        closed(search, main)
        return name
    }

    @Test
    fun watchlistListsPinsSavesAndDeletes() {
        signedInMain()
        val controller = StartPath.followed!!
        val main = controller.get() as FragmentActivity
        click(UserSteps.tab(main, 1), 1_500)
        // Each stock, added on its details, shows on the watchlist as the user comes back.
        val added = listOf("00007", "00014").map { code ->
            val name = addFromDetails(controller, code)
            val rows = list<OptionCustomAdapter>(UserSteps.shown(main).requireView())
            assertTrue("$name is not listed: ${rowNames(rows)}", StartPath.settleUntil { name in rowNames(rows) })
            name
        }
        val list = list<OptionCustomAdapter>(UserSteps.shown(main).requireView())
        val (first, second) = user.watchlist.map { it.ins.name }
        assertEquals(added.toSet(), setOf(first, second))
        StartPath.settleUntil { rowNames(list) == listOf(first, second) }
        assertEquals(listOf(first, second), rowNames(list))

        // The row's edit popup opens the edit screen, where the second stock is pinned to the top and the order saved.
        editPopup(list, 1, R.id.tv_edit)
        val edit = UserSteps.next()
        val rows = list<adapter.OptionalEditAdapter>(edit.window.decorView)
        val pin = view(R.id.iv_top, rows.getChildAt(1)) // around the row's pin icon
        assertTrue(pin.width > 0 && pin.height > 0)
        click(pin)
        assertEquals(second, StartPath.texts(rows.getChildAt(0)).first())
        UserSteps.tap(edit.window.decorView, "Confirm")
        StartPath.settle(1_000)
        assertTrue("the edit screen stays open: ${ShadowToast.getTextOfLatestToast()}", edit.isFinishing)
        assertEquals(listOf(second, first), user.watchlist.sortedWith(compareBy({ if (it.putSort > 0) it.putSort else Int.MAX_VALUE }, { it.sort })).map { it.ins.name })

        // Back on the watchlist (it reloads on resume; here the tabs resume it), the pinned stock leads; the
        // popup's delete drops the other one.
        click(UserSteps.tab(main, 0))
        click(UserSteps.tab(main, 1), 1_500)
        StartPath.settleUntil { rowNames(list) == listOf(second, first) }
        assertEquals(listOf(second, first), rowNames(list))
        editPopup(list, 1, R.id.tv_delete)
        StartPath.settleUntil { user.watchlist.size == 1 && rowNames(list).size == 1 }
        assertEquals(listOf(second), user.watchlist.map { it.ins.name })
        assertEquals(listOf(second), rowNames(list))
    }

    @Test
    fun watchlistSearchIconOpensTheSearch() {
        val main = UserSteps.startMain()
        click(UserSteps.tab(main, 1), 1_000)
        val icon = view(R.id.wh, UserSteps.shown(main).requireView())
        assertTrue("the search icon has no room to tap", icon.width > 0 && icon.height > 0)
        click(icon)
        assertEquals("activity.SearchActivity", UserSteps.next().javaClass.name)
    }

    @Test
    fun ipoSubscribesWithAQuantityAndListsTheRecord() {
        val main = signedInMain(counter = true)
        UserSteps.tap(main.window.decorView, "IPOs")
        val ipos = UserSteps.next()
        StartPath.settle(1_000)
        val row = (StartPath.all(ipos.window.decorView).first { it.id == R.id.oj && it.isShown }.parent as View)
        val name = StartPath.texts(row).first { it.startsWith("HK Stock") }
        val ins = Market.instruments.single { it.name == name }
        assertTrue("no price range: ${StartPath.texts(row)}", StartPath.texts(row).none { it.startsWith("null") })

        click(view(R.id.oj, row), 1_000)
        val form = UserSteps.next().window.decorView
        // Submitting before a quantity is picked only says so.
        click(view(R.id.nj, form))
        assertEquals("Ui", ShadowToast.getTextOfLatestToast())
        assertTrue(user.ipoOrders.isEmpty())
        // Two lots from the quantity list, then submit and confirm.
        click(view(R.id.gg, form), 800)
        val gears = StartPath.windows().last().let { w -> StartPath.all(w).filterIsInstance<RecyclerView>().first() }
        click(gears.getChildAt(1))
        click(view(R.id.nj, form), 800)
        click(view(R.id.confirm_button), 1_500)
        assertEquals(listOf(ins to 2 * ins.lotSize), user.ipoOrders.map { it.ins to it.qty })

        // The IPO screen's records title lists the subscription.
        shadowOf(UserSteps.app).clearNextStartedActivities()
        UserSteps.tap(ipos.window.decorView, "IPO record")
        val records = StartPath.texts(UserSteps.next().window.decorView)
        assertTrue("records: $records", records.contains(name) && records.contains("${2 * ins.lotSize}"))
        // The subscription tab's shown button opens the form for another IPO.
        UserSteps.tap(ipos.window.decorView, "Yj")
        click(StartPath.all(ipos.window.decorView).filter { it.id == R.id.tvSubscription && it.isShown && it.isEnabled }.first(), 1_000)
        assertEquals("activity.IPOSubscribeActivity", UserSteps.next().javaClass.name)
    }

    @Test
    fun calendarPicksADayAndListsItsNews() {
        val main = UserSteps.startMain()
        UserSteps.tap(main.window.decorView, "Calendar")
        val calendar = UserSteps.next()
        StartPath.settle(1_000)
        val root = calendar.window.decorView
        val news = list<CalendarNewsAdapter>(root).adapter as CalendarNewsAdapter
        // Each list holds the news of the day shown, from its midnight (the stand-in's notes are of the last hours).
        fun midnight(day: Calendar) = (day.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }.timeInMillis / 1000
        fun onlyOf(day: Calendar) = news.data.all { it.articleTime in midnight(day) until midnight(day) + 86_400 }
        assertTrue(onlyOf(Calendar.getInstance()))
        assertFalse("the Today hint shows while today is picked", StartPath.all(root).first { it.id == R.id.hint_text }.isShown)
        val today = news.data.map { it.articleTitle }

        // Pick another day of this month in the month grid (six rows under a week bar, Sunday first).
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, if (get(Calendar.DAY_OF_MONTH) > 1) -1 else 1) }
        val cell = (day.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }.get(Calendar.DAY_OF_WEEK) - 2 + day.get(Calendar.DAY_OF_MONTH)
        val grid = StartPath.all(root).first { it is com.haibin.calendarview.CalendarView }
        val row = grid.height * 46f / (32 + 6 * 46)
        val x = grid.width / 7f * (cell % 7 + 0.5f)
        val y = grid.height - row * (6 - cell / 7 - 0.5f)
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        StartPath.settle(1_000)

        assertEquals("%02d".format(day.get(Calendar.DAY_OF_MONTH)), StartPath.texts(root).first())
        assertTrue(view(R.id.hint_text, root).isShown)
        assertTrue("news of other days: ${news.data.map { it.articleTime }}", onlyOf(day))

        // The "Today" hint goes back to today, whose news are listed once, as on the first load.
        UserSteps.tap(root, "Today")
        StartPath.settle(1_000) // a fixed wait, not until the list matches: a second load would be added after the first
        assertEquals(today, news.data.map { it.articleTitle })
    }

    @Test
    fun alertIsAddedListedExpandedEditedAndDeleted() {
        val main = signedInMain(watch = 1)
        click(UserSteps.tab(main, 1), 1_500)
        editPopup(list<OptionCustomAdapter>(UserSteps.shown(main).requireView()), 0, R.id.tv_edit)
        val edit = UserSteps.next()
        click(view(R.id.iv_warning, edit.window.decorView))
        val form = UserSteps.next()
        StartPath.settle(1_000)
        val up = StartPath.all(form.window.decorView).filterIsInstance<EditText>().first()
        val submit = view(R.id.submit_button, form.window.decorView)
        // The form's rules: something must be filled, and the upper price must lie above the price.
        click(submit)
        assertEquals("vz", ShadowToast.getTextOfLatestToast())
        up.setText("1")
        click(submit)
        assertEquals("Zn", ShadowToast.getTextOfLatestToast())
        val price = Market.priceAt(user.watchlist.single().ins, System.currentTimeMillis() / 1000)
        up.setText("%.2f".format(price * 1.2))
        click(submit, 1_000)
        assertTrue(form.isFinishing)
        assertEquals("%.2f".format(price * 1.2).toDouble(), user.alerts.values.single().targetHigh, 0.0)
        edit.finish()

        // The mine tab's alerts list it; a tap expands the row, Edit opens the stored alert.
        click(UserSteps.tab(main, 4), 1_000)
        click(view(R.id.uh, UserSteps.shown(main).requireView()))
        val alerts = UserSteps.next()
        StartPath.settle(1_000)
        val rows = list<WarnAdapter>(alerts.window.decorView)
        val warns = rows.adapter as WarnAdapter
        assertEquals(1, warns.data.size)
        click(rows.getChildAt(0))
        assertEquals(View.VISIBLE, view(R.id.I5, rows.getChildAt(0)).visibility)
        UserSteps.tap(rows.getChildAt(0), "Edit")
        val again = UserSteps.next()
        StartPath.settle(1_000)
        val high = StartPath.all(again.window.decorView).filterIsInstance<EditText>().first()
        assertEquals("%.2f".format(price * 1.2).toDouble(), high.text.toString().toDouble(), 0.0)
        high.setText("%.2f".format(price * 1.5))
        click(view(R.id.submit_button, again.window.decorView), 1_000)
        assertEquals("%.2f".format(price * 1.5).toDouble(), user.alerts.values.single().targetHigh, 0.0)
        // Back on the list, before any pull, the row reads the new upper price.
        val shownHigh = { (view(R.id.Ye, rows.getChildAt(0)) as TextView).text.toString().toDoubleOrNull() }
        StartPath.settleUntil { shownHigh() == "%.2f".format(price * 1.5).toDouble() }
        assertEquals("%.2f".format(price * 1.5).toDouble(), shownHigh()!!, 0.0)

        // A delete the server refuses (the alert already gone, as if deleted on another device) takes the progress down; the row stays.
        val kept = user.alerts.toMap()
        user.alerts.clear()
        UserSteps.tap(rows.getChildAt(0), "Delete")
        click(view(R.id.N2), 1_000)
        val shownList = (alerts as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<fragment.WarnListFragment>().first { it.isResumed }
        assertFalse("the progress stays up", shownList.mDialogView.isShowing)
        assertEquals(1, warns.data.size)
        user.alerts.putAll(kept)

        // Delete asks first, then the alert is gone from the stand-in and the list.
        UserSteps.tap(rows.getChildAt(0), "Delete")
        click(view(R.id.N2), 1_000)
        assertTrue(user.alerts.isEmpty())
        assertTrue(warns.data.isEmpty())
    }

    @Test
    fun messagesListTypesMarkReadAndPushOpensItsNews() {
        UserSteps.startMain()
        UserSteps.signedIn()
        // An alert the price has crossed since it was set: the stand-in sends an alert message.
        val ins = Market.instruments.first()
        UserSteps.post("user.v1/warn/setWarn", mapOf("market" to ins.market, "symbol" to ins.symbol, "securityType" to "1", "targetLow" to 1_000_000))
        val main = StartPath.follow(UserSteps.app, "activity.MainActivity") {} as FragmentActivity
        StartPath.settle(1_000)
        assertEquals(2, Hawk.get("UNREAD_COUNT", -1)) // the summary's count as MainActivity stores it
        // Push registered on the first run's consent: the device token that requests carry is stored.
        assertTrue(Hawk.get("deviceToken", "").isNotBlank())

        click(UserSteps.tab(main, 4), 1_000)
        UserSteps.tap(UserSteps.shown(main).requireView(), "Messages")
        val messages = UserSteps.next()
        StartPath.settle(1_000)
        val root = messages.window.decorView
        val types = StartPath.texts(root)
        assertEquals(listOf("Messages", "Trades", "Alerts"), types.take(3)) // the bar's title, then the types
        assertEquals(2, types.count { it == "1" }) // one unread alert, one unread welcome
        // Each type opens its list: alerts their own screen, the others the message list.
        UserSteps.tap(root, "Alerts")
        val alerts = UserSteps.next()
        assertTrue(StartPath.texts(alerts.window.decorView).contains("Price alert: ${ins.name}"))
        UserSteps.tap(root, "System")
        val system = UserSteps.next()
        assertTrue(StartPath.texts(system.window.decorView).contains("Your account is open"))
        assertEquals(listOf("activity.StockRemindActivity", "activity.MessageRemindActivity"), listOf(alerts, system).map { it.javaClass.name })
        alerts.finish()
        system.finish()
        // The title bar's icon marks every message read.
        click(view(R.id.mg, root), 1_500)
        assertTrue(user.messages.none { !it.read })
        assertFalse(StartPath.texts(root).contains("1"))

        // A tapped push notification opens its news in the app. The static EventBus still holds the screens of
        // earlier tests in this JVM (other Application objects); they go first, as a process holds only its own.
        val bus = EventBus.getDefault()
        @Suppress("UNCHECKED_CAST")
        val subscribers = bus.javaClass.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(bus) as Map<Any, *>
        subscribers.keys.filter { it is Activity && it.application !== UserSteps.app }.forEach { bus.unregister(it) }
        shadowOf(UserSteps.app).clearNextStartedActivities()
        PushAgent.getInstance(UserSteps.app).notificationClickHandler.dealWithCustomAction(UserSteps.app, UMessage().apply {
            title = "Market closes early"
            text = "Trading ends at noon"
        })
        StartPath.settle(500)
        assertEquals(listOf("Market closes early", "Trading ends at noon"), StartPath.texts(UserSteps.next().window.decorView))
    }
}
