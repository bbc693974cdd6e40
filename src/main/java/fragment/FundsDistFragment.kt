/*
 * Shows one security's live quote detail. The detail covers order-book depth, a broker queue,
 * funds distribution, index metrics or IPO progress, pre-market and warrant-underlying panels, and
 * a pager of chart tabs, plus trade, watchlist, alert, comment and diagnosis actions. initView
 * reads the arguments, builds the index panel and tabs, then posts the depth and funds panels; the
 * host later pushes details through setStockDetails, which may tear down and rebuild the panels.
 * HTTP loads run on Dispatchers.IO and cache their results in fields, so a panel re-attached later
 * replays data instead of refetching. EventBus subscribers apply pushed updates, each throttled to
 * one per 200 ms. The host context must implement RefreshCallback.
 */
package fragment

import bean.PageListBean
import http.ApiCallWrapper
import activity.AddWarnActivity
import activity.CommentActivity
import activity.LoginActivity
import activity.MainActivity
import activity.WebViewActivity

import adapter.FlipperAdapter
import adapter.LazyFragmentPagerAdapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import app.AppConfigStore
import app.QuoteCache
import app.UserStore

import base.BaseFragment

import bean.BiddingBean
import bean.FundsDistDataBean
import bean.HttpResult
import bean.MarketBean
import bean.MarketStatusBean
import bean.ODataBean
import bean.QDataBean
import bean.QueueListBean
import bean.QuoteBean
import bean.StockBaseBean
import bean.StockDetailsBean
import bean.WDListBean
import bean.WarrantInfoBean

import com.github.brivelio.entities.KEntity
import com.dratebex.databinding.StockIndexBinding

import http.ApiServiceFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.flyco.tablayout.listener.OnTabSelectListener

import me.jessyan.autosize.internal.CancelAdapt

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import popWindow.ChartIntervalPopup
import popWindow.DefPopWindow
import popWindow.IKnowPopWindow

import razerdp.basepopup.BasePopupWindow

import utils.DelayedTaskRunner
import utils.SingleClickListener
import utils.StockKeyBuilder
import utils.ToastUtils
import utils.WeakHandler

import views.FundsDistView
import views.HqkView
import views.IPOProgressView
import views.MoreIndexView
import views.PanKouView
import views.PreMarketView
import views.QueueView
import views.WarrantBdView

/**
 * 行情明细
 */
class FundsDistFragment(private val layerS: Int = com.dratebex.R.layout.x2) : BaseFragment<StockIndexBinding>(), CancelAdapt, View.OnClickListener, OnTabSelectListener, KLineFragment.KLineListener, FiveDayFragment.ChartCallback, TradeDetailFragment.DetailListener {
    /**
     * Identity of the security, first taken from the arguments and then overwritten by
     * setStockDetails; "$market|$symbol" is the key that EventBus pushes are matched against.
     */
    internal var market: String = ""
    internal var symbol: String = ""
    internal var securityType: String = ""
    private var lotSize = 0
    /**
     * 3 selects the full layout (funds distribution, more-index panel, depth or HqkView); any
     * other value swaps in the IPO progress panel and drops the funds view.
     */
    internal var greyFlag = 3
    /**
     * Last hasMarketLevel result, seeded with an empty market; setStockDetails compares it with
     * the current market to decide whether the panels must be rebuilt.
     */
    private var lastHkFlag = ToastUtils.hasMarketLevel("")
    private var detailsLoaded = false
    private var supportShort = false
    private var supportFinance = false
    /**
     * Each panel view below is created on demand, attached to a container, and set back to null
     * once removed, so a null field means the panel is not shown.
     */
    internal var panKouView: PanKouView? = null
    internal var fundsDistView: FundsDistView? = null
    private var preMarketView: PreMarketView? = null
    private var hqkView: HqkView? = null
    private var moreIndexView: MoreIndexView? = null
    internal var queueView: QueueView? = null
    internal var warrantBdView: WarrantBdView? = null
    private var ipoProgressView: IPOProgressView? = null

    // what 4 refreshes the broker queue, what 5 reloads loadStockStatus
    internal var handler: WeakHandler? = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()) { msg ->
        when (msg.what) {
            // Posted with a 200 ms delay from actionO for HKEX, so a burst of depth pushes yields
            // one queue refresh.
            4 -> queueView?.updateQueuePanKou()
            5 -> loadStockStatus()
        }
        false
    }
    /**
     * Last HTTP snapshots; updatePanKouView replays them into freshly attached views and only
     * requests new data when these are still null.
     */
    internal var queueList: QueueListBean? = null
    internal var wdList: WDListBean? = null
    private var marketStatus: MarketStatusBean? = null
    /**
     * Both stamps throttle the socket handlers: a push is applied only if more than 200 ms passed
     * since the last accepted one, e.g. accepted at 1000, dropped at 1150, accepted at 1250.
     */
    private var lastBiddingTime = 0L  //记录上一次数据刷新时间
    private var lastOptionTime = 0L  //记录上一次数据刷新时间
    /**
     * Amount divided by volume, e.g. 1,000,000 / 50,000 = 20.0; stays 0.0 while volume is zero.
     */
    private var averagePrice = 0.0
    internal var stockDetails: StockDetailsBean? = null// 股票详情
    private var precision = 3
    /**
     * Taken from the host activity's intent extra "type", falling back to 1 when absent or when
     * the fragment is detached.
     */
    internal var tradeType = 1
    /**
     * Cached result of loadStockStatus, replayed by updateFundsDistView when the view is attached
     * again.
     */
    internal var fundsDistData: FundsDistDataBean? = null

    /**
     * Attaches the funds view only when greyFlag is 3, otherwise detaches it and drops the
     * instance. The parent check keeps a view that already has a parent from being added twice,
     * which Android rejects. bindOnResume and the cached data replay run only at the moment of
     * attaching.
     */
    private fun updateFundsDistView() {
        if (greyFlag == 3) {
            if (fundsDistView == null) fundsDistView = FundsDistView(mContext)
            if (fundsDistView?.parent == null) {
                bindView.panKouContainer.addView(fundsDistView)
                fundsDistView?.bindOnResume()
                fundsDistData?.let {
                    fundsDistView?.setHttpData(it)
                }
            }
        } else {
            if (fundsDistView?.parent != null) bindView.panKouContainer.removeView(fundsDistView)
            fundsDistView = null
        }
    }

    /**
     * Picks the depth panel: HqkView when the market has no quote level and greyFlag is 3,
     * otherwise PanKouView, plus a QueueView below it for HKEX with greyFlag 3. Views of the other
     * branch are removed and nulled so only one depth layout is ever attached.
     */
    private fun updatePanKouView() {
        //判断是A、港股
        if (!ToastUtils.hasMarketLevel(market) && greyFlag == 3) {
            if (panKouView?.parent != null) bindView.panKouContainer.removeView(panKouView)
            panKouView = null
            if (queueView?.parent != null) bindView.panKouContainer.removeView(queueView)
            queueView = null
            if (hqkView == null) hqkView = HqkView(mContext)
            if (hqkView?.parent == null) {
                bindView.panKouContainer.addView(hqkView)
            }
            hqkView?.setData(market)
        } else {
            if (hqkView?.parent != null) bindView.panKouContainer.removeView(hqkView)
            hqkView = null
            // initType runs once per instance, so a market change needs the instance to be nulled
            // first, which the rebuild in setStockDetails does through removeAllViews and the
            // HqkView branch.
            if (panKouView == null) panKouView = PanKouView(mContext).also {
                it.initType(0, market)
            }
            if (panKouView?.parent == null) {
                bindView.panKouContainer.addView(panKouView)
                val stockQuote = stockDetails?.quote
                if (stockQuote != null) {
                    panKouView?.setBase(stockQuote.precision, stockQuote.close)
                }
                wdList?.let {
                    // With a cached snapshot the view is filled directly; with none yet, a fresh
                    // depth request is sent.
                    panKouView?.setHttpData(it) ?: loadQuoteData()
                } ?: loadQuoteData()
            }

            // 港股
            if ("HKEX".contains(market) && greyFlag == 3) {
                // The queue view is built after the depth view because it takes that view's buy
                // and sell lists at creation time.
                if (queueView == null) {
                    queueView = QueueView(mContext).also {
                        it.setPanKouData(panKouView?.buyList, panKouView?.sellList)
                    }
                }
                if (queueView?.parent == null) {
                    bindView.panKouContainer.addView(queueView)
                    val stockQuote = stockDetails?.quote
                    if (null != stockQuote) queueView?.setBase(stockQuote.precision, stockQuote.close, stockQuote.name ?: "")
                    queueList?.let {
                        queueView?.setHttpData(it) ?: loadQueueData()
                    } ?: loadQueueData()
                }
            } else {
                if (queueView?.parent != null) bindView.panKouContainer.removeView(queueView)
                queueView = null
            }
        }
    }

    /**
     * Mirrors the greyFlag split for the index container: greyFlag 3 shows MoreIndexView and
     * removes IPO progress, any other value does the reverse. preData runs only when a new
     * MoreIndexView is created.
     */
    private fun updateMoreIndexView() {
        if (greyFlag == 3) {
            if (moreIndexView == null) {
                moreIndexView = MoreIndexView(mContext)
                moreIndexView?.preData(market, securityType, symbol)
            }
            if (moreIndexView?.parent == null) {
                bindView.indexContainer.addView(moreIndexView)
            }
            if (ipoProgressView?.parent != null)
                bindView.indexContainer.removeView(ipoProgressView)
            ipoProgressView = null
        } else {
            if (moreIndexView?.parent != null)
                bindView.indexContainer.removeView(moreIndexView)
            moreIndexView = null

            if (ipoProgressView == null) ipoProgressView = IPOProgressView(mContext)
            if (ipoProgressView?.parent == null) {
                bindView.indexContainer.addView(ipoProgressView)
            }
        }
    }

    /**
     * Only US status other than 2 is stored and shown; status 2 or null leaves the previous stored
     * status untouched. The pre-market view is attached only while the fragment is shown and is
     * then seeded with the current quote.
     */
    fun setMarketStatus(marketStatus: MarketStatusBean?) {
        if ("US" == this.market && null != marketStatus && marketStatus.status != 2) {
            this.marketStatus = marketStatus
            if (isShow) {
                if (preMarketView == null) preMarketView = PreMarketView(mContext)
                if (preMarketView?.parent == null) bindView.indexContainer.addView(preMarketView)
                preMarketView?.updateStatus(marketStatus)
                stockDetails?.quote?.let {
                    preMarketView?.setQuote(it)
                }
            }
        }
    }

    /**
     * Lazily casts the host context; a host that does not implement RefreshCallback throws
     * ClassCastException on first use, not at attach time.
     */
    val refreshCallback: RefreshCallback by lazy {
        mContext as RefreshCallback
    }

    /**
     * onRefresh(true) is sent after a successful watchlist add or remove so the host reloads the
     * details and the watchlist icon.
     */
    interface RefreshCallback {
        fun onRefresh(isDetails: Boolean)
    }

    /**
     * Shows the progress dialog, runs FetchResultCoroutine off the main thread, then only
     * dismisses the dialog; the result carries no further effect here.
     */
    private fun loadBaseData() {
        showProgressDialog()
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                FetchResultCoroutine(mContext, false, this@FundsDistFragment).invoke(this)
            }.let { result ->
                withContext(Dispatchers.Main) {
                    handleBaseResult(result)
                }
            }
        }
    }

    private fun handleBaseResult(result: HttpResult<*>) {
        dismissProgressDialog()
    }

    private val ikPopup by lazy {
        IKnowPopWindow(mContext)
    }
    /**
     * Stages the delayed view inserts in initView and is released in onDestroy.
     */
    private val delayTask by lazy {
        DelayedTaskRunner()
    }

    /**
     * Removes the security from the watchlist by optionId, sending an empty id when it is null;
     * does nothing before details arrive. Reached only through the confirm button of confirmPopup.
     */
    private fun submitOptionCheck() {
        stockDetails?.let {
            showProgressDialog()
            lifecycleScope.launch {
                val result = withContext(Dispatchers.IO) {
                    ApiCallWrapper({ ApiServiceFactory.getCachedService(mContext).deleteOptional(hashMapOf<String, Any>("id" to (it.optionId ?: ""))) }, mContext, true).invoke(this)
                }
                handleOptionResult(result)
            }
        }
    }

    // Reloads the stock details after the watchlist changed
    private fun handleOptionResult(result: HttpResult<*>) {
        dismissProgressDialog()
        // Every handler in this class treats code 1 as success.
        if (result.code == 1) refreshCallback.onRefresh(true)
    }

    /**
     * Built once on first use. The cancel button only dismisses the popup; the confirm button
     * dismisses it and then submits the removal. The non-null assertions throw if the layout lacks
     * either button.
     */
    private val confirmPopup: DefPopWindow by lazy {
        val window = DefPopWindow(mContext)
        window.setContentText(ToastUtils.getStringSafe(mContext, com.dratebex.R.string.vg), com.dratebex.R.id.yk)
        window.contentView.findViewById<View>(com.dratebex.R.id.q1)!!.setOnClickListener { window.dismiss() }
        window.contentView.findViewById<View>(com.dratebex.R.id.N2)!!.setOnClickListener {
            window.dismiss()
            submitOptionCheck()
        }
        window
    }

    @SuppressLint("SetTextI18n")
    private fun loadStockStatus() {
        // Clears any pending what 5 so a scheduled reload and this direct call do not both run.
        handler?.removeMessages(5)
        lifecycleScope.launch {
            val params = HashMap<String, Any>().apply {
                put("market", market)
                put("securityType", securityType)
                put("symbol", symbol)
            }

            val data = withContext(Dispatchers.IO) {
                FundsDistRequestCoroutine(mContext, this@FundsDistFragment, params).invoke(this)
            }

            // Success caches and pushes the funds data; failure only dismisses the progress
            // dialog.
            if (data.code == 1) {
                withContext(Dispatchers.Main) {
                    applyStatus(data)
                }
            } else {
                withContext(Dispatchers.Main) { showStatusError() }
            }
        }
    }

    /**
     * The safe cast drops data of any other type and keeps the previous cache.
     */
    private fun applyStatus(result: HttpResult<*>) {
        (result.data as? FundsDistDataBean)?.let {
            fundsDistData = it
            fundsDistView?.setHttpData(it)
        }
    }

    /**
     * Shared failure path for the status, depth and queue loads; it only closes the progress
     * dialog.
     */
    private fun showStatusError() {
        dismissProgressDialog()
    }

    @SuppressLint("SetTextI18n")
    private fun updateIpoProgress() {
        // Has an effect only when the IPO panel exists, i.e. greyFlag is not 3, and the details
        // carry IPO info.
        stockDetails?.IPOInfo?.let {
            ipoProgressView?.setData(it)
        }
    }

    /**
     * Lazy, so symbol, market, securityType and greyFlag are captured at first access; setupTabs
     * touches the tabs in initView right after the arguments are read, so later changes are not
     * passed in.
     */
    private val infoTab by lazy {
        FiveDayFragment.newInstance(
            landscape = false,
            symbol = symbol,
            market = market,
            securityType = securityType,
            greyFlag = greyFlag
        ).apply {
            setCallback(this@FundsDistFragment)
        }
    }

    private val statsTab by lazy {
        TradeDetailFragment.newInstance(
            landscape = false,
            symbol = symbol,
            market = market,
            securityType = securityType,
            greyFlag = greyFlag
        ).apply {
            callback = this@FundsDistFragment
        }
    }

    /**
     * Order must match the titles built in setupTabs: statistics, info, K-line types 1, 7, 30 and
     * 365, then the interval tab. onTabSelect and showSortPopup rely on the interval tab being
     * last.
     */
    internal val fragmentTabs: List<Fragment> by lazy {
        buildList {
            add(statsTab)
            add(infoTab)
            add(oneDayTab)
            add(sevenDayTab)
            add(thirtyDayTab)
            add(yearTab)
            add(periodTab)
        }
    }

    private val tabTitles = ArrayList<String>()

    private val oneDayTab by lazy {
        KLineFragment.Companion.newInstance(type = 1, landscape = false, symbol = symbol, market = market, securityType = securityType, greyFlag = greyFlag).apply {
            listener = this@FundsDistFragment
        }
    }

    private val sevenDayTab by lazy {
        KLineFragment.Companion.newInstance(type = 7, landscape = false, symbol = symbol, market = market, securityType = securityType, greyFlag = greyFlag).apply {
            listener = this@FundsDistFragment
        }
    }

    private val thirtyDayTab by lazy {
        KLineFragment.Companion.newInstance(type = 30, landscape = false, symbol = symbol, market = market, securityType = securityType, greyFlag = greyFlag).apply {
            listener = this@FundsDistFragment
        }
    }

    private val yearTab by lazy {
        KLineFragment.Companion.newInstance(type = 365, landscape = false, symbol = symbol, market = market, securityType = securityType, greyFlag = greyFlag).apply {
            listener = this@FundsDistFragment
        }
    }

    /**
     * Maps the stored minute interval to a K-line type: 5→11, 15→12, 30→13, 60→14, anything
     * else→10. For example, a stored 30 gives type 13.
     */
    private val periodTab by lazy {
        val period = when (UserStore.getKlineMin()) {
            5 -> 11
            15 -> 12
            30 -> 13
            60 -> 14
            else -> 10
        }
        KLineFragment.Companion.newInstance(
            type = period, landscape = false,
            symbol = symbol, market = market, securityType = securityType, greyFlag = greyFlag
        ).apply {
            listener = this@FundsDistFragment
        }
    }

    /**
     * Layout comes from the constructor, so another layout can reuse this logic as long as it has
     * the same bound views.
     */
    override fun getLayoutRes(): Int {
        return layerS
    }

    /**
     * Created on the first applied list; its data doubles as the cache checked by loadFlipperData.
     */
    internal var flipperAdapter: FlipperAdapter? = null

    /**
     * Reuses the adapter's list when one exists and skips the request; otherwise fetches the page
     * list for the short market code and applies it only on code 1, with no error path.
     */
    private fun loadFlipperData() {
        lifecycleScope.launch {
            // 尝试从缓存中获取数据
            val cachedData = flipperAdapter?.data
            if (cachedData != null) {
                refreshStockList(cachedData)
                return@launch
            }
            val params = HashMap<String, Any>().apply {
                put("marketType", ToastUtils.toShortMarket(market))
            }
            val data = withContext(Dispatchers.IO) {
                FundsDistPageListFetcher(mContext, this@FundsDistFragment, params).invoke(this)
            }
            if (data.code == 1) {
                withContext(Dispatchers.Main) {
                    applyFlipper(data)
                }
            }
        }
    }

    /**
     * Generic types are erased, so the cast only checks PageListBean; the elements are assumed to
     * be StockBaseBean.
     */
    @Suppress("UNCHECKED_CAST")
    private fun applyFlipper(result: HttpResult<*>) {
        (result.data as? PageListBean<StockBaseBean>)?.list?.let {
            refreshStockList(it)
        }
    }

    private fun applyStockList(list: List<StockBaseBean>) {
        if (flipperAdapter == null) flipperAdapter = FlipperAdapter(mContext, null)
        flipperAdapter?.setList(list)
    }

    /**
     * Builds the instrument key from market, type, symbol and greyFlag, and asks for the depth
     * that StockKeyBuilder defines for the market.
     */
    private fun loadQuoteData() {
        lifecycleScope.launch {
            val params = HashMap<String, Any>().apply {
                put("instrument", StockKeyBuilder.buildCodeKey(market, securityType, symbol, greyFlag))
                put("depth", StockKeyBuilder.getMarketRank(market))
            }
            val result = withContext(Dispatchers.IO) {
                ApiCallerLambda(mContext, this@FundsDistFragment, params).invoke(this)
            }

            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    applyQuote(result)
                }
            } else {
                withContext(Dispatchers.Main) { showStatusError() }
            }
        }

    }

    private fun applyQuote(result: HttpResult<*>) {
        (result.data as? WDListBean)?.let {
            // Cached even when no depth view is attached, so a later attach replays it.
            wdList = it
            panKouView?.setHttpData(it)
        }
    }

    private fun loadQueueData() {
        lifecycleScope.launch {
            val params = HashMap<String, Any>().apply {
                put("instrument", StockKeyBuilder.buildCodeKey(market, securityType, symbol, greyFlag))
            }
            val result = withContext(Dispatchers.IO) {
                QueueListLoader(mContext, this@FundsDistFragment, params).invoke(this)
            }

            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    applyQueue(result)
                }
            } else {
                withContext(Dispatchers.Main) { showStatusError() }
            }
        }
    }

    private fun applyQueue(result: HttpResult<*>) {
        (result.data as? QueueListBean)?.let {
            // Cached for the same replay as wdList.
            queueList = it
            queueView?.setHttpData(it)
        }
    }

    /**
     * The parameters shadow the fields: they carry the underlying's symbol and type, while market
     * stays this stock's.
     */
    @SuppressLint("SetTextI18n")
    private fun loadWarrantData(symbol: String, securityType: String) {
        lifecycleScope.launch {
            val params = HashMap<String, Any>().apply {
                put("instrument", StockKeyBuilder.buildCodeKey(market, securityType, symbol, greyFlag))
            }
            val result = withContext(Dispatchers.IO) {
                FetchQuoteLambda(mContext, this@FundsDistFragment, params).invoke(this)
            }
            if (result.code == 1) {
                (result.data as QuoteBean?)?.let {
                    // Stored under the underlying's key, built from the symbol passed in. The
                    // request itself uses the underlying symbol and type with this stock's market.
                    QuoteCache.putQuote("$market|$symbol", it)
                }
                withContext(Dispatchers.Main) {
                    applyWarrant(result)
                }
            }
        }
    }

    /**
     * Writes into slot 0 of the warrant panel; a result of another type is ignored.
     */
    private fun applyWarrant(result: HttpResult<*>) {
        (result.data as? QuoteBean)?.let {
            warrantBdView?.setData(0, it)
        }
    }

    /**
     * Empty lists are ignored, so the adapter keeps its previous list.
     */
    internal fun refreshStockList(mutableListOf: List<StockBaseBean>) {
        if (mutableListOf.isNotEmpty()) {
            lifecycleScope.launch {
                applyStockList(mutableListOf)
            }
        }
    }

    override fun initView() {
        val args = argumentBundle
        symbol = args.getString("symbol") ?: ""
        market = args.getString("market") ?: ""
        // Defaults: securityType "1" and greyFlag 3, which selects the full layout in the update
        // methods.
        securityType = args.getString("securityType", "1")
        greyFlag = args.getInt("greyFlag", 3)
        lotSize = args.getInt("lotSize", 0)
        tradeType = activity?.intent?.getIntExtra("type", 1) ?: 1

        // The diagnosis entry shows only when the config exists, securityType is "1", the uri is
        // non-blank and the market list holds this market. When the config is missing, visibility
        // keeps its layout default.
        AppConfigStore.getMarketData()?.market?.diagnosisSharesInfo?.let {
            if (securityType != "1") {
                bindView.diagnosisLayout.visibility = View.GONE
            } else {
                if (it.uri.isNullOrBlank()) bindView.diagnosisLayout.visibility = View.GONE
                else {
                    if (it.marketList?.contains(MarketBean(market)) == true) bindView.diagnosisLayout.visibility = View.VISIBLE
                    else bindView.diagnosisLayout.visibility = View.GONE
                }
            }
        }
        updateMoreIndexView()
        setupTabs()
        // Posts the depth panel and then the funds panel through delayTask with 100 ms delays, so
        // the funds view ends up after the depth views in the container.
        delayTask.setDelay(100L).post {
            updatePanKouView()
        }.setDelay(100L).post {
            updateFundsDistView()
        }.start()

        // Requires login and a non-blank market. With a trade account and a quote, A-share markets
        // need tag "1" in the quote tags; other markets need the quote currency to match the
        // market's. Without an account it opens MainActivity with type 3 and finishes the host,
        // but only while resumed.
        bindView.tradeButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                if (!isLogin()) {
                    startActivity(LoginActivity::class.java)
                    return
                }
                if (market.isNotBlank()) {
                    if (UserStore.hasTradeAccount()) {
                        stockDetails?.quote?.let {
                            if ("SZSE,SSE,CN".contains(market)) {
                                val tag = it.tag?.split(",")
                                if (tag?.contains("1") != true) {
                                    ToastUtils.logWithFlag(ToastUtils.getStringSafe(mContext, com.dratebex.R.string.q4), true)
                                    return@let
                                }
                                loadBaseData()
                            } else {
                                // Example: market "HKEX" with quote currency "USD" gives "HKD" ≠
                                // "USD", so the popup shows instead of loading.
                                val curCy = when (market) {
                                    "US" -> "USD"
                                    "HKEX" -> "HKD"
                                    "SSE" -> "CNY"
                                    "SZSE" -> "CNY"
                                    else -> ""
                                }
                                if (curCy == it.currency) loadBaseData()
                                else {
                                    ikPopup.setContent(ToastUtils.getStringSafe(mContext, com.dratebex.R.string.Rq), ToastUtils.formatString(mContext, com.dratebex.R.string.J6, it.currency), "")
                                    ikPopup.showPopupWindow()
                                }
                            }
                        }
                    } else {
                        val bundle = Bundle().apply {
                            putInt("type", 3)
                            putBoolean("isSkip", true)
                        }
                        if (isResumed) {
                            startActivity(MainActivity::class.java, bundle)
                            activity?.finish()
                        }
                    }
                }
            }
        })

        bindView.optionalLayout.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                if (isLogin()) {
                    stockDetails?.optionId?.let {
                        // A blank or "0" id means not on the watchlist, so it is added; any
                        // positive id asks to confirm removal. A null optionId does nothing.
                        val optionId = if (it.isBlank()) 0 else Integer.parseInt(it)
                        if (optionId == 0) loadOptionInfo(symbol, market, securityType)
                        else confirmPopup.showPopupWindow()
                    }
                } else startActivity(LoginActivity::class.java)
            }
        })
        bindView.tabLayout.setOnTabSelectListener(this)

        bindView.commentLayout.setOnClickListener(this)
        bindView.warnLayout.setOnClickListener(this)
        bindView.diagnosisLayout.setOnClickListener(this)
    }

    override fun initData() {
        refreshAll()
    }

    /**
     * Runs only while shown. Depth and queue reload only when their views exist and are first
     * reseeded with the latest precision and close; the list, status and all seven chart tabs
     * always refresh.
     */
    fun refreshAll() {
        if (isShow) {
            panKouView?.let { pan ->
                stockDetails?.quote?.let {
                    pan.setBase(it.precision, it.close)
                }
                loadQuoteData()
            }
            queueView?.let { queueView ->
                stockDetails?.quote?.let {
                    val name = it.name ?: ""
                    queueView.setBase(it.precision, it.close, if (name.isBlank()) "--" else name)
                }

                loadQueueData()
            }
            loadFlipperData()
            loadStockStatus()
            statsTab.refreshIfShown()
            infoTab.refresh()
            oneDayTab.refreshData()
            sevenDayTab.refreshData()
            thirtyDayTab.refreshData()
            yearTab.refreshData()
            periodTab.refreshData()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setStockDetails(data: StockDetailsBean?) {
        // Null details are ignored. Identity fields update even when hidden, but all view work
        // needs isShow and a non-null quote.
        data?.let {
            stockDetails = it
            market = it.market ?: ""
            symbol = it.symbol ?: ""
            securityType = it.securityType ?: "1"
            supportFinance = it.isSupportFinance == true
            supportShort = it.isSupportShort == true

            if (isShow) {
                detailsLoaded = true
                it.quote?.let { nav ->
                    precision = nav.precision
                    // Example: amount 3,000,000 over volume 100,000 gives 30.0; zero volume gives
                    // 0.0 instead of dividing by zero.
                    averagePrice = if (nav.volume > 0) nav.amount / nav.volume else 0.0
                    moreIndexView?.setData(nav)
                    if (greyFlag != 3) {
                        updateIpoProgress()
                    }
                    // Pre-market refresh needs a stored non-2 status and an attached view; it
                    // never attaches the view here.
                    if ("US" == market) {
                        marketStatus?.let { stats ->
                            if (stats.status == 2) return@let
                            if (preMarketView?.parent != null) {
                                preMarketView?.updateStatus(stats)
                                preMarketView?.setQuote(stockDetails?.quote)
                            }
                        }
                    }

                    // An underlying on the warrant info attaches the warrant panel and fetches the
                    // underlying quote; without one the panel is removed and dropped.
                    val warrantInfo: WarrantInfoBean? = nav.warrantInfo
                    val underlying = warrantInfo?.quoteUnderlying
                    if (underlying != null) {
                        if (warrantBdView == null) {
                            warrantBdView = WarrantBdView(mContext)
                        }
                        if (warrantBdView?.parent == null) {
                            bindView.indexContainer.addView(warrantBdView)
                        }
                        loadWarrantData(underlying.symbol ?: "", underlying.securityType ?: "1")
                    } else {
                        if (warrantBdView?.parent != null) {
                            bindView.indexContainer.removeView(warrantBdView)
                        }
                        warrantBdView = null
                    }

                    bindView.commentIcon.background = ToastUtils.getDrawableCompat(mContext, com.dratebex.R.drawable.Y8)
                    bindView.commentText.setTextColor(ToastUtils.getThemeColor(mContext, com.dratebex.R.color.y9))

                    // A blank id counts as "0". For example "15" highlights the icon, while "" or
                    // null show the plain one.
                    val optionIdInt: Int = stockDetails?.optionId?.let { optionId ->
                        Integer.parseInt(if (optionId.isBlank()) "0" else optionId)
                    } ?: 0
                    if (optionIdInt > 0) {
                        bindView.optionalIcon.background = ToastUtils.getDrawableCompat(mContext, com.dratebex.R.drawable.i9)
                        bindView.optionalText.setTextColor(ToastUtils.getThemeColor(mContext, com.dratebex.R.color.V3))
                    } else {
                        bindView.optionalIcon.background = ToastUtils.getDrawableCompat(mContext, com.dratebex.R.drawable.h9)
                        bindView.optionalText.setTextColor(ToastUtils.getThemeColor(mContext, com.dratebex.R.color.y9))
                    }

                    val warnIdInt: Int = stockDetails?.warnId?.let { warnId ->
                        Integer.parseInt(warnId.ifBlank { "0" })
                    } ?: 0

                    if (warnIdInt > 0) {
                        bindView.warnIcon.background = ToastUtils.getDrawableCompat(mContext, com.dratebex.R.drawable.c9)
                        bindView.warnText.setTextColor(ToastUtils.getThemeColor(mContext, com.dratebex.R.color.V3))
                    } else {
                        bindView.warnIcon.background = ToastUtils.getDrawableCompat(mContext, com.dratebex.R.drawable.b9)
                        bindView.warnText.setTextColor(ToastUtils.getThemeColor(mContext, com.dratebex.R.color.y9))
                    }
                    tabTitles.clear()
                    // securityType "2" hides the trade button entirely, so none of the state below
                    // applies.
                    if (securityType == "2") {
                        bindView.tradeButton.visibility = View.GONE
                    } else {
                        bindView.tradeButton.visibility = View.VISIBLE
                        if (UserStore.hasTradeAccount()) {
                            val tradeOpen = when (market) {
                                "US" -> AppConfigStore.isUsTradeOpen()
                                "HKEX" -> AppConfigStore.isHkTradeOpen()
                                "SSE" -> AppConfigStore.isCnTradeOpen()
                                "SZSE" -> AppConfigStore.isCnTradeOpen()
                                else -> false
                            }
                            if (tradeOpen) {
                                // Statuses 3, 6 and 9 disable trading regardless of greyFlag.
                                if (nav.securityStatus != 3 && nav.securityStatus != 6 && nav.securityStatus != 9) {
                                    // greyFlag 2 and 3 enable the button with different labels; 4
                                    // and any other value disable it.
                                    when (greyFlag) {
                                        2 -> {
                                            bindView.tradeButton.isEnabled = true
                                            bindView.tradeButton.text = ToastUtils.getStringSafe(mContext, com.dratebex.R.string.N)
                                            bindView.tradeButton.setTextColor(ToastUtils.getColorCompat(mContext, com.dratebex.R.color.o9))
                                            bindView.tradeButton.background = ToastUtils.getDrawableCompat(mContext, com.dratebex.R.drawable.u2)
                                        }

                                        3 -> {
                                            bindView.tradeButton.isEnabled = true
                                            bindView.tradeButton.text = ToastUtils.getStringSafe(mContext, com.dratebex.R.string.eb)
                                            bindView.tradeButton.setTextColor(ToastUtils.getColorCompat(mContext, com.dratebex.R.color.o9))
                                            bindView.tradeButton.background = ToastUtils.getDrawableCompat(mContext, com.dratebex.R.drawable.u2)
                                        }

                                        4 -> {
                                            bindView.tradeButton.isEnabled = false
                                            bindView.tradeButton.text = ToastUtils.getStringSafe(mContext, com.dratebex.R.string.N)
                                            bindView.tradeButton.setTextColor(ToastUtils.getThemeColor(mContext, com.dratebex.R.color.V4))
                                            bindView.tradeButton.background = ToastUtils.getDrawableCompat(mContext, com.dratebex.R.drawable.h4)
                                        }

                                        else -> {
                                            bindView.tradeButton.isEnabled = false
                                            bindView.tradeButton.text = ToastUtils.getStringSafe(mContext, com.dratebex.R.string.eb)
                                            bindView.tradeButton.setTextColor(ToastUtils.getThemeColor(mContext, com.dratebex.R.color.V4))
                                            bindView.tradeButton.background = ToastUtils.getDrawableCompat(mContext, com.dratebex.R.drawable.h4)
                                        }
                                    }
                                } else {
                                    bindView.tradeButton.isEnabled = false
                                    bindView.tradeButton.text = ToastUtils.getStringSafe(mContext, com.dratebex.R.string.eb)
                                    bindView.tradeButton.setTextColor(ToastUtils.getThemeColor(mContext, com.dratebex.R.color.V4))
                                    bindView.tradeButton.background = ToastUtils.getDrawableCompat(mContext, com.dratebex.R.drawable.h4)
                                }
                            } else {
                                // Trading closed for the market: the button is disabled but keeps
                                // the enabled background and text colour.
                                bindView.tradeButton.isEnabled = false
                                bindView.tradeButton.text = ToastUtils.getStringSafe(mContext, com.dratebex.R.string.eb)
                                bindView.tradeButton.background = ToastUtils.getDrawableCompat(mContext, com.dratebex.R.drawable.u2)
                            }
                        } else {
                            // Without a trade account the enabled state is left as is, so a click
                            // reaches the account branch of the trade listener.
                            bindView.tradeButton.text = ToastUtils.getStringSafe(mContext, com.dratebex.R.string.Jb)
                            bindView.tradeButton.background = ToastUtils.getDrawableCompat(mContext, com.dratebex.R.drawable.u2)
                        }
                    }

                    val v = ToastUtils.hasMarketLevel(market)
                    // Rebuilds the views only when the hasMarketLevel result or the greyFlag
                    // changes. A null greyFlag from the details becomes 3.
                    if (lastHkFlag != v || greyFlag != it.greyFlag) {
                        lastHkFlag = v
                        greyFlag = it.greyFlag ?: 3
                        // Clears only the depth container. Every depth-side view then has no
                        // parent, so the update methods re-attach surviving instances and replay
                        // cached data; the index container keeps its views.
                        bindView.panKouContainer.removeAllViews()
                        updateMoreIndexView()
                        updatePanKouView()
                        updateFundsDistView()
                        refreshAll()
                    }

                    // Runs on every details push, after any rebuild, so re-attached views get the
                    // latest precision and close.
                    panKouView?.setBase(nav.precision, nav.close)
                    queueView?.setBase(nav.precision, nav.close, (nav.name ?: "").let { n -> if (n.isBlank()) "--" else n })
                }
            }
        }
    }

    private fun setupTabs() {
        val viewPager = bindView.viewPager

        // The adapter check makes this run once; seven titles pair with the seven fragmentTabs.
        if (viewPager.adapter == null) {
            // 定义标签页标题列表
            val tabTitles = arrayListOf<String>().apply {
                add(ToastUtils.getStringSafe(mContext, com.dratebex.R.string.F5))
                add(ToastUtils.getStringSafe(mContext, com.dratebex.R.string.xq))
                add(ToastUtils.getStringSafe(mContext, com.dratebex.R.string.hk))
                add(ToastUtils.getStringSafe(mContext, com.dratebex.R.string.mq))
                add(ToastUtils.getStringSafe(mContext, com.dratebex.R.string.Qd))
                add(ToastUtils.getStringSafe(mContext, com.dratebex.R.string.hf))
                // A positive stored interval labels the last tab as minutes plus unit, e.g. 15
                // followed by the unit string; otherwise a generic label.
                if (UserStore.getKlineMin() > 0) {
                    add(UserStore.getKlineMin().toString() + ToastUtils.getStringSafe(mContext, com.dratebex.R.string.Pd))
                } else {
                    add(ToastUtils.getStringSafe(mContext, com.dratebex.R.string.c6))
                }
            }

            // 创建并设置ViewPager适配器
            viewPager.adapter = LazyFragmentPagerAdapter(childFragmentManager, fragmentTabs)
            // Keeps every page alive, so swiping never recreates chart fragments and the refresh
            // calls in refreshAll always reach live instances.
            viewPager.offscreenPageLimit = tabTitles.size
            bindView.tabLayout.apply {
                setViewPager(viewPager, tabTitles.toTypedArray())
                getTitleView(0).paint.isFakeBoldText = true
            }
            bindView.tabPanel.visibility = View.VISIBLE
        }
    }

    override fun onTabReselect(position: Int) {}

    /**
     * Adds the security to the watchlist; success triggers the same host refresh as removal.
     */
    private fun loadOptionInfo(symbol: String, market: String, securityType: String) {
        showProgressDialog()
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                ApiCallWrapper({ ApiServiceFactory.getCachedService(mContext).insertOptional(hashMapOf<String, Any>("symbol" to symbol, "market" to market, "securityType" to securityType)) }, mContext, true).invoke(this)
            }
            handleOptionResult(result)
        }
    }

    /**
     * The diagnosis branch appends the config uri and a query to the base URL, e.g. market "US",
     * type "1", symbol "ABC" gives "?market=US&securityType=1&symbol=ABC". The other two branches
     * require login and pass the identity on; the alert screen also gets greyFlag and request code
     * 180.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.dratebex.R.id.Wq -> {
                val bundle = Bundle()
                val baseUrl = ApiServiceFactory.getBaseUrl()
                val uri = AppConfigStore.getMarketData()?.market?.diagnosisSharesInfo?.uri ?: ""
                bundle.putString("url", baseUrl + uri + "?market=" + market + "&securityType=" + securityType + "&symbol=" + symbol)
                startActivity(WebViewActivity::class.java, bundle)
            }

            com.dratebex.R.id.I2 -> {
                if (isLogin()) {
                    val bundle = Bundle()
                    bundle.putString("symbol", symbol)
                    bundle.putString("market", market)
                    bundle.putString("securityType", securityType)
                    startActivity(CommentActivity::class.java, bundle)
                } else startActivity(LoginActivity::class.java)
            }

            com.dratebex.R.id.so -> {
                if (isLogin()) {
                    val bundle = Bundle()
                    bundle.putString("symbol", symbol)
                    bundle.putString("market", market)
                    bundle.putString("securityType", securityType)
                    bundle.putInt("greyFlag", greyFlag)
                    startActivityForResult(AddWarnActivity::class.java, bundle, 180)
                } else startActivity(LoginActivity::class.java)
            }
        }
    }

    /**
     * The handler is cleared and nulled so late socket callbacks calling handler?. do nothing
     * after destruction.
     */
    override fun onDestroy() {
        delayTask.release()
        fundsDistView?.bindOnDestroy()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    /**
     * Drops pending queue refreshes and status reloads and clears the chart info overlay while the
     * fragment is not visible.
     */
    override fun onPause() {
        super.onPause()
        handler?.removeCallbacksAndMessages(null)
        bindView.chartInfoView.cancel()
        fundsDistView?.bindOnPause()
    }

    /**
     * Refreshes only once details exist; the first load goes through initData.
     */
    override fun onResume() {
        super.onResume()
        fundsDistView?.bindOnResume()
        if (stockDetails != null) {
            refreshAll()
        }
    }

    /**
     * Anchors the interval popup under the last tab's title and highlights the current interval
     * before showing.
     */
    private fun showSortPopup() {
        val tabPosition = fragmentTabs.lastIndex
        val titleView: TextView = bindView.tabLayout.getTitleView(tabPosition)
        sortPopup.apply {
            linkTo(titleView)
            setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
            highlightSelectedInterval()
            showPopupWindow(titleView)
        }
    }

    private val sortPopup by lazy { ChartIntervalPopup(mContext, PeriodPickListener(this)) }

    /**
     * Only the last tab opens the interval picker; reselecting it does nothing because
     * onTabReselect is empty.
     */
    override fun onTabSelect(position: Int) {
        val lastTabIndex = fragmentTabs.lastIndex
        if (position == lastTabIndex) showSortPopup()
    }

    /**
     * Chart callbacks from the K-line and five-day tabs only forward to the shared info view above
     * the pager.
     */
    override fun onItemChanged(curItem: KEntity, price: Double, market: String, count: Int) {
        bindView.chartInfoView.updateTimeLineModel(curItem, price, market, count)
    }

    override fun cancel() {
        bindView.chartInfoView.cancel()
    }

    override fun onKLineMove(curItem: KEntity, lastItem: KEntity?, type: String, market: String, count: Int) {
        bindView.chartInfoView.updateKLineModel(curItem, lastItem, type, market, count)
    }

    /**
     * Reloads only while shown, not yet initiated, and for mType 1. The depth condition is the
     * negation of the HqkView case in updatePanKouView, so it loads depth exactly when PanKouView
     * is in use.
     */
    override fun network(mType: Int) {
        if (isShow && !isDataInitiated && mType == 1) {
            if (ToastUtils.hasMarketLevel(market) || greyFlag != 3) {
                loadQuoteData()
            }
            // 港股
            if ("HKEX".contains(market) && greyFlag == 3) {
                loadQueueData()
            }
            loadFlipperData()
            loadStockStatus()
        }
    }

    /**
     * ASYNC delivery runs off the main thread: the quote is mutated there, and only the view work
     * hops to Main.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun actionA(aData: BiddingBean) {
        if (isShow && aData.instrument == "$market|$symbol") {
            stockDetails?.quote?.setBiddingInfo(aData)
            lifecycleScope.launch(Dispatchers.Main) {
                if (preMarketView == null) preMarketView = PreMarketView(mContext)
                if (preMarketView?.parent == null) bindView.indexContainer.addView(preMarketView)
                preMarketView?.setQuote(stockDetails?.quote)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun actionB(bData: QueueListBean) {
        // Matches the details' instrument and drops pushes within 200 ms of the last accepted one;
        // dropped data is not replayed.
        if (isShow && bData.instrument == stockDetails?.instrument && System.currentTimeMillis() - lastBiddingTime > 200) {
            lastBiddingTime = System.currentTimeMillis()
            lifecycleScope.launch(Dispatchers.Main) {
                queueView?.setWsData(bData)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun actionO(oData: ODataBean) {
        if (isShow && oData.instrument == stockDetails?.instrument && System.currentTimeMillis() - lastOptionTime > 200) {
            lastOptionTime = System.currentTimeMillis()
            lifecycleScope.launch(Dispatchers.Main) {
                panKouView?.setWsData(oData)
            }
            // For HKEX, each depth push resets a 200 ms timer, so the queue recomputes once after
            // a burst ends.
            if ("HKEX".contains(market)) {
                handler?.removeMessages(4)
                handler?.sendEmptyMessageDelayed(4, 200)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun actionQ(qData: QDataBean) {
        if (isShow && qData.instrument == "$market|$symbol") {
            val nav = stockDetails?.quote
            nav?.let { n ->
                if (qData.volume > 0) averagePrice = qData.amount / qData.volume
                if (moreIndexView?.parent != null) {
                    var b = false

                    // Quote fields are copied only while the index panel is attached; b records
                    // whether the panel needs a redraw.
                    if (qData.close != n.close) {
                        n.close = qData.close
                        b = true
                    }
                    if (qData.high != n.high) {
                        n.high = qData.high
                        b = true
                    }
                    if (qData.low != n.low) {
                        n.low = qData.low
                        b = true
                    }
                    if (qData.open != n.open) {
                        n.open = qData.open
                        b = true
                    }
                    if (qData.amount != n.amount) {
                        n.amount = qData.amount
                        b = true
                    }
                    if (qData.volume != n.volume) {
                        n.volume = qData.volume
                        // Turnover uses float shares, then total shares, else 0. Example: volume
                        // 2,000,000 over 100,000,000 float shares gives 0.02.
                        if (n.floatShare > 0) {
                            n.turnover = n.volume / n.floatShare
                        } else if (n.totalShares > 0) {
                            n.turnover = n.volume / n.totalShares
                        } else 0.0.also { n.turnover = it }
                        b = true
                    }
                    // Example: dividend 0.5 with latest price 25 gives 0.02. b is set whenever the
                    // price is non-zero, so in practice the panel redraws on every such push.
                    if (n.latestPrice != 0.0) {
                        n.dividend.let {
                            val dividendRate = it / n.latestPrice
                            if (dividendRate != n.dividendRate) {
                                n.dividendRate = dividendRate
                            }
                        }
                        b = true
                    }
                    val marketValue = ToastUtils.multiplyRounded(n.latestPrice, n.totalShares)
                    if (marketValue != n.marketValue) {
                        n.marketValue = marketValue
                        b = true
                    }
                    if (b) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            moreIndexView?.updateData(n)
                        }
                    }
                }
                // 盘前盘后隐藏
                if (preMarketView?.parent != null) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        bindView.indexContainer.removeView(preMarketView)
                    }
                }
            }
        }
    }
}
