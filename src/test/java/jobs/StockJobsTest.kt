package jobs

import activity.CommentActivity
import activity.CompanyActionActivity
import activity.MainActivity
import activity.StockDetailLandActivity
import activity.StockDetailsActivity
import activity.WebViewActivity
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import bean.WDBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratebex.R
import com.flyco.tablayout.SlidingTabLayout
import com.github.brivelio.StockChart
import com.github.brivelio.entities.KEntity
import fragment.CommentListFragment
import fragment.FinanceFragment
import fragment.FundsDistFragment
import fragment.NewsFragment
import fragment.RatingFragment
import fragment.WarrantsFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import start.StartPath
import start.UserSteps
import stubs.backend.BackendServer
import stubs.backend.BackendState
import stubs.backend.Market
import views.PanKouView
import views.WarrantsRv
import views.chart.FiveDayView
import views.chart.KLineView
import views.chart.MiniDayLineView
import views.chart.OneDayView

/**
 * The stock jobs, each from MainActivity through the screens the app opens: a stock's
 * details with its charts, order book and landscape chart; company actions and a stock's finance and
 * profile pages; posting a comment and reading a stock's comments and news; prices that move as the
 * quote socket pushes them; the warrants tab sorted by a column, each warrant listed once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class StockJobsTest {
    /**
     * Frames come as the clock moves (settle), as on a device: with frames that move the clock
     * themselves, the charts' endless dot pulse keeps Robolectric's idle() from returning.
     */
    @Before
    fun framesAsTheClockMoves() = ShadowChoreographer.setPaused(true)

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun detailsChartsOrderBookAndLandscape() {
        val details = fromHome("HK Stock 00007", signedIn = true) as StockDetailsActivity
        assertEquals("00007 HK Stock 00007", details.binding.dinSecondText.text.toString())
        // With the user's HK quote level, the order book shows five bids below five asks.
        val book = StartPath.all(details.window.decorView).filterIsInstance<PanKouView>().single()
        val (bids, asks) = listOf(R.id.list_view, R.id.detail_list).map { id ->
            @Suppress("UNCHECKED_CAST")
            (StartPath.all(book).single { it.id == id } as RecyclerView).adapter as BaseQuickAdapter<WDBean, *>
        }
        assertEquals(listOf(5, 5), listOf(bids.itemCount, asks.itemCount))
        assertTrue(bids.data.maxOf { it.price } < asks.data.minOf { it.price })

        // The time-sharing, five-day and day-K tabs each draw what they asked for: only a chart with
        // data shows its landscape button. Day K's opens the landscape chart on that tab.
        val info = details.supportFragmentManager.fragments.filterIsInstance<FundsDistFragment>().single()
        val pages = info.binding.viewPager.adapter as FragmentPagerAdapter
        val charts = listOf(OneDayView::class.java, FiveDayView::class.java, KLineView::class.java).mapIndexed { tab, type ->
            tapTab(info.binding.tabLayout, tab)
            assertEquals(tab, info.binding.viewPager.currentItem)
            StartPath.all(pages.getItem(tab).requireView()).single { type.isInstance(it) }
        }
        charts.forEach {
            assertTrue("${it.javaClass.simpleName} has no room", it.width > 0 && it.height > 0)
            assertTrue("${it.javaClass.simpleName} drew no data", landButton(it).isShown)
        }
        RuntimeEnvironment.setQualifiers("+land") // the phone is turned, as the landscape chart asks
        landButton(charts.last()).performClick()
        val land = opened() as StockDetailLandActivity
        StartPath.settle(1_000)
        assertEquals(2, land.binding.viewPager.currentItem)
        assertEquals("00007", land.binding.symbol.text.toString())
        assertEquals(details.binding.dinSecondText.text.toString().substringAfter(' '), land.binding.titleText.text.toString())
    }

    @Test
    fun companyActionsAndFinance() {
        val main = UserSteps.startMain()
        tapWhenShown(UserSteps.shown(main).requireView(), "Company actions")
        val actions = opened() as CompanyActionActivity
        StartPath.settle(1_000)
        // The HK page lists the market's dividends (type 1) and splits (type 2); a row opens its stock.
        val list = StartPath.all(actions.window.decorView).filterIsInstance<RecyclerView>()
            .first { it.adapter is adapter.CompanyActionAdapter }
        val texts = StartPath.texts(list)
        assertTrue(texts.toString(), texts.containsAll(listOf(actions.getString(R.string.labelType1), actions.getString(R.string.labelType2))))
        val symbol = StartPath.texts(list.getChildAt(0))[2]
        list.getChildAt(0).performClick()
        val details = opened() as StockDetailsActivity
        assertEquals(symbol, details.binding.dinSecondText.text.toString().substringBefore(' '))

        // The finance and company tabs load this stock's pages.
        val finance = detailTab(details, FinanceFragment::class.java)
        assertTrue(pageUrl(finance).contains("/static/#/dashboard/finance/summary?symbol=$symbol&market=HKEX&securityType=1"))
        val profile = detailTab(details, RatingFragment::class.java)
        assertTrue(pageUrl(profile).contains("/static/#/dashboard/company/profile?symbol=$symbol&market=HKEX&securityType=1"))
    }

    @Test
    fun postCommentThenReadCommentsAndNews() {
        val details = fromHome("HK Stock 00007", signedIn = true) as StockDetailsActivity
        val user = BackendState.users.values.single()
        val bar = StartPath.all(details.window.decorView).single { it.id == R.id.I2 } // the info tab's comment bar
        assertTrue("the comment bar has no room to tap", bar.width > 0 && bar.height > 0)
        bar.performClick()
        val comment = opened() as CommentActivity
        comment.binding.searchInput.setText("Strong quarter ahead")
        comment.binding.toolbar.rightTitle.performClick() // Send
        StartPath.settle(1_000)
        assertEquals(comment.getString(R.string.comment_success), ShadowToast.getTextOfLatestToast())
        assertTrue(comment.isFinishing)
        assertEquals(listOf("Strong quarter ahead"), BackendState.comments.map { it.content })

        val comments = detailTab(details, CommentListFragment::class.java)
        assertEquals(listOf(user.nickname, "Strong quarter ahead").toString(),
            StartPath.texts(comments.requireView()).filter { it == user.nickname || it.startsWith("Strong") }.toString())
        // The news tab lists this stock's notes; a tapped note opens its page.
        val news = detailTab(details, NewsFragment::class.java)
        val rows = StartPath.all(news.requireView()).filterIsInstance<RecyclerView>().single { it.isShown }
        assertEquals("HK Stock 00007: market note 1", StartPath.texts(rows.getChildAt(0)).first())
        rows.getChildAt(0).performClick()
        val page = shadowOf(UserSteps.app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertTrue(page.getStringExtra("url")!!.endsWith("/app_page/#/dashboard/news?id=HKEX%7C1%7C00007%230"))
    }

    @Test
    fun pricesMoveAsTheQuoteSocketPushes() {
        val details = fromHome("HK Stock 00035", signedIn = false) as StockDetailsActivity
        val price = details.binding.tvLatestPrice
        val loaded = price.text.toString()
        // The details chart's day K tab, as the user taps it: its last bar is today's in the exchange's zone.
        val info = details.supportFragmentManager.fragments.filterIsInstance<FundsDistFragment>().single()
        tapTab(info.binding.tabLayout, 2)
        val chart = StartPath.all((info.binding.viewPager.adapter as FragmentPagerAdapter).getItem(2).requireView()).filterIsInstance<StockChart>().single()
        val lastClose = { chart.config.kEntities[chart.findLastRealEntityIdx()!!].close }
        val loadedClose = lastClose()
        // The details screen asks for its quote once; later prices come only from the socket's pushes
        // (waited for until one differs from the day K's loaded close too).
        var waited = 0
        while (price.text.toString().toDouble() in listOf(loaded.toDouble(), loadedClose) && waited < 8_000) {
            StartPath.settle(500)
            waited += 500
        }
        assertNotEquals("no pushed price in 8 s", loaded, price.text.toString())
        val ins = Market.find("HKEX", "1", "00035")!!
        val now = System.currentTimeMillis() / 1000
        val pushed = (now - 6..now).map { Market.priceAt(ins, it) }
        assertTrue("${price.text} is not among $pushed", price.text.toString().toDouble() in pushed)
        // The day K's last bar takes the pushed prices too: no tick is dropped as another day's.
        assertTrue("the day K's last close stayed $loadedClose", StartPath.settleUntil(3_000) {
            lastClose() != loadedClose && lastClose() == price.text.toString().toDouble() })
    }

    @Test
    fun warrantsTabSortsEachWarrantOnce() {
        val details = fromHome("HK Stock 00007", signedIn = false) as StockDetailsActivity
        val warrants = detailTab(details, WarrantsFragment::class.java).requireView()
        val rows = StartPath.all(warrants).filterIsInstance<RecyclerView>().first { it.adapter is adapter.WarrantsAdapter }
        val loaded = rows.adapter!!.itemCount
        assertTrue("no warrants listed", loaded > 0)
        // A finger on the Change column's header: the list sorts by it and is loaded again from page 1.
        val column = StartPath.all(warrants).single { it.id == R.id.item_layout_2 }
        val at = IntArray(2).also { column.getLocationOnScreen(it) }
        val list = StartPath.all(warrants).filterIsInstance<WarrantsRv>().single()
        val origin = IntArray(2).also { list.getLocationOnScreen(it) }
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to 0L, MotionEvent.ACTION_UP to 10L)) {
            // Raw (screen) point as a finger gives it, offset into the list's own coordinates.
            val touch = MotionEvent.obtain(0, time, action, at[0] + 10f, at[1] + 10f, 0)
            touch.offsetLocation(-origin[0].toFloat(), -origin[1].toFloat())
            list.dispatchTouchEvent(touch)
        }
        StartPath.settle(1_500)
        assertEquals("1", StartPath.all(warrants).single { it.id == R.id.item_icon_2 }.tag)
        assertEquals(loaded, rows.adapter!!.itemCount)
    }

    /** Starts the app (signed in when asked, as a returning user), then taps the home plate row that reads [row]. */
    private fun fromHome(row: String, signedIn: Boolean): FragmentActivity {
        var main = UserSteps.startMain()
        if (signedIn) {
            UserSteps.signedIn()
            main = StartPath.follow(UserSteps.app, "activity.MainActivity") {} as FragmentActivity
            StartPath.settle(1_000)
        }
        tapWhenShown(UserSteps.shown(main).requireView(), row)
        return opened() as FragmentActivity
    }

    /**
     * Taps the view reading [text] under [root] once the data that shows it has arrived (5 s at most).
     * Screens started before the tap (those the launcher path started besides the one followed) are left behind.
     */
    private fun tapWhenShown(root: View, text: String) {
        var waited = 0
        while (text !in StartPath.texts(root) && waited < 5_000) {
            StartPath.settle(250)
            waited += 250
        }
        while (shadowOf(UserSteps.app).nextStartedActivity != null) continue
        UserSteps.tap(root, text)
    }

    /**
     * The screen the last tap started, built as the system shows it. A MainActivity start still due from
     * the launcher (its splash waits out a minimum time on the wall clock) is left behind.
     */
    private fun opened(): Activity {
        val intent = generateSequence { shadowOf(UserSteps.app).nextStartedActivity }
            .first { it.component?.className != MainActivity::class.java.name }
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(screen, intent).setup().get().also { StartPath.settle(500) }
    }

    /** Taps the title of [tab] in a tab strip, as the user does. */
    private fun tapTab(strip: SlidingTabLayout, tab: Int) {
        (strip.getTitleView(tab).parent as View).performClick()
        StartPath.settle(1_000)
    }

    /** Taps the stock details' tab whose page is a [type], and returns that page. */
    private fun <T : Fragment> detailTab(details: StockDetailsActivity, type: Class<T>): T {
        val pages = details.binding.viewPager.adapter as FragmentStatePagerAdapter
        val tab = (0 until pages.count).single { type.isInstance(pages.getItem(it)) }
        tapTab(if (details.binding.tabLayout.isShown) details.binding.tabLayout else details.binding.secondTabLayout, tab)
        StartPath.settle(1_000)
        return type.cast(pages.getItem(tab))!!
    }

    /** A chart's landscape button: shown once the chart has drawn its data. */
    private fun landButton(chart: View) = StartPath.all(chart).single { it is ImageView && it.hasOnClickListeners() }

    private fun pageUrl(page: Fragment) = shadowOf(StartPath.all(page.requireView()).filterIsInstance<WebView>().single()).lastLoadedUrl

    @Test
    fun miniLineAndDayKTakeNewData() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A flat day's mini line spreads over its market's slots (130 on US), not the empty chart's one.
        val mini = MiniDayLineView(screen).apply { initConfig("US", 2, 3, false) }
        mini.setKEntities(MutableList(30) { KEntity(0L, 10.0, null, null, null, null, null, null, null) }, 10.0, 10.0)
        assertEquals(130f, (mini.getChildAt(0) as StockChart).visibleCount)
        // Same-day ticks above the day bar's high and below its low stretch the bar to take them.
        val day = KLineView(screen).apply { initConfig("HKEX", 2, "day", false) }
        val now = System.currentTimeMillis() / 1000
        day.setKEntities(mutableListOf(KEntity(now, 10.0, null, 10.5, 9.5, 10.0, 10.0, 100.0, 1000.0)))
        day.updateLatest(now, 11.0, 100.0)
        day.updateLatest(now, 9.0, 100.0)
        val bar = StartPath.all(day).filterIsInstance<StockChart>().single().config.kEntities[0]
        assertEquals(listOf(11.0, 9.0, 9.0), listOf(bar.high, bar.low, bar.close))
    }
}
