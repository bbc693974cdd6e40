/*
 * Shows the detail page for one instrument: a quote header, seven chart tabs in a ViewPager,
 * watchlist, alert and comment actions, and a sortable, paged list of related instruments.
 * initView reads symbol, market and securityType from the arguments and wires the tabs, list and
 * click targets. bindStockDetails, called from outside, stores the details and, only while the
 * fragment is shown, repaints the action icons and refreshes the header and every chart child.
 * Quote pushes arrive through the EventBus subscriber actionQ and are merged into the held quote.
 * The list loads in pages of 20 through loadPage, whose page counter and sort state are shared by
 * the sort clicks, load-more and onResume.
 */
package fragment

import activity.AddWarnActivity
import activity.CommentActivity
import activity.LoginActivity
import activity.StockDetailsActivity
import activity.WebViewActivity

import adapter.FlipperAdapter
import adapter.MarketDownListAdapter
import adapter.LazyFragmentPagerAdapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.AppConfigStore
import app.MarketLevelResolver
import app.QuoteCache
import app.UserStore

import base.BaseFragment

import bean.MarketBean
import bean.QDataBean
import bean.QuoteBean
import bean.StockBaseBean
import bean.StockDetailsBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.github.brivelio.entities.KEntity
import com.google.android.material.appbar.AppBarLayout
import com.dratebex.R
import com.dratebex.databinding.MainIndexBinding

import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.flyco.tablayout.listener.OnTabSelectListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import popWindow.DefPopWindow
import popWindow.ChartIntervalPopup

import razerdp.basepopup.BasePopupWindow

import utils.StockKeyBuilder
import utils.SingleClickListener
import utils.ToastUtils

import views.DefLoadMoreView
import views.appbar.AppBarStateChangeListener

/**
 * Hosts the chart children and receives their callbacks, forwarding them to majorIndexView. The
 * host context must implement OnRefreshCallBack, because refreshCallback casts mContext to it. The
 * layout can be swapped through layoutId, which getLayoutRes returns.
 */
class DetailFragment(private val layoutId: Int = R.layout.fragment_stock_detail) : BaseFragment<MainIndexBinding>(), View.OnClickListener, OnTabSelectListener, OnItemClickListener, TradeDetailFragment.DetailListener, FiveDayFragment.ChartCallback, KLineFragment.KLineListener {
    /**
     * Starts as the QuoteCache entry from initData, is replaced by details.quote in
     * bindStockDetails, and is then mutated in place by actionQ.
     */
    private var quote: QuoteBean? = null
    /**
     * An optionId of "0" makes the watchlist button add and shows the add icon; any other value
     * opens the removal popup. A warnId of "0" shows the plain alert icon.
     */
    internal var stockDetails: StockDetailsBean? = null
    internal var flipperAdapter: FlipperAdapter? = null
    private var supportFinance = false
    private var supportShort = false
    /**
     * Volume-weighted average, amount / volume, or 0.0 when volume is 0; amount 1000 with volume
     * 200 gives 5.0.
     */
    internal var avgPrice = 0.0
    private var quoteReady = false
    /**
     * Passed to every chart child at creation and to AddWarnActivity. Because the children are
     * lazy, a later change from bindStockDetails reaches only children that have not been created
     * yet.
     */
    private var greyFlag = 3
    /**
     * Order must match the seven titles built in initTabs; lastIndex (6) is the minute tab that
     * opens the interval popup. The first access creates all seven children.
     */
    internal val tabFragments by lazy {
        arrayListOf<Fragment>(
            oneDayFragment, capitalFlowFragment, dayKLineFragment, weekFragment, monthFragment, yearFragment, chosenKLineFragment
        )
    }

    private val capitalFlowFragment by lazy {
        FiveDayFragment.newInstance(false,symbol,market,securityType,greyFlag).also {  it.setCallback(this) }
    }

    private val oneDayFragment by lazy {
        TradeDetailFragment.newInstance(false,symbol,market,securityType,greyFlag).also { it.callback = this }
    }

    /**
     * The first argument sets the period: 1, 7, 30 and 365 are used for the day, week, month and
     * year tabs.
     */
    private val dayKLineFragment by lazy {
        KLineFragment.newInstance(1,false,symbol,market,securityType,greyFlag).also { it.listener = this }
    }

    private val weekFragment by lazy {
        KLineFragment.newInstance(7,false,symbol,market,securityType,greyFlag).also { it.listener = this }
    }

    private val monthFragment by lazy {
        KLineFragment.newInstance(30,false,symbol,market,securityType,greyFlag).also { it.listener = this }
    }

    private val yearFragment by lazy {
        KLineFragment.newInstance(365,false,symbol,market,securityType,greyFlag).also { it.listener = this }
    }

    private val chosenKLineFragment by lazy {
        // Maps the stored minute setting to a chart type: 5→11, 15→12, 30→13, 60→14, and any other
        // value, including 0, gives 10.
        val minType = when(UserStore.getKlineMin()) {
            5 -> 11
            15 -> 12
            30 -> 13
            60 -> 14
            else -> 10
        }
        KLineFragment.newInstance(minType,false,symbol,market,securityType,greyFlag).also { it.listener = this }
    }

    /**
     * Confirmation popup for removing from the watchlist. q1 only dismisses it; N2 dismisses it
     * and then calls removeFromWatchlist. The !! throws if either view is missing from the popup
     * layout.
     */
    private val popWindow by lazy {
        DefPopWindow(mContext)
            .also { window ->
                window.setContentText(ToastUtils.getStringSafe(mContext, R.string.confirm_remove_watchlist), R.id.yk)
                window.contentView.findViewById<View>(R.id.q1)!!
                    .setOnClickListener {
                        window.dismiss()
                    }
                window.contentView.findViewById<View>(R.id.N2)!!
                    .setOnClickListener {
                        window.dismiss()
                        removeFromWatchlist()
                    }
            }
    }

    /**
     * Choosing an interval in this popup refreshes only the minute chart tab.
     */
    private val dropdownPopWindow by lazy { ChartIntervalPopup(mContext) { chosenKLineFragment.refreshData() } }
    /**
     * Built with the market; onLoadMore sets its currentCount when the list stops growing.
     */
    private val loadMoreView by lazy { DefLoadMoreView(true, market) }
    private val requestKeys = ArrayList<String>()
    private var symbol = ""
    private var market = ""
    private var securityType = ""
    /**
     * Defaults to 3 until a bound quote supplies its own precision.
     */
    private var precision = 3
    /**
     * Taken from the host activity's intent extra "type", falling back to 1 when there is no
     * activity or extra.
     */
    private var openType = 1
    /**
     * Sent as "field" and "order" by loadPage; the sort clicks in onClick overwrite both.
     */
    private var sortField = "gain"
    private var sortOrder = "DESC"
    internal val listAdapter by lazy { MarketDownListAdapter(null) }
    /**
     * Next page to request. It is reset to 1 on a sort change or a market-level change, and
     * advanced only after a full page arrives.
     */
    internal var page = 1
    val refreshCallback: OnRefreshCallBack by lazy { mContext as OnRefreshCallBack }
    /**
     * Market level recorded by the last loadPage. The -9999 start makes the first onResume load
     * the list unless levelForMarket returns that same value.
     */
    private var marketStamp = -9999

    /**
     * If the flipper adapter already exists, only its items' quotes are reloaded. Otherwise the
     * page list for the market is fetched, its quotes are loaded, and then the adapter is created
     * on the main thread. That first notifyDataSetChanged in loadQuoteInfo runs while
     * flipperAdapter is still null.
     */
    private fun refreshQuoteData() {
        lifecycleScope.launch {
            val adapter = flipperAdapter
            if (adapter != null) {
                loadQuoteInfo(adapter.data)
            } else {
                val params = HashMap<String, Any>().apply {
                    this["marketType"] = ToastUtils.toShortMarket(market)
                }
                val result = withContext(Dispatchers.IO) { FetchPageListScope(mContext, this@DetailFragment, HashMap<String, Any?>(params)).invoke(this) }
                // Any code other than 1 leaves flipperAdapter null, so the next call fetches the
                // list again.
                if (result.code == 1) {
                    result.data?.list?.let { list ->
                        loadQuoteInfo(list)
                        withContext(Dispatchers.Main) {
                            flipperAdapter = FlipperAdapter(mContext, list.toMutableList())
                        }
                    }
                }
            }
        }
    }
    
    private fun loadPage() {
        // Stamped before the request so that onResume can tell whether the market level has
        // changed since this load.
        marketStamp = MarketLevelResolver.levelForMarket(market)
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                val params = HashMap<String, Any>().apply {
                    this["marketType"] = ToastUtils.toShortMarket(market)
                    this["component"] = symbol
                    this["field"] = sortField
                    this["order"] = sortOrder
                    this["page"] = page
                    // The size 20 is also the full-page test below and the threshold in
                    // onLoadMore.
                    this["pageSize"] = 20
                }
                DetailQuotePageLoader(mContext, this@DetailFragment, params).invoke(this)
            }
            withContext(Dispatchers.Main) {
                val list = result.data?.list
                if (result.code == 1 && list != null) {
                    // Page 1 replaces the list; later pages append to it.
                    if (page == 1) listAdapter.setList(list) else listAdapter.addData(list)
                    // A short page ends load-more and keeps page as it is. A full page advances
                    // it, so 20 items on page 1 make the next request page 2, while 7 items stop
                    // paging.
                    if (list.size < 20) {
                        listAdapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        page++
                        listAdapter.loadMoreModule.loadMoreComplete()
                    }
                } else {
                    // On failure page is unchanged, so a retry asks for the same page again.
                    listAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return layoutId
    }

    override fun initData() {
        // The key has the form "market|symbol", the same form actionQ matches pushed instruments
        // against.
        quote = QuoteCache.getQuote("$market|$symbol")
    }

    override fun initView() {
        symbol = argumentBundle.getString("symbol", "")
        market = argumentBundle.getString("market", "")
        // A missing securityType defaults to "2", while onItemClick defaults it to "1".
        securityType = argumentBundle.getString("securityType", "2")
        openType = activity?.intent?.getIntExtra("type", 1) ?: 1
        bindView.moreIndexView.preData(market, securityType, symbol)
        bindView.recyclerView.layoutManager = LinearLayoutManager(mContext)
        bindView.recyclerView.adapter = listAdapter
        // The diagnosis entry is shown only when the config exists, securityType is "1", the uri
        // is non-blank and marketList contains MarketBean(market), which depends on MarketBean
        // equality. When the config is null, the layout's own visibility is left as it is.
        val diagnosisSharesInfo = AppConfigStore.getMarketData()?.market?.diagnosisSharesInfo
        if (diagnosisSharesInfo!= null) {
            if (securityType == "1") {
                if (diagnosisSharesInfo.uri.isNullOrBlank()) {
                    bindView.sixthLinearLayout.visibility = View.GONE
                } else {
                    if (diagnosisSharesInfo.marketList?.contains(MarketBean(market))==true) {
                        bindView.sixthLinearLayout.visibility = View.VISIBLE
                    } else {
                        bindView.sixthLinearLayout.visibility = View.GONE
                    }
                }
            } else {
                bindView.sixthLinearLayout.visibility = View.GONE
            }
        }
        initTabs()

        bindView.secondLinearLayout.setOnClickListener(this);bindView.fifthLinearLayout.setOnClickListener(this)
        listAdapter.setOnItemClickListener(this)
        listAdapter.loadMoreModule.loadMoreView = loadMoreView
        listAdapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        // Load-more is enabled only for a numeric market string.
        listAdapter.loadMoreModule.isEnableLoadMore = ToastUtils.isNumeric(market)
        bindView.thirdLinearLayout.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // Before bindStockDetails has run, stockDetails is null and a logged-in tap does
                // nothing.
                if (isLogin()) {
                    stockDetails?.let {
                        if (it.optionId == "0") addToWatchlist(symbol, market, securityType) else popWindow.showPopupWindow()
                    }
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }
        })
        bindView.tabLayout.setOnTabSelectListener(this)
        bindView.linearLayout.setOnClickListener(this)
        bindView.fourthLinearLayout.setOnClickListener(this)
        bindView.moreIndexView.setOnClickListener(this)
        bindView.sixthLinearLayout.setOnClickListener(this)
        bindView.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {}
            // Pull-to-refresh on the host is allowed only while the app bar's top is at 0, that
            // is, fully expanded.
            override fun onOffsetChanged(appBarLayout: AppBarLayout?) {
                refreshCallback.setRefreshEnabled((appBarLayout?.top ?: 0) == 0)
            }
        })
    }

    override fun network(type: Int) {}

    /**
     * Requests quotes for the given items, keyed by StockKeyBuilder, and caches the non-null
     * results. An empty list returns before any request is made.
     */
    private suspend fun loadQuoteInfo(list: List<StockBaseBean>) {
        if (list.isEmpty()) return
        val result = withContext(Dispatchers.IO) {
            val params = HashMap<String, Any>().apply {
                this["instruments"] = StockKeyBuilder.buildStockKeys(list)
                this["format"] = 1
            }
            CacheFetchCallback(mContext, this@DetailFragment, params).invoke(this)
        }
        if (result.code == 1) {
            result.data?.list?.let {
                // Null quotes are dropped before the map is cast and stored, so QuoteCache never
                // receives a null value from here.
                QuoteCache.putAll(it.filterValues { q -> q != null } as Map<String, QuoteBean>)
            }
            withContext(Dispatchers.Main) {
                flipperAdapter?.notifyDataSetChanged()
            }
        }
    }
    
    private fun onLoadMore() {
        // For a non-numeric market that already has at least 20 rows, paging stops and the row
        // count goes to loadMoreView. Every other case loads the next page.
        if (!ToastUtils.isNumeric(market) && listAdapter.data.size >= 20) {
            loadMoreView.currentCount = listAdapter.data.size
            listAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            loadPage()
        }
    }

    private fun initTabs() {
        // Guarded so that a second initView does not replace the pager adapter and its children.
        if (bindView.viewPager.adapter == null) {
            // The last title shows the stored minute value plus the unit, such as "15" followed by
            // tab_minute_unit, or the generic minute title when the stored value is 0 or less.
            val tabList = arrayListOf(
                ToastUtils.getStringSafe(mContext, R.string.tab_time_share),
                ToastUtils.getStringSafe(mContext, R.string.tab_five_day),
                ToastUtils.getStringSafe(mContext, R.string.tab_day_k),
                ToastUtils.getStringSafe(mContext, R.string.tab_week_k),
                ToastUtils.getStringSafe(mContext, R.string.tab_month_k), //4
                ToastUtils.getStringSafe(mContext, R.string.tab_year_k), //5
                if (UserStore.getKlineMin() > 0) UserStore.getKlineMin().toString() + ToastUtils.getStringSafe(mContext, R.string.tab_minute_unit) else ToastUtils.getStringSafe(mContext, R.string.tab_minute_k)
            )
            // Set to 7, so the pager never destroys a chart child; bindStockDetails relies on them
            // all staying alive when it refreshes them.
            bindView.viewPager.offscreenPageLimit = tabList.size
            bindView.viewPager.adapter = LazyFragmentPagerAdapter(childFragmentManager, tabFragments)
            bindView.tabLayout.setViewPager(bindView.viewPager, tabList.toTypedArray())
            bindView.tabLayout.getTitleView(0).paint.isFakeBoldText = true
            bindView.fifthImageView.visibility = View.VISIBLE
        }
    }

    //添加到自选
    private fun addToWatchlist(symbol: String, market: String, securityType: String) {
        // Only shows the progress dialog and starts SymbolDataLoader; any later UI change comes
        // from that loader.
        showProgressDialog()
        lifecycleScope.launch {
            SymbolDataLoader(symbol, market, securityType, this@DetailFragment).load()
        }
    }

    //移除自选
    private fun removeFromWatchlist() {
        showProgressDialog()
        lifecycleScope.launch {
            val params = HashMap<String, Any>().apply {
                // Sends an empty id when no details are bound.
                this["id"] = stockDetails?.optionId ?: ""
            }
            val result = withContext(Dispatchers.IO) { HttpCallHandlerLambda(mContext, this@DetailFragment, HashMap<String, Any?>(params)).invoke(this) }
            // Both branches dismiss the dialog. Only success resets optionId to "0", so the next
            // watchlist tap adds the item again.
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    stockDetails?.optionId = "0"
                    bindView.secondImageView.background = ToastUtils.getDrawableCompat(mContext, R.drawable.ic_watchlist_add)
                    bindView.secondTextView.setTextColor(ToastUtils.getThemeColor(mContext, R.color.text_main))
                }
            } else {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 进入详情
        val item = listAdapter.getItem(position)
        // A missing securityType on the row defaults to "1".
        startActivity(StockDetailsActivity::class.java, bundleOf("symbol" to item.symbol, "market" to item.market, "securityType" to (item.securityType ?: "1")))
    }

    private fun showTabPopup() {
        // The popup is anchored to the last tab's title view and shown with offset 80, relative to
        // that anchor.
        val tabView = bindView.tabLayout.getTitleView(tabFragments.lastIndex)
        dropdownPopWindow.linkTo(tabView)
        dropdownPopWindow.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, 80)
        dropdownPopWindow.highlightSelectedInterval()
        dropdownPopWindow.showPopupWindow(tabView)
    }

    @SuppressLint("SetTextI18n")
    fun bindStockDetails(details: StockDetailsBean?) {
        if (details != null) {
            stockDetails = details
            quote = details.quote
            greyFlag = details.greyFlag?:3
            supportFinance = details.isSupportFinance == true
            supportShort = details.isSupportShort == true
            if (isShow) {
                quoteReady = true
                details.quote?.let {
                    precision = it.precision
                    avgPrice = if (it.volume > 0) (it.amount / it.volume) else 0.0
                    bindView.firstImageView.background = ToastUtils.getDrawableCompat(mContext, R.drawable.ic_comment)
                    bindView.firstTextView.setTextColor(ToastUtils.getThemeColor(mContext, R.color.text_main))
                    if (stockDetails?.optionId ==  "0") {
                        bindView.secondImageView.background = ToastUtils.getDrawableCompat(mContext, R.drawable.ic_watchlist_add)
                        bindView.secondTextView.setTextColor(ToastUtils.getThemeColor(mContext, R.color.text_main))
                    } else {
                        bindView.secondImageView.background = ToastUtils.getDrawableCompat(mContext, R.drawable.ic_watchlist_added)
                        bindView.secondTextView.setTextColor(ToastUtils.getThemeColor(mContext, R.color.text_active))
                    }
                    if (stockDetails?.warnId !=  "0") {
                        bindView.thirdImageView.background = ToastUtils.getDrawableCompat(mContext, R.drawable.ic_warn_set)
                        bindView.thirdTextView.setTextColor(ToastUtils.getThemeColor(mContext, R.color.text_active))
                    } else {
                        bindView.thirdImageView.background = ToastUtils.getDrawableCompat(mContext, R.drawable.ic_warn)
                        bindView.thirdTextView.setTextColor(ToastUtils.getThemeColor(mContext, R.color.text_main))
                    }
                    // Refreshes the header and then each of the seven chart children, so that all
                    // of them follow the newly bound details.
                    requestKeys.clear()
                    bindView.moreIndexView.setData(it)
                    refreshQuoteData()
                    oneDayFragment.refreshIfShown()
                    capitalFlowFragment.refresh()
                    dayKLineFragment.refreshData()
                    weekFragment.refreshData()
                    monthFragment.refreshData()
                    yearFragment.refreshData()
                    chosenKLineFragment.refreshData()
                }
            }
        }
    }

    /**
     * ASYNC delivery runs this off the main thread. The mutation and view update are wrapped in
     * lifecycleScope.launch, which runs on the main dispatcher. Pushes for other instruments, or
     * pushes before a quote exists, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun actionQ(qData: QDataBean) {
        if (isShow && qData.instrument == "$market|$symbol") {
            quote?.let {
                lifecycleScope.launch {
                    it.update(qData)
                    avgPrice = if (it.volume > 0) (it.amount / it.volume) else 0.0
                    bindView.moreIndexView.setData(it)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Opening comments needs a login; otherwise the user is sent to LoginActivity.
            R.id.I2 -> {
                if (isLogin()) startActivity(CommentActivity::class.java, bundleOf("symbol" to symbol, "market" to market, "securityType" to securityType)) else startActivity(LoginActivity::class.java)
            }
            R.id.so -> {
                // 股票预警
                if (isLogin()) {
                    val bundle = Bundle().apply {
                        putString("symbol", symbol)
                        putString("market", market)
                        putString("securityType", securityType)
                        putInt("greyFlag", greyFlag)
                    }
                    // Opens the alert editor with request code 180 and carries greyFlag along with
                    // the instrument.
                    startActivityForResult(AddWarnActivity::class.java, bundle, 180)
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }
            // Toggles the gain sort and resets the price sort. From the initial untagged state,
            // the first tap gives DESC and tag "1", and the next gives ASC and tag "0". The list
            // restarts from page 1.
            R.id.Aq -> {
                bindView.secondLinearLayout.tag = "0"
                bindView.fourthImageView.background = ToastUtils.getDrawableCompat(mContext, R.drawable.ic_sort_default)
                if (bindView.fifthLinearLayout.tag == "1") {
                    sortField = "gain"
                    sortOrder = "ASC"
                    bindView.fifthLinearLayout.tag = "0"
                    bindView.sixthImageView.background = ToastUtils.getDrawableCompat(mContext, R.drawable.ic_sort_asc)

                } else {
                    sortField = "gain"
                    sortOrder = "DESC"
                    bindView.fifthLinearLayout.tag = "1"
                    bindView.sixthImageView.background = ToastUtils.getDrawableCompat(mContext, R.drawable.ic_sort_desc)
                }
                page = 1
                loadPage()
            }
            // Mirrors the Aq branch for latestPrice, resetting the gain sort instead.
            R.id.e9 -> {
                bindView.fifthLinearLayout.tag = "0"
                bindView.sixthImageView.background = ToastUtils.getDrawableCompat(context, R.drawable.ic_sort_default)
                if (bindView.secondLinearLayout.tag == "1") {
                    sortField = "latestPrice"
                    sortOrder = "ASC"
                    bindView.secondLinearLayout.tag = "0"
                    bindView.fourthImageView.background = ToastUtils.getDrawableCompat(mContext, R.drawable.ic_sort_asc)

                } else {
                    sortField = "latestPrice"
                    sortOrder = "DESC"
                    bindView.secondLinearLayout.tag = "1"
                    bindView.fourthImageView.background = ToastUtils.getDrawableCompat(mContext, R.drawable.ic_sort_desc)
                }
                page = 1
                loadPage()
            }
            R.id.Wq ->{
                val bundle = Bundle().apply {
                    // Joins the base URL and the diagnosis uri; when the uri is absent only the
                    // base URL remains. The instrument is appended as a query string.
                    val url = "${ApiServiceFactory.getBaseUrl()}${AppConfigStore.getMarketData()?.market?.diagnosisSharesInfo?.uri ?: ""}"
                    putString("url","$url?market=${market}&securityType=${securityType}&symbol=${symbol}")
                }
                startActivity(WebViewActivity::class.java, bundle)
            }
        }
    }

    override fun onTabReselect(position: Int) {
        // Both selecting and reselecting the minute tab open the interval popup, so a user already
        // on that tab can still change the interval.
        if (position == tabFragments.lastIndex) {
            showTabPopup()
        }
    }

    override fun onTabSelect(position: Int) {
        if (position == tabFragments.lastIndex) {
            showTabPopup()
        }
    }

    override fun onResume() {
        super.onResume()
        // If the market level differs from the one stamped by the last load, the list restarts
        // from page 1.
        if (marketStamp != MarketLevelResolver.levelForMarket(market)) {
            // 市场状态与上次加载时不同, 重新加载列表
            page = 1
            loadPage()
        }
    }

    override fun onItemChanged(curItem: KEntity, price: Double, market: String, status: Int) {
        // Passes the child's current item straight to the header view; the fragment keeps no state
        // of its own for it.
        bindView.majorIndexView.updateTimeLineModel(curItem, price, market, status)
    }

    override fun onKLineMove(curItem: KEntity, entity: KEntity?, type: String, market: String, status: Int) {
        bindView.majorIndexView.updateKLineModel(curItem, entity, type, market, status)
    }

    /**
     * Lets a chart child clear the header's current item state.
     */
    override fun cancel() {
        bindView.majorIndexView.cancel()
    }

    /**
     * Implemented by the host; DetailFragment calls only setRefreshEnabled, from the app-bar
     * listener.
     */
    interface OnRefreshCallBack {
        fun setRefreshing(boolean: Boolean)
        fun setRefreshEnabled(boolean: Boolean)
    }
}

/** Copies the fields of a pushed quote into this cached quote; chg and gain follow when close is known. */
private fun QuoteBean.update(q: QDataBean) {
    latestPrice = q.latestPrice
    close = q.close
    high = q.high
    low = q.low
    open = q.open
    amount = q.amount
    volume = q.volume
    latestTime = q.latestTime
    // Skipped when close is 0 to avoid dividing by zero, so chg and gain keep their old values.
    // With latestPrice 10.5 and close 10, chg is 0.5 and gain is 0.05.
    if (q.close != 0.0) {
        chg = q.latestPrice - q.close
        gain = chg / q.close
    }
}
