/*
 * Robolectric tests that walk the markets tab of MainActivity, tab index 2, as a user would. Each
 * step clicks a view and then lets the app run through StartPath.settle, so later reads see the
 * result. Checks read the backing lists of BaseQuickAdapter-backed RecyclerViews for order and
 * filtering. They also drain the intents the app started to see which screen opened. BackendServer
 * is stopped after every test, and each test starts its own MainActivity.
 */
package jobs

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import bean.PlateNameBean
import bean.QuoteBean
import bean.StockBaseBean
import bean.WarrantBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratebex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StartPath
import start.UserSteps
import stubs.backend.BackendServer
import stubs.backend.Market

/**
 * The markets group's jobs (markets and rankings, plates and industries, search a stock, warrants),
 * each walked from MainActivity's markets tab as a user does, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class MarketJobsTest {
    @After
    fun stop() = BackendServer.stop()

    /** Opens the markets tab and answers its first page (HK), the one shown. */
    private fun hkPage(main: FragmentActivity): Fragment {
        UserSteps.tab(main, 2).performClick()
        // Settles before the lookup so the tab's child fragments are attached and resumed;
        // otherwise shownChild may find none.
        StartPath.settle(2_000)
        return shownChild(UserSteps.shown(main))
    }

    /**
     * first throws if no child fragment is both resumed and visible; among several resumed pages
     * only the shown one is taken.
     */
    private fun shownChild(parent: Fragment) = parent.childFragmentManager.fragments.first { it.isResumed && it.view?.isShown == true }

    /**
     * The cast does not check T, so a wrong T fails only when an element is used, with a
     * ClassCastException there.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> data(list: RecyclerView) = (list.adapter as BaseQuickAdapter<T, *>).data

    /**
     * Every tap is followed by a settle so the next assertion sees the reordered list or the
     * started screen.
     */
    private fun tapView(view: View) {
        view.performClick()
        StartPath.settle(1_000)
    }

    /**
     * nextStartedActivity removes the intent it returns and yields null once none are left, which
     * ends the generateSequence drains below.
     */
    private fun started() = shadowOf(UserSteps.app).nextStartedActivity

    /**
     * The !! makes a missing id fail at the lookup rather than at a later use.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!

    @Test
    fun marketsPageRanksByGainBothWaysAndOpensARowAndHotStocks() {
        val hk = hkPage(UserSteps.startMain())
        // The ranking is a child of the HK page, one fragment level deeper.
        val rank = shownChild(hk).requireView()
        val list = rank.view<RecyclerView>(R.id.recycler_view)
        val gains = { data<QuoteBean>(list).map { it.gain } }
        assertTrue("the HK ranking shows no rows", list.childCount > 0 && data<QuoteBean>(list).all { it.market == "HKEX" })
        // Rows arrive sorted by gain, highest first.
        assertEquals(gains().sortedDescending(), gains())
        // The gain header: its first tap keeps the order (its tag starts unset), the second turns it.
        repeat(2) { tapView(rank.view(R.id.layout_gain)) }
        assertEquals(gains().sorted(), gains())
        // The first row is read before the tap, so its symbol can be matched against the intent
        // extra.
        val first = data<QuoteBean>(list)[0]
        tapView(list.getChildAt(0))
        val details = started()
        assertEquals("activity.StockDetailsActivity", details.component?.className)
        assertEquals(first.symbol, details.getStringExtra("symbol"))

        UserSteps.tap(hk.requireView(), "Hot stocks")
        val hot = UserSteps.next() as FragmentActivity
        // single fails if no fragment, or more than one, carries marketType HK.
        val hkHot = hot.supportFragmentManager.fragments.single { it.arguments?.getString("marketType") == "HK" }
        val rows = hkHot.requireView().view<RecyclerView>(R.id.Gg)
        assertTrue(hkHot.requireView().isShown && rows.childCount > 0)
        assertTrue(data<bean.HotStockBean>(rows).all { it.market == "HKEX" })
    }

    @Test
    fun industriesSortByGainAndOneListsItsStocks() {
        val hk = hkPage(UserSteps.startMain())
        val tiles = hk.requireView().view<RecyclerView>(R.id.viewIdListView)
        // Each plate tile's first text must carry the HK_ prefix.
        assertTrue(tiles.childCount > 0 && (0 until tiles.childCount).all { StartPath.texts(tiles.getChildAt(it))[0].startsWith("HK_") })
        tapView(hk.requireView().view(R.id.more))
        val industries = UserSteps.next()
        val plates = industries.view<RecyclerView>(R.id.Gg)
        // A null gain counts as 0.0, so the sort comparisons still hold when a plate has no gain.
        val plateGains = { data<PlateNameBean>(plates).map { it.gain ?: 0.0 } }
        // Only plates whose name starts with HK_ are listed, so the row count equals that count in
        // Market.plates.
        assertEquals(Market.plates.count { it.first.startsWith("HK_") }, plateGains().size)
        assertEquals(plateGains().sortedDescending(), plateGains())
        repeat(2) { tapView(industries.view(R.id.Aq)) }
        assertEquals(plateGains().sorted(), plateGains())
        // The plate name is read before tapping, because the next screen is checked against it.
        val plate = data<PlateNameBean>(plates)[0].name!!
        tapView(plates.getChildAt(0))
        val hy = UserSteps.next()
        val list = hy.view<RecyclerView>(R.id.recycler_view)
        val members = Market.plates.single { it.first == plate }.second.map { it.symbol }
        // Symbols are compared sorted, so only membership counts and display order does not.
        assertEquals(members.sorted(), data<QuoteBean>(list).mapNotNull { it.symbol }.sorted())
        assertTrue(StartPath.texts(hy.window.decorView).contains(plate))
        // On this screen bottom_panel acts as the gain header; two taps give ascending order.
        repeat(2) { tapView(hy.view(R.id.bottom_panel)) }
        val gains = data<QuoteBean>(list).map { it.gain }
        assertEquals(gains.sorted(), gains)
    }

    /** The CN page (signed in) scrolls to both connect lists, and its gain header turns the HK list's order. */
    @Test
    fun cnPageShowsBothConnectListsAndSortsByGain() {
        UserSteps.startMain()
        UserSteps.signedIn()
        // The test goes on with the MainActivity started after signing in, not the one from
        // startMain.
        val main = StartPath.follow(UserSteps.app, "activity.MainActivity") {} as FragmentActivity
        StartPath.settle(1_000)
        UserSteps.tab(main, 2).performClick()
        StartPath.settle(1_000)
        val tab = UserSteps.shown(main)
        UserSteps.tap(tab.requireView(), "a9")
        StartPath.settle(1_500)
        val cn = shownChild(tab).requireView()
        val hkList = cn.view<RecyclerView>(R.id.topList)
        assertTrue(hkList.childCount > 0 && cn.view<RecyclerView>(R.id.bottomList).childCount > 0)
        val gains = { data<QuoteBean>(hkList).map { it.gain } }
        // As on the HK page, the second of two taps turns the order to ascending.
        repeat(2) { tapView(cn.view(R.id.topSecondSortLayout)) }
        assertEquals(gains().sorted(), gains())
    }

    @Test
    fun searchFindsAStockAndOpensItSignedOut() {
        val main = UserSteps.startMain()
        UserSteps.tab(main, 2).performClick()
        StartPath.settle(1_000)
        tapView(UserSteps.shown(main).requireView().view(R.id.wh))
        val search = UserSteps.next()
        search.view<EditText>(R.id.edit_input).setText("00014")
        // The settle gives the typed code time to bring back result rows before one is tapped.
        StartPath.settle(1_500)
        val results = search.view<RecyclerView>(R.id.bottom_list)
        UserSteps.tap(results, "HK Stock 00014")
        StartPath.settle(500)
        // Every intent the pick started is drained, so the test sees the first screen opened and
        // also any login screen queued after it.
        val opened = generateSequence { started() }.toList()
        assertEquals("a signed-out pick opens the stock, not the login screen", "activity.StockDetailsActivity", opened[0].component?.className)
        assertEquals("00014" to "HKEX", opened[0].getStringExtra("symbol") to opened[0].getStringExtra("market"))
        assertTrue(opened.none { it.component?.className == "activity.LoginActivity" })
    }

    @Test
    fun searchHistoryDeletesARowThenClears() {
        UserSteps.startMain()
        UserSteps.signedIn()
        val main = StartPath.follow(UserSteps.app, "activity.MainActivity") {} as FragmentActivity
        StartPath.settle(1_000)
        // Each call reopens the markets tab and its search screen, and returns the new search
        // activity.
        val search = {
            UserSteps.tab(main, 2).performClick()
            StartPath.settle(1_000)
            tapView(UserSteps.shown(main).requireView().view(R.id.wh))
            UserSteps.next()
        }
        // Waits until the history list is shown before its rows are read.
        val open = { search().view<RecyclerView>(R.id.shadow_list).also { StartPath.settleUntil { it.isShown } } }
        // The history is what the user picked: each code typed in the search and its result row tapped.
        listOf("00014", "00007").forEach { code ->
            val screen = search()
            screen.view<EditText>(R.id.edit_input).setText(code)
            UserSteps.tap(screen.view(R.id.bottom_list), "HK Stock $code")
            // Draining the intents here also empties the queue, so the next loop starts clean.
            assertTrue(generateSequence { started() }.any { it.component?.className == "activity.StockDetailsActivity" })
        }
        val history = open()
        // Newest first: 00007, picked last, heads the list.
        assertEquals(listOf("HK Stock 00007", "HK Stock 00014"), data<StockBaseBean>(history).map { it.quote?.name })
        // Each row has room to tap: 48dp at least, in the screen's pixels.
        val room = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, history.resources.displayMetrics))
        // Header views come before the rows among the list's children, so row indexes start after
        // headerLayoutCount.
        val first = (history.adapter as BaseQuickAdapter<*, *>).headerLayoutCount
        val heights = (first until first + 2).map { history.getChildAt(it).measuredHeight }
        assertTrue("history rows without room: $heights px, $room px wanted", heights.all { it >= room })
        tapView(StartPath.all(history).first { it.id == R.id.itemActionView && it.isShown }) // the first row's Delete
        assertEquals(listOf("HK Stock 00014"), data<StockBaseBean>(history).map { it.quote?.name })
        // Reopening shows whether the deletion was kept beyond the list on screen.
        val again = open()
        assertEquals("the deleted row came back", listOf("HK Stock 00014"), data<StockBaseBean>(again).map { it.quote?.name })
        UserSteps.tap(again, "Clear history")
        // settleUntil answers true once the history list is no longer shown.
        assertTrue("the history is still shown", StartPath.settleUntil { !again.isShown })
    }

    @Test
    fun warrantsOfAPickedUnderlyingFilteredToCalls() {
        val hk = hkPage(UserSteps.startMain())
        // The menu's second page holds Warrants.
        val menu = hk.requireView().view<ViewPager2>(R.id.viewIdViewPager)
        // The menu fills later, so the test waits up to 10,000 for a second page; a missing
        // adapter counts as 0 pages.
        assertTrue("the menu did not load", StartPath.settleUntil(10_000) { (menu.adapter?.itemCount ?: 0) > 1 })
        // Passing false skips the smooth scroll, so there is no animation left to settle.
        menu.setCurrentItem(1, false)
        StartPath.settle(300)
        UserSteps.tap(hk.requireView(), "Warrants")
        val warrants = UserSteps.next()
        warrants.view<EditText>(R.id.G4).setText("00007")
        StartPath.settle(1_000)
        UserSteps.tap(warrants.view(R.id.yh), "HK Stock 00007")
        StartPath.settle(500)
        val list = warrants.view<RecyclerView>(R.id.rv_list)
        // Before filtering, the picked underlying has one call and one put.
        assertEquals(listOf("00007 Call", "00007 Put"), data<WarrantBean>(list).mapNotNull { it.name }.sorted())
        tapView(warrants.view(R.id.ll_header_title))
        // The filter opens as a new window, the last one listed.
        val filter = StartPath.windows().last()
        tapView(StartPath.all(filter).single { it.id == R.id.H5 && it.isShown }) // the issuers' row expands to all its options
        assertTrue(StartPath.texts(filter).containsAll(Market.ISSUERS))
        UserSteps.tap(filter, "Call")
        UserSteps.tap(filter, "Confirm")
        StartPath.settle(500)
        // After Confirm only the call warrant is left in the data.
        assertEquals(listOf("00007 Call"), data<WarrantBean>(list).map { it.name })
        // The shown rows are checked too, not just the adapter's list.
        assertTrue(StartPath.texts(list).contains("00007 Call") && !StartPath.texts(list).contains("00007 Put"))
    }
}
