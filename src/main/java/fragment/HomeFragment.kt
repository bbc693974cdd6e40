/*
 * Builds the home screen: a banner pager, a paged discover menu, a horizontal list of recommended
 * plates, and a row of news tabs under a collapsing app bar. initData starts three independent
 * coroutines that fetch banners, menu entries and the plate list on the IO dispatcher. Each
 * applies its result on the main thread only when the result code is 1. Plate quotes are filled in
 * later by LoadPlateQuotes, which matches fetched plate names to each PlateBean by code and then
 * asks the recommend adapter for partial row rebinds. App bar state, a tab-tap counter and network
 * callbacks drive the back-to-top event, the header color and the offline bottom layout.
 */
package fragment

import activity.ConceptPlateActivity
import activity.LoginActivity
import activity.PlateDetailActivity
import activity.SearchActivity
import activity.WebViewActivity
import adapter.BannerImageAdapter
import adapter.ClassFragmentPagerAdapter
import adapter.MenuPageAdapter
import adapter.RecommendPlateAdapter
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.UpDownSettings
import base.BaseFragment
import bean.BannerBean
import bean.PlateBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.dratebex.R
import com.dratebex.databinding.HomeTabBinding2
import com.zhpan.bannerview.BannerViewPager
import event.BackTopEvent
import event.RefreshEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import utils.NetworkMonitor
import utils.StockKeyBuilder
import utils.ToastUtils
import views.appbar.AppBarStateChangeListener
import views.appbar.AppBarStateChangeListener.State
import android.content.Context
import android.content.Intent
import activity.LoginCounterActivity
import app.AppConfigStore
import bean.HttpResult
import bean.PageListBean
import bean.PlateNameBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import utils.LogUtils
import activity.CalendarActivity
import activity.CompanyActionActivity
import activity.IPOActivity
import activity.MarkHotStockActivity
import activity.RankListActivity
import activity.SimulateTradingActivity
import activity.StockDetailsActivity
import activity.StrategyListActivity
import activity.TopGainActivity
import activity.WarrantsCenterActivity
import androidx.core.os.bundleOf
import bean.QuoteBean

class HomeFragment @JvmOverloads constructor(private val layoutRes: Int = R.layout.fragment_home) : BaseFragment<HomeTabBinding2>(), View.OnClickListener {
    /**
     * Stays null until the first app bar state callback. The tab double-tap logic only acts while
     * this is COLLAPSED.
     */
    private var appBarState: State? = null //AppBar的状态
    /**
     * Counts tab selections made while the app bar is collapsed. Only backToTop resets it to 0.
     */
    private var clickCount = 0

    /**
     * The adapter is built on first access, so initView and the coroutine helpers that notify rows
     * all share one instance.
     */
    private val recommendAdapterLazy = lazy { createRecommendAdapter() }
    internal val recommendAdapter: RecommendPlateAdapter
        get() = recommendAdapterLazy.value

    private val menuAdapterLazy = lazy { createMenuAdapter() }
    internal val menuAdapter: MenuPageAdapter
        get() = menuAdapterLazy.value

    /**
     * A single Runnable instance is kept so removeCallbacks can cancel a pending post of the same
     * object before it is posted again.
     */
    private val backTopRunnableLazy = lazy { createBackTopRunnable() }
    private val backTopRunnable: Runnable
        get() = backTopRunnableLazy.value

    /**
     * An empty list starts nothing. The launch is tied to lifecycleScope, so the quote request is
     * cancelled when the fragment's lifecycle is destroyed.
     */
    internal fun notifyPlateChanges(list: List<PlateBean>) {
        if (list.isNotEmpty()) {
            lifecycleScope.launch { LoadPlateQuotes(list, this@HomeFragment) }
        }
    }

    /**
     * Starts one loader coroutine per plate whose market, securityType and code are all non-empty;
     * nulls count as empty. Example: for three plates where only the second has no plateQuote,
     * loaders start for indices 0 and 2.
     */
    internal fun fetchPlateQuotes(list: List<PlateBean>) {
        val size = list.size
        for (i in 0 until size) {
            val market = list[i].plateQuote?.leadUp?.market ?: ""
            val securityType = list[i].plateQuote?.leadUp?.securityType ?: ""
            val code = list[i].code ?: ""
            if (market.isNotEmpty() && securityType.isNotEmpty() && code.isNotEmpty()) {
                val finalI = i
                lifecycleScope.launch { PlateQuotesLoader(finalI, market, list, this@HomeFragment).load() }
            }
        }
    }

    override fun getLayoutRes() = layoutRes

    /**
     * Runs three launches that finish in no fixed order. The banner and menu requests ignore any
     * result code other than 1. Only the plate list request has a failure branch.
     */
    override fun initData() {
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                BannerListFetcher(mContext, this@HomeFragment).invoke(this)
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) { BannerListUpdater(result, this@HomeFragment).update() }
            }
        }

        lifecycleScope.launch {
            val params = HashMap<String, Any>()
            // This request asks only for the "discover" menu group.
            params["menuGroup"] = "discover"//菜单组
            val result = withContext(Dispatchers.IO) {
                MenuListFetcher(mContext, this@HomeFragment, params).invoke(this)
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) { MenuPagerSetup(result, this@HomeFragment).invoke(this) }
            }
        }

        lifecycleScope.launch {
            val params = HashMap<String, Any>()
            // The plate list request is sent with an empty parameter map.
            val result = withContext(Dispatchers.IO) {
                FetchPageListSuspend(mContext, this@HomeFragment, params).invoke(this)
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) { PlateListUpdater(this@HomeFragment, result).invoke(this) }
            } else {
                // A non-success plate list result is handed to RefreshStopper on the main thread
                // instead of updating the list.
                withContext(Dispatchers.Main) { RefreshStopper(this@HomeFragment).invoke(this) }
            }
        }
    }

    private fun createMenuAdapter(): MenuPageAdapter {
        // The adapter starts with no data; menu clicks are routed to MenuItemClickListener.
        val adapter = MenuPageAdapter(null, R.layout.item_home_menu, 4)
        adapter.setOnMenuItemChildClickListener(MenuItemClickListener(this))
        return adapter
    }

    private fun createRecommendAdapter(): RecommendPlateAdapter {
        val adapter = RecommendPlateAdapter(null)
        // Only the plate_item_layout child is registered, so this is the only view id that
        // onRecommendChildClick receives.
        adapter.addChildClickViewIds(R.id.plate_item_layout)
        adapter.setOnItemChildClickListener { baseAdapter, view, position ->
            onRecommendChildClick(adapter, baseAdapter, view, position)
        }
        // Taps on individual quotes inside a plate row go to StockItemClickListener, separate from
        // whole-row clicks.
        adapter.setListener(StockItemClickListener(this))
        return adapter
    }

    private fun createBackTopRunnable(): Runnable {
        return Runnable { backToTop() }
    }

    private fun backToTop() {
        // The counter is reset before posting, so another back-to-top needs two more tab
        // selections while the app bar is collapsed.
        clickCount = 0
        EventBus.getDefault().post(BackTopEvent())
    }


    /**
     * The RefreshLayout argument is unused, so this can also be called with no argument. It posts
     * a RefreshEvent and then reruns all three initData requests.
     */
    internal fun onRefreshRequested(it: RefreshLayout? = null) {
        EventBus.getDefault().post(RefreshEvent())
        initData()
    }

    private fun openBannerLink(viewPager: BannerViewPager<*>, view: View?, position: Int) {
        // This cast assumes every item in the banner pager is a BannerBean. A null or blank link
        // makes the click do nothing.
        val data = viewPager.data[position] as BannerBean
        if (!data.link.isNullOrBlank()) {
            // A banner that requires login opens the login screen for users who are not logged in,
            // instead of the web page.
            if (data.isNeedLogin) {
                if (isLogin()) {
                    val bundle = Bundle()
                    bundle.putString("url", data.link)
                    startActivity(WebViewActivity::class.java, bundle)
                } else {
                    startActivity(LoginActivity::class.java)
                }
            } else {
                val bundle = Bundle()
                bundle.putString("url", data.link)
                startActivity(WebViewActivity::class.java, bundle)
            }
        }
    }

    override fun initView() {
        bindView.bannerPager.apply {
            setAdapter(BannerImageAdapter(R.layout.item_home_banner))
            setPageMargin(ToastUtils.dpToPx(5f))
            setRevealWidth(ToastUtils.dpToPx(5f), ToastUtils.dpToPx(16f))
            setRoundCorner(ToastUtils.dpToPx(5f))
            // Registering the fragment's lifecycle lets the banner view follow the fragment's
            // lifecycle events.
            setLifecycleRegistry(lifecycle)
            setOnPageClickListener { view, position -> openBannerLink(bindView.bannerPager, view, position) }
            // The pager is created with one placeholder item so it has content before any fetched
            // banner list arrives.
            create(arrayListOf(BannerBean("", "", false)))
        }

        bindView.secondPager.apply {
            setAdapter(menuAdapter)
        }

        bindView.recyclerView.apply {
            // Recommended plates scroll horizontally in a single row.
            setLayoutManager(LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false))
            adapter = recommendAdapter
        }

        (bindView.pager.getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER

        // The news channel "L" selects a different set of four titles. The title order also sets
        // the tab order, so the shared tab is second here and last in the other branch.
        val homeTabTitles = if (StockKeyBuilder.getNewsChannel() == "L") {
            arrayListOf(ToastUtils.getStringSafe(mContext, R.string.home_tab_l_mode_first),
                ToastUtils.getStringSafe(mContext, R.string.home_tab_shared),
                ToastUtils.getStringSafe(mContext, R.string.home_tab_primary),
                ToastUtils.getStringSafe(mContext, R.string.home_tab_l_mode_last))
        } else {
            arrayListOf(ToastUtils.getStringSafe(mContext, R.string.home_tab_primary),
                ToastUtils.getStringSafe(mContext, R.string.home_tab_secondary),
                ToastUtils.getStringSafe(mContext, R.string.home_tab_tertiary),
                ToastUtils.getStringSafe(mContext, R.string.home_tab_shared))
        }
        bindView.pager.apply {
            // The adapter gets one NewsFragment2 page per title.
            setAdapter(ClassFragmentPagerAdapter(this@HomeFragment, NewsFragment2::class.java, homeTabTitles))
            setCurrentItem(0, false)
        }
        bindView.tabLayout.apply {
            setViewPager(bindView.pager, homeTabTitles)
            // The first tab is bolded to match the initial current item 0.
            getTitleView(0).paint.isFakeBoldText = true
        }
        // Setting the offscreen limit to the title count (four) keeps every news page alive once
        // created.
        bindView.pager.offscreenPageLimit = homeTabTitles.size
        bindView.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Example: with the app bar collapsed, the first selection sets clickCount to 1
                // and does nothing. The second makes it 2, which schedules backToTop after 50 ms.
                // Any earlier pending post is removed first, so quick repeated taps fire it only
                // once. Selections while expanded are not counted.
                if (appBarState == State.COLLAPSED) {
                    clickCount++
                    if (clickCount > 1) {
                        bindView.tabLayout.apply {
                            removeCallbacks(backTopRunnable)
                            postDelayed(backTopRunnable, 50)
                        }
                    }
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })

        //监听AppBar状态
        bindView.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                // The state is stored for the tab listener, and the header color is switched
                // between the collapsed and expanded theme colors.
                appBarState = state
                if (state == State.COLLAPSED) {
                    bindView.headerLayout.setBackgroundColor(ToastUtils.getThemeColor(mContext, R.color.home_header_collapsed))
                } else {
                    bindView.headerLayout.setBackgroundColor(ToastUtils.getThemeColor(mContext, R.color.home_header_expanded))
                }
            }

            override fun onOffsetChanged(appBarLayout: AppBarLayout) {
            }
        })

        // A pull-to-refresh gesture goes through onRefreshRequested.
        bindView.refreshLayout.setOnRefreshListener { onRefreshRequested(it) }
        bindView.coverImage.setOnClickListener(this)
        bindView.topLayout.setOnClickListener(this)
        bindView.tabTitleText.setOnClickListener(this)
    }

    private fun onRecommendChildClick(adapter: RecommendPlateAdapter, baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The baseAdapter parameter is unused; the row data comes from the typed adapter passed
        // in.
        if (view.id == R.id.plate_item_layout) {
            val data = adapter.data[position]
            // A plate without a lead-up quote does nothing on click.
            val leadUp = data.plateQuote?.leadUp ?: return
            val securityType = leadUp.securityType
            val market = leadUp.market
            // A true result from the login and permission check for this market stops the
            // navigation.
            if (ToastUtils.checkLoginAndPermission(mContext, market)) {
                return
            }
            val bundle = Bundle()
            // Fallbacks: "--" for the name, an empty market and security type "1". The plate
            // detail screen always gets plateType 2 and isPreferred true.
            bundle.putString("name", data.plateQuote?.name ?: "--")
            bundle.putString("code", data.code)
            bundle.putString("market", market ?: "")
            bundle.putString("securityType", securityType ?: "1")
            bundle.putInt("plateType", 2)
            bundle.putBoolean("isPreferred", true)
            startActivity(PlateDetailActivity::class.java, bundle)
        }
    }

    /**
     * This is ignored while the fragment is not shown. State 1 before data was initiated reruns
     * initData, so a page that opened offline loads once the connection returns.
     */
    override fun network(state: Int) {
        if (isShow) {
            scheduleEmptyStateUpdate()
            if (!isDataInitiated && state == 1) {
                initData()
            }
        }
    }

    //网络显隐
    private fun updateEmptyState() {
        // The bottom layout is visible only while the network is disconnected.
        if (NetworkMonitor.isNetworkConnected()) {
            bindView.bottomLayout.visibility = View.GONE
        } else {
            bindView.bottomLayout.visibility = View.VISIBLE
        }
    }

    fun scheduleEmptyStateUpdate() {
        if (isShow) {
            // The update is posted to the view's message queue, so it runs on the main thread
            // after the current pass rather than immediately.
            bindView.bottomLayout.post { updateEmptyState() }
        }
    }

    //将AppBar偏移到Tab所在的位置
    fun alignAppBarOffset() {
        // This does nothing while the fragment is hidden, or when the app bar's behavior is not an
        // AppBarLayout.Behavior.
        if (isShow) {
            val params = bindView.appBar.layoutParams
            val behavior = (params as CoordinatorLayout.LayoutParams).behavior
            if (behavior is AppBarLayout.Behavior) {
                // A negative offset equal to the tab layout's y position scrolls the app bar up so
                // the tabs sit at its top edge. This path does not update appBarState.
                behavior.setTopAndBottomOffset(-bindView.tabLayout.y.toInt())
                bindView.headerLayout.setBackgroundColor(ToastUtils.getThemeColor(mContext, R.color.home_header_expanded))
            }
        }
    }

    override fun onClick(view: View?) {
        // A null view maps to id 0, which matches no branch.
        when (view?.id ?: 0) {
            //搜索
            R.id.wh -> startActivity(SearchActivity::class.java)

            //概念板块
            R.id.bc -> startActivity(ConceptPlateActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        scheduleEmptyStateUpdate()
        // The up/down mode is reapplied on every resume, so a setting changed on another screen
        // shows when the user returns.
        recommendAdapter.setMode(UpDownSettings.getUpDownMode())

    }

    private suspend fun RefreshItem(homeFragment: HomeFragment, i: Int) {
       withContext(Dispatchers.Main) {
           // The R.id.stockName payload lets the row do a partial rebind instead of a full one.
           homeFragment.recommendAdapter.notifyItemChanged(i, R.id.stockName);
       }

    }

    private suspend fun StringToast(message: String) {
       withContext(Dispatchers.Main) {
           // Error messages are passed to ToastUtils.logInfo on the main thread.
           ToastUtils.logInfo(message)
       }
    }

    private suspend fun MessageToast(res: HttpResult<PageListBean<PlateNameBean>>) {
        withContext(Dispatchers.Main) {
            ToastUtils.logInfo(res.msg)
        }
    }

    private suspend fun ServerErrorToast() {
        withContext(Dispatchers.Main) {
            ToastUtils.logInfo("server error")
        }
    }

    private suspend fun ParamErrorToast() {
        withContext(Dispatchers.Main) {
            ToastUtils.logInfo("param error")
        }
    }


    private suspend fun LoginCounterRedirect(
        context: Context?,
        res: HttpResult<PageListBean<PlateNameBean>>
    ) {
        withContext(Dispatchers.Main) {
            // A null context skips navigation. The result code is passed to the screen as the
            // "code" extra.
            if (context != null) {
                val intent = Intent(context, LoginCounterActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", res.code)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }

    private suspend fun LoginRedirect(
        context: Context?,
        res: HttpResult<PageListBean<PlateNameBean>>
    ) {
        withContext(Dispatchers.Main) {
            // This works like LoginCounterRedirect but opens LoginActivity; the coroutine helper
            // uses it for code 401.
            if (context != null) {
                val intent = Intent(context, LoginActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", res.code)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }


    private suspend fun PlateRefreshCoroutine(
        bean: List<PlateBean>,
        homeFragment: HomeFragment
    ) {
        // The outer switch to Main makes each RefreshItem's own withContext(Main) run without
        // another dispatch.
        withContext(Dispatchers.Main) {
            // Assumes adapter positions match list indices. Each row gets the R.id.stockName payload, so
            // it can do a partial rebind instead of a full one.
            for (i in bean.indices) {
                RefreshItem(homeFragment, i)
            }
        }
    }


    private suspend fun FetchPlateNames(context: Context?,homeFragment: HomeFragment,maps:HashMap<String, Any?>): HttpResult<PageListBean<PlateNameBean>> = run {
        // a failed request is turned into an error result instead of being thrown
        val p: HttpResult<PageListBean<PlateNameBean>> = try {
            // The request uses service environment 0 and the fragment's context, while error
            // mapping uses the context argument.
            ApiServiceFactory.getServiceByEnvironment(homeFragment.mContext, 0).getPlateList(maps)
        } catch (error: Throwable) {
            val mapped: HttpResult<PageListBean<PlateNameBean>> = HttpErrorMapper.fromThrowable(context, error)
            LogUtils.error("ApiCaller", error.message)
            mapped
        }
        // Code 1 returns at once with no side effects. Every other code runs its handler and is
        // still returned, so the caller makes its own decision from the code.
        if (p.code == 1) {
            return@run p
        }
        when (p.code) {
            6 -> {
                LogUtils.info("---->数据拉取失败")
            }

            500 -> {
                ServerErrorToast()
            }

            504 -> {
                LogUtils.debug("断网中，没有网络缓存")
            }

            400 -> {
                ParamErrorToast()
            }

            401 -> {
                // Example: a 401 opens LoginActivity, then the same result is returned.
                // LoadPlateQuotes then skips the update because the code is not 1.
                LoginRedirect(context, p)
            }

            402 -> {
                LoginCounterRedirect(context, p)
            }

            4000 -> {
                // The message is shown only when the stored "networkStatus" is 1; a missing key
                // defaults to 1.
                if (Hawk.get("networkStatus", 1) == 1) {
                    MessageToast(p)
                }
            }

            4001 -> {
                LogUtils.debug("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.info("IO异常")
            }

            else -> {
                // these codes show no message
                if (p.code != 1010110 && p.code != 1010109 && p.code != 1010602) {
                    p.msg?.let { StringToast(it) }
                }
            }
        }
        return@run p

    }

    /**
     * This builds the request from the plates' codes and the allowed market types, with
     * securityType 1, plateType 2 and format 0. The network call runs on IO.
     */
    private suspend fun LoadPlateQuotes(mlist: List<PlateBean>, homeFragment: HomeFragment) {
        val maps: HashMap<String, Any?> = HashMap()
        maps.put("securityType", 1)
        maps.put("plateType", 2)
        maps.put("preferIds", StockKeyBuilder.joinPlateCodes(mlist))
        maps.put("markets", StockKeyBuilder.joinAllowMarketTypes(AppConfigStore.getMarketData()?.market?.allowMarketTypeList))
        maps.put("format", 0)
        val context = homeFragment.mContext
        val result = withContext(Dispatchers.IO) {
            return@withContext FetchPlateNames(context, homeFragment, maps)
        }
        if (result.code == 1) {
            // A null data or list leaves the plates unchanged and triggers no refresh.
            result.data?.list
                ?.associateBy { it.key ?: "0" }
                ?.let { priceInfoMap ->
                    mlist
                        .forEach { stockItem ->
                            stockItem.plateQuote = priceInfoMap[stockItem.code ?: "0"]
                        }
                    // After all quotes are assigned, each row from index 0 to the list size minus
                    // 1 is notified.
                    PlateRefreshCoroutine(mlist,homeFragment)
                }
        }
    }

    /**
     * 菜单栏点击事件
     */
    private class MenuItemClickListener(private val mFragment: HomeFragment) : MenuPageAdapter.OnMenuItemChildClickListener {
        /**
         * Menu class 1 opens native screens chosen by the menu key. Any other class, including
         * null, opens the target as a URL in WebViewActivity.
         */
        override fun onMenuItemSelected(menu: String?, menuClass: Int?, target: String?) {
            when (menuClass) {
                1 -> {

                    when (menu) {
                        //智能投资
                        "smartInvest" -> {

                            mFragment.startActivity(StrategyListActivity::class.java)
                        }
                        //模拟交易
                        "simulateTrade" -> {
                            //是否登录
                            if (mFragment.isLogin()) {
                                mFragment.startActivity(SimulateTradingActivity::class.java)
                            } else {
                                mFragment.startActivity(LoginActivity::class.java)
                            }
                        }
                        //热点股票
                        "hotStock" -> {

                            // The hot stock, ETF and volatile stock entries all open with the "HK"
                            // market type; ETF also passes class 0 and the isETF flag.
                            val bundle = bundleOf("marketType" to "HK")
                            mFragment.startActivity(MarkHotStockActivity::class.java,
                                bundle)
                        }
                        //证券日历
                        "calendar" -> {
                            mFragment.startActivity(CalendarActivity::class.java)
                        }
                        //ETF指数
                        "ETF" -> {
                            val bundle = bundleOf("marketType" to "HK", "class" to 0, "isETF" to true)

                            mFragment.startActivity(TopGainActivity::class.java, bundle)
                        }
                        //港股IPO
                        "IPO" -> {
                            val bundle = bundleOf("market" to "HKEX")
                            mFragment.startActivity(IPOActivity::class.java, bundle)
                        }
                        //窝轮中心
                        "warrants" -> {
                            val bundle = bundleOf("type" to 2)
                            mFragment.startActivity(WarrantsCenterActivity::class.java, bundle)
                        }
                        //公司行为
                        "companyAction" -> mFragment.startActivity(CompanyActionActivity::class.java)
                        //波动股票
                        "volatileStock" -> {

                            val bundle = bundleOf("marketType" to "HK")
                            mFragment.startActivity(RankListActivity::class.java, bundle)
                        }
                        // A null key is ignored silently, while an unknown key only logs a
                        // warning.
                        null -> {
                        }
                        else -> LogUtils.logWarning("---没有对应key的原生页面")
                    }
                }
                else -> {
                    val bundle = Bundle()
                    bundle.putString("url", target)
                    mFragment.startActivity(WebViewActivity::class.java, bundle)

                }

            }
        }
    }

    /**
     * 推荐板块股票点击事件
     */
    private class StockItemClickListener(private val mFragment: HomeFragment) : RecommendPlateAdapter.OnQuoteClickListener {
        override fun onQuoteClick(stock: QuoteBean) {
            // A blocked market for this stock stops navigation before the bundle is built.
            if (ToastUtils.isMarketBlocked(mFragment.mContext, stock.market))
                return

            val bundle = Bundle()
            bundle.putString("market", stock.market)
            bundle.putString("symbol", stock.symbol)
            // A missing security type falls back to "1", the same default the plate row click
            // uses.
            bundle.putString("securityType", stock.securityType ?: "1")

            mFragment.startActivity(StockDetailsActivity::class.java, bundle)
        }
    }
}
