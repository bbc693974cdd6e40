/*
 * Shows a market overview for one market type: a horizontal strip of index quotes, a three-column
 * grid of plates, a tabbed pager of child pages and a gain-distribution summary. Each load builds
 * a parameter map, runs a fetch object on Dispatchers.IO and applies the result on Main, mostly
 * only when its code is 1. Live prices arrive as QDataBean events once the strip's symbols are
 * subscribed on StockQuoteSocket, and they are patched into the strip's beans in place. initView
 * must read marketType before any lazy adapter is first used, because the tab titles and the pager
 * adapter capture it when created. onResume reloads everything; onPause clears pending handler
 * messages and unsubscribes.
 */
package fragment

import activity.HYActivity
import activity.MarkHotHYActivity
import activity.StockDetailsActivity
import activity.TopGainActivity
import adapter.DaPanAdapter
import adapter.MenuPageAdapter
import adapter.PlateRectAdapter
import adapter.MarketFragmentStateAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.AppConfigStore
import app.MarketStatusCache
import base.BaseFragment
import bean.QDataBean
import bean.StockBaseBean
import com.dratebex.R
import com.dratebex.databinding.MarketPagerBinding
import http.StockQuoteSocket
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.flyco.tablayout.listener.OnTabSelectListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.DateUtils
import utils.StockKeyBuilder
import utils.ToastUtils
import utils.WeakHandler
import android.content.Context
import android.content.Intent
import activity.LoginActivity
import activity.LoginCounterActivity
import bean.HttpResult
import bean.PageListBean
import bean.PlateNameBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import utils.LogUtils

/**
 * The layout comes from the constructor argument, so one class can inflate different layouts, and
 * getLayoutRes simply returns it.
 */
class MarketOverviewFragment2(private val layoutId: Int = R.layout.fragment_market_overview) :
    BaseFragment<MarketPagerBinding>(),
    View.OnClickListener {
    internal var menuPageAdapter: MenuPageAdapter? = null
    /**
     * Position of the last selected tab, set by onTabSelect and sent as the "class" extra to
     * TopGainActivity.
     */
    internal var tabIndex = 0


    /**
     * Stays empty until initView reads the "marketType" argument; "US" selects the US tabs, status
     * and time zone, and any other value takes the HK path.
     */
    internal var marketType: String = ""


    override fun getLayoutRes(): Int = layoutId


    /**
     * Requests the menu group for this market type, e.g. "US" gives "market_type_US", and hands
     * the result to MenuPagesUpdater on Main only when its code is 1; other codes change nothing
     * here.
     */
    override fun initData() {
        lifecycleScope.launch {
            val timeMap = HashMap<String, Any>()
            timeMap["menuGroup"] = "market_type_$marketType"
            val menuGroup =
                withContext(Dispatchers.IO, MenuPageFetcher(mContext, this@MarketOverviewFragment2, timeMap))

            if (menuGroup.code == 1) {
                withContext(Dispatchers.Main, MenuPagesUpdater(menuGroup, this@MarketOverviewFragment2))
            }
        }
    }


    override fun initView() {
        // Must come before the adapters are attached below, since tabTitles and plateTabAdapter
        // are lazy and read marketType the first time they are used.
        marketType = argumentBundle.getString("marketType", "")
        configureRecyclerView(bindView.secondListView)
        with(bindView) {
            secondListView.itemAnimator?.addDuration = 0
            secondListView.itemAnimator?.changeDuration = 0
            secondListView.itemAnimator?.moveDuration = 0
            secondListView.itemAnimator?.removeDuration = 0

            (secondListView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Horizontal strip holding the index beans of daPanAdapter.
            secondListView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            secondListView.adapter = daPanAdapter
            viewPage.adapter = plateTabAdapter
            tabLayout.setViewPager(viewPage, tabTitles)
            viewPage.currentItem = 0
            tabLayout.currentTab = 0
            // The limit equals the tab count, so every tab page stays alive while switching.
            viewPage.offscreenPageLimit = tabTitles.size
            val mgr = GridLayoutManager(mContext, 3)
            listView.layoutManager = mgr
            listView.adapter = plateRectAdapter
            // Opens the plate's detail page; when the plate has no leading stock, the market comes
            // from marketType and securityType falls back to "1".
            plateRectAdapter.setOnItemClickListener { _, _, position ->
                val plateBean = plateRectAdapter.getItem(position)
                val bundle = Bundle()
                bundle.putString("name", plateBean.name)
                bundle.putString("code", plateBean.key)
                bundle.putString("market", plateBean.leadUp?.market ?: ToastUtils.getMarketByType(marketType))
                bundle.putString("securityType", plateBean.leadUp?.securityType ?: "1")
                bundle.putInt("plateType", 1)
                startActivity(HYActivity::class.java, bundle)
            }

            bindTabListeners()
        }
    }

    /**
     * Wires pull-to-refresh, routes clicks on both frames to onClick and records the selected tab.
     */
    private fun bindTabListeners() {
        bindView.refreshLayout.setOnRefreshListener {
            onRefreshAction()
        }
        bindView.bottomFrame.setOnClickListener(this)
        bindView.topFrame.setOnClickListener(this)
        bindView.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {

            }

            override fun onTabSelect(position: Int) {

                tabIndex = position
            }
        })
    }


    /**
     * Loads only when the fragment is visible, its data is not yet marked initiated and the mode
     * is 1; every other call does nothing.
     */
    override fun network(loadingMode: Int) {
        if (isShow && !isDataInitiated && loadingMode == 1) {
            loadMarketData()
            loadMenuGroup()
            loadSummaryQuotes()
        }
    }

    /**
     * Runs the same loads as onResume plus initData, then reloads only the fragment of the tab now
     * shown.
     */
    private fun onRefreshAction() {
        initData()



        loadMarketData()

        loadMenuGroup()

        loadSummaryQuotes()

        plateTabAdapter.reloadFragment(bindView.viewPage.currentItem)
    }

    /**
     * Drops any pending message 3 first, so a queued reload does not run on top of this one.
     */
    internal fun requestQuotes() {
        handler?.removeMessages(3)
        val data = daPanAdapter.data
        val size = data.size
        // One coroutine is launched per bean, with its index passed along for updating that row;
        // placeholder beans with no symbol are skipped.
        for (i in 0 until size) {
            val bean = data[i]
            if (!bean.symbol.isNullOrEmpty()) {
                lifecycleScope.launch(block = LoadStockDetailCoroutine(bean, this, i))
            }
        }


    }

    /**
     * Fetches the first six plates of plate and security type 1 for this market's codes; a result
     * with code other than 1 leaves the grid as it was.
     */
    private fun loadMenuGroup() {
        lifecycleScope.launch {
            val map = HashMap<String, Any>()
            map["markets"] = StockKeyBuilder.toMarketCodes(marketType)
            map["plateType"] = 1
            map["securityType"] = 1
            map["pageSize"] = 6
            val plateList =
                withContext(Dispatchers.IO, FetchPlateListCoroutine(mContext, this@MarketOverviewFragment2, map))
            if (plateList.code == 1) {
                withContext(Dispatchers.Main, SetPlateListCoroutine(this@MarketOverviewFragment2, plateList))
            }
        }
    }

    /**
     * Subscribes to quotes for the strip's current symbols and skips the socket work when the key
     * has not changed since the last subscription.
     */
    internal fun resubscribeIfChanged() {
        lifecycleScope.launch {
            val key = StockKeyBuilder.buildKeyList(daPanAdapter.data, "Q")
            if (key != subscribeKey) {
                // An existing subscription is dropped first, and the 100 ms pause keeps the
                // unsubscribe apart from the new subscribe; nothing is dropped when the key is
                // blank.
                if (subscribeKey.isNotBlank()) {
                    unsubscribeQuotes()
                    delay(100)
                }
                subscribeKey = key
                StockQuoteSocket.getInstance().sendSymbolAction(
                    "SUBSCRIBE",
                    subscribeKey,
                )
            }
        }
    }

    /**
     * Sends DELSUBSCRIBE for the key last subscribed, then clears it so the next
     * resubscribeIfChanged always subscribes again.
     */
    internal fun unsubscribeQuotes() {
        StockQuoteSocket.getInstance().sendSymbolAction(
            "DELSUBSCRIBE",
            subscribeKey
        )
        subscribeKey = ""
    }

    // Message 3 asks for the index quotes to be loaded again.
    internal var handler: WeakHandler? = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()) { msg: Message ->
        if (msg.what == 3) {
            requestQuotes()
        }
        // Returning false leaves the message marked as not handled by this callback.
        false
    }


    /**
     * Key last sent with SUBSCRIBE; empty means nothing is subscribed.
     */
    internal var subscribeKey: String = ""


    /**
     * Removing all messages stops pending quote reloads from firing while paused.
     */
    override fun onPause() {
        super.onPause()
        handler?.removeCallbacksAndMessages(null)

        unsubscribeQuotes()
    }

    override fun onResume() {
        super.onResume()
        loadMarketData()
        loadMenuGroup()
        loadSummaryQuotes()
    }

    /**
     * The strip starts with three placeholder beans without symbols, so a blank first symbol means
     * the index list has not loaded yet; otherwise the beans already held are shown again.
     */
    private fun loadMarketData() {
        if (daPanAdapter.data.firstOrNull()?.symbol.isNullOrBlank()) {
            lifecycleScope.launch {
                val timeMap = HashMap<String, Any>()
                timeMap["marketType"] = marketType
                val plateList =
                    withContext(Dispatchers.IO, MarketOverview2FetchPageCoroutine(mContext, this@MarketOverviewFragment2, timeMap))

                if (plateList.code == 1) {
                    withContext(Dispatchers.Main, ListUpdateTask(this@MarketOverviewFragment2, plateList))
                } else {
                    withContext(Dispatchers.Main, HideLoadingTask(this@MarketOverviewFragment2))
                }
            }
        } else {
            showStockList(daPanAdapter.data)
        }

        // Status open time is in seconds and is scaled to milliseconds; a missing status gives 0,
        // which never matches today, so statuses are fetched again.
        val openTime = if (marketType == "US") {
            (MarketStatusCache.getStatus("US")?.openTime ?: 0L) * 1000L
        } else {

            (MarketStatusCache.getStatus("HK")?.openTime ?: 0L) * 1000L
        }
        val now = System.currentTimeMillis()

        // US days are compared in New York time and every other market in Shanghai time.
        val sameDay = if (marketType == "US")
            DateUtils.isSameDay(
                openTime,
                now,
                TimeZone.getTimeZone("America/New_York")
            ) else DateUtils.isSameDay(
            openTime,
            now,
            TimeZone.getTimeZone("Asia/Shanghai")
        )
        // Market statuses are fetched again when the cached open time is not from today.
        if (!sameDay) {
            lifecycleScope.launch {
                // Joins the allowed market values with commas, e.g. "US" and "HK" give "US,HK".
                val allowMarkets = StringBuilder()
                AppConfigStore.getMarketData()?.market?.allowMarketTypeList?.forEach { allowMarketType ->
                    if (allowMarkets.isBlank()) allowMarkets.append(allowMarketType.value)
                    else allowMarkets.append(",${allowMarketType.value}")
                }
                val timeMap = HashMap<String, Any>()
                timeMap["marketTypes"] = allowMarkets.toString()
                val statusResult = withContext(
                    Dispatchers.IO,
                    MarketStatusFetchSuspend(mContext, this@MarketOverviewFragment2, timeMap)
                )

                // A failed fetch falls back to MarketStatusCache.refreshMarketStatus; a good one
                // goes to MarketStatusUpdater on Main.
                if (statusResult.code != 1) {
                    MarketStatusCache.refreshMarketStatus()
                } else {
                    withContext(Dispatchers.Main, MarketStatusUpdater(statusResult))
                }
            }
            // Returning here keeps the refresh below from also running after a status fetch.
            return
        }
        MarketStatusCache.refreshMarketStatus()
    }

    /**
     * A copy of the list is handed to LoadStockQuotes; an empty list hides the strip's frame.
     */
    internal fun showStockList(data: List<StockBaseBean>) {
        if (data.isNotEmpty()) {
            bindView.pagerFrame.visibility = View.VISIBLE
            lifecycleScope.launch(block = LoadStockQuotes(data.toMutableList(), this))
        } else {

            bindView.pagerFrame.visibility = View.GONE
        }
    }

    /**
     * Both markets share the first tab title; US uses its own strings for the second and third.
     */
    private fun createTabTitles(): ArrayList<String> {
        if (marketType == "US") {
            return ArrayList(
                mutableListOf(
                    ToastUtils.getString(mContext, R.string.market_tab_first),
                    ToastUtils.getString(mContext, R.string.us_market_tab_second),
                    ToastUtils.getString(mContext, R.string.us_market_tab_third),
                )
            )
        }
        return ArrayList(
            mutableListOf(
                ToastUtils.getString(mContext, R.string.market_tab_first),
                ToastUtils.getString(mContext, R.string.market_tab_second),
                ToastUtils.getString(mContext, R.string.market_tab_third),
            )
        )
    }

    internal val plateRectAdapter: PlateRectAdapter by lazy {
        PlateRectAdapter(null)
    }


    private val plateTabAdapter: MarketFragmentStateAdapter by lazy {
        MarketFragmentStateAdapter(this, tabTitles, marketType)
    }

    private val tabTitles: List<String> by lazy {
        createTabTitles()
    }

    internal val daPanAdapter: DaPanAdapter by lazy {
        createDaPanAdapter()
    }

    /**
     * Three empty beans hold the strip's three slots until the real indexes arrive and let
     * loadMarketData detect that nothing is loaded.
     */
    private fun createDaPanAdapter() = DaPanAdapter(arrayListOf(StockBaseBean(), StockBaseBean(), StockBaseBean(), )).apply {
        setOnItemClickListener { _, _, position ->
            val bean = getItem(position)
            // A tap opens details only for a bean with a symbol whose market ToastUtils does not
            // report as restricted; securityType falls back to "2".
            if (!bean.symbol.isNullOrBlank() &&
                !ToastUtils.isMarketRestricted(this@MarketOverviewFragment2.mContext, bean.market)
            ) {
                val bundle = Bundle()
                bundle.putString("symbol", bean.symbol)
                bundle.putString("market", bean.market)
                bundle.putString("securityType", bean.securityType ?: "2")
                startActivity(
                    StockDetailsActivity::class.java,
                    bundle,
                )
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun loadSummaryQuotes() {
        lifecycleScope.launch {
            val map = HashMap<String, Any>()
            map["marketType"] = marketType
            map["securityType"] = 1
            val summary = withContext(
                Dispatchers.IO,
                FetchGainDistribution(mContext, this@MarketOverviewFragment2, map)
            )
            if (summary.code == 1) {

                withContext(Dispatchers.Main, GainDistributionUpdater(summary, this@MarketOverviewFragment2))
            }
        }

    }

    /**
     * Fixed size, a cache of three views and zero-length animations keep the three-slot strip from
     * flickering on frequent price updates.
     */
    private fun configureRecyclerView(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)
        recyclerView.setItemViewCacheSize(3)
        recyclerView.itemAnimator?.addDuration = 0
        recyclerView.itemAnimator?.changeDuration = 0
        recyclerView.itemAnimator?.moveDuration = 0
        recyclerView.itemAnimator?.removeDuration = 0
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }


    /**
     * EventBus calls this on a background thread, so adapter work is moved to Main; events that
     * arrive while the fragment is not shown are dropped.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun actionQ(qData: QDataBean) {

        if (!isShow) return

        lifecycleScope.launch(Dispatchers.Main) {
            val size = daPanAdapter.data.size
            for (i in 0 until size) {
                val bean = daPanAdapter.data[i]
                val quoteBean = bean.quote ?: continue
                // Only beans with a quote whose instrument matches and whose price moved are
                // updated, which skips repeated ticks.
                if (qData.instrument == bean.instrument && quoteBean.latestPrice != qData.latestPrice) {
                    val current = daPanAdapter.data[i]
                    current.quote?.close = qData.close
                    quoteBean.latestPrice = qData.latestPrice
                    // With close 100 and latest 102, chg becomes 2 and gain 0.02; a zero close
                    // keeps the old chg and gain to avoid dividing by zero.
                    if (qData.close != 0.0) {
                        quoteBean.chg = qData.latestPrice - qData.close
                        quoteBean.gain = quoteBean.chg / qData.close
                    }

                    // The payload makes the adapter rebind only the price view of that row.
                    daPanAdapter.notifyItemChanged(i, R.id.priceView)



                    // Chart colour state: 1 above close, -1 below, 0 equal; the chart is rebound
                    // only when this state changes.
                    val target = when {
                        quoteBean.latestPrice > quoteBean.close -> 1
                        quoteBean.latestPrice < quoteBean.close -> -1
                        else -> 0
                    }
                    if (daPanAdapter.data[i].chartColorStatus != target) {
                        daPanAdapter.data[i].chartColorStatus = target
                        daPanAdapter.notifyItemChanged(i, R.id.miniChartView)
                    }
                }
            }


        }
    }



    /**
     * After the handler is nulled, the handler?. calls in requestQuotes and onPause do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }


    /**
     * The "more" view opens the hot plate list and "add" opens the top gainers for the selected
     * tab; other ids are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.more -> {
                val bundle = Bundle()
                bundle.putString("marketType", marketType)
                bundle.putInt("plateType", 1)
                startActivity(MarkHotHYActivity::class.java, bundle)
            }

            R.id.add -> {
                val bundle = Bundle()
                bundle.putString("marketType", marketType)
                bundle.putInt("class", tabIndex)
                startActivity(TopGainActivity::class.java, bundle)
            }
        }
    }

    /**
     * A suspend function object passed as the launch block; it loads one index's day time line and
     * updates the row at position, or runs TimerResetJob when the code is not 1.
     */
    class LoadStockDetailCoroutine(
        private val bean: StockBaseBean,
        private val fragment: MarketOverviewFragment2,
        private val position: Int,
    ) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            val params = HashMap<String, Any>()
            params["instrument"] =
                StockKeyBuilder.buildQueryKey(bean)
            params["period"] = "day"

            val ctx = fragment.mContext
            val result = withContext(Dispatchers.IO, FetchTimeLineJob(ctx, fragment, params))

            if (result.code == 1) {

                withContext(Dispatchers.Main, TimeLineRefreshJob(result, bean, fragment, position))
            } else {
                withContext(Dispatchers.Main, TimerResetJob(fragment))
            }
        }
    }

    /**
     * Applied on Main by loadMenuGroup to fill the plate grid.
     */
    class SetPlateListCoroutine(
        private val fragment: MarketOverviewFragment2,
        private val result: HttpResult<PageListBean<PlateNameBean?>?>,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // A null data or list is passed straight to setList; null entries are left out.
            fragment.plateRectAdapter.setList(result.data?.list?.filterNotNull())
        }
    }

    /**
     * Runs the plate list request and turns any thrown error into an HttpResult through
     * HttpErrorMapper, so invoke returns a result to check instead of throwing.
     */
    class FetchPlateListCoroutine(
        private val context: Context?,
        private val fragment: MarketOverviewFragment2,
        private val map: HashMap<String, Any>,
    ) : suspend (CoroutineScope) -> HttpResult<PageListBean<PlateNameBean?>?> {
        override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<PlateNameBean?>?> {
            val result = runCatching {
                ApiServiceFactory.getServiceByEnvironment(
                    fragment.mContext, 0
                )
                    .getPlateList(map)
            }.getOrElse {
                val mapped = HttpErrorMapper.fromThrowable<PageListBean<PlateNameBean?>?>(context, it)
                LogUtils.error("ApiCaller", it.message)
                mapped
            }

            // Code 1 needs no handling; every other code is logged, shown as a toast or used to
            // open a login screen, and the result is still returned so the caller can check the
            // code.
            if (result.code != 1) {
                when (result.code) {
                    6 -> {
                        LogUtils.warn("---->数据拉取失败")
                    }

                    500 -> {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast("server error")
                        }
                    }

                    504 -> {
                        LogUtils.info("断网中，没有网络缓存")
                    }

                    400 -> {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast("param error")
                        }
                    }

                    // 401 opens LoginActivity and 402 opens LoginCounterActivity, each with the
                    // code as an extra; with a null context no screen is opened.
                    401 -> {
                        withContext(Dispatchers.Main) {
                            if (context != null) {
                                context.startActivity(
                                    Intent(
                                        context,
                                        LoginActivity::class.java
                                    ).apply {
                                        val bundle = Bundle()
                                        bundle.putInt("code", result.code)
                                        putExtras(bundle)
                                    })
                            }
                        }
                    }

                    402 -> {
                        withContext(Dispatchers.Main) {
                            if (context != null) {
                                context.startActivity(
                                    Intent(
                                        context,
                                        LoginCounterActivity::class.java
                                    ).apply {
                                        val bundle = Bundle()
                                        bundle.putInt("code", result.code)
                                        putExtras(bundle)
                                    })
                            }
                        }
                    }

                    4000 -> {
                        // The message is shown only when the stored networkStatus is 1, which is
                        // also the default when nothing is stored.
                        val networkStatus: Int? = Hawk.get("networkStatus", 1)
                        if (networkStatus == 1)
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(result.msg)
                        }
                    }

                    4001 -> {
                        LogUtils.info("网络连接超时或者网络连接不可达")
                    }

                    4002 -> {
                        LogUtils.warn("IO异常")
                    }

                    1010110, 1010109,
                    1010602 -> {
                        // these codes show no message
                    }

                    else -> {
                        // Any other code shows the server message, and only when it is not null.
                        result.msg?.let {
                            withContext(Dispatchers.Main) {
                                ToastUtils.showToast(it)
                            }
                        }
                    }
                }
            }

            return result
        }
    }
}
