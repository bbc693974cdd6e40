/*
 * Shows the warrants written on one underlying security. The screen has a live quote header, a
 * paged warrant list that can be sorted and filtered, and a debounced keyword search that can
 * switch to a different underlying. `symbol`, `market` and `securityType` name the current
 * underlying, and every request, navigation and socket subscription reads them. Network results
 * are fetched on `Dispatchers.IO` and applied on Main. A new query always resets `page` to 1
 * before `loadWarrantPage` runs. Quote updates arrive through EventBus and are matched against the
 * current underlying, while `updateSubscription`/`unsubscribeQuotes` keep at most one socket key
 * in `subscribeKey`.
 */
package activity

import adapter.SearchListAdapter
import adapter.WarrantsAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppConfigStore
import app.MarketLevelResolver
import app.UserStore
import base.BaseActivity
import bean.FilterBean
import bean.FilterTypeBean
import bean.QDataBean
import bean.QuoteBean
import bean.StockDetailsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.R
import com.dratebex.databinding.WarrantsRefreshLayoutBinding
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.StockQuoteSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popWindow.FilterPopup
import utils.LogUtils
import utils.StockKeyBuilder
import utils.ToastUtils
import utils.ToastUtils2
import views.DefLoadMoreView
import views.WarrantsRefreshRv

/**
 * Screen that lists warrants for one underlying. The layout resource comes from the constructor
 * parameter, which has a default value.
 */
class WarrantsCenterActivity(
    private val layoutId: Int = R.layout.e1,
) : BaseActivity<WarrantsRefreshLayoutBinding>(), OnItemClickListener {

    internal val searchAdapter: SearchListAdapter by lazy { SearchListAdapter(null) }
    internal val warrantsAdapter: WarrantsAdapter by lazy { WarrantsAdapter(null) }
    /**
     * Lazy, so it reads `market` on first access. That happens in `initView` after `market` has
     * been taken from the extras, so later market changes do not reach it.
     */
    private val loadMoreView: DefLoadMoreView by lazy { DefLoadMoreView(true, market) }

    /**
     * Identify the current underlying. Search clicks rewrite all three, and `showQuote` rewrites
     * `market` and `securityType`.
     */
    internal var symbol: String = ""
    internal var securityType: String = ""
    internal var market: String = ""

    /**
     * Both are empty when no sort is applied. `applySort` sets them, and `loadWarrantPage` sends
     * each one only when it is not blank.
     */
    internal var sortField = ""
    internal var sortOrder = ""

    /**
     * Page number sent by `loadWarrantPage`. Every new query (sort, search pick, resume with a
     * changed level) sets it back to 1 first.
     */
    internal var page: Int = 1

    internal var lastQuoteTime: Long = 0

    internal val filterPopup: FilterPopup by lazy {
        FilterPopup(this@WarrantsCenterActivity, FilterApplyListener(this@WarrantsCenterActivity))
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun actionQ(bean: QDataBean) {
        // Only updates for the current underlying pass, for example instrument "HKEX|HSI" when
        // `market` is "HKEX" and `symbol` is "HSI". This runs on a background thread (ASYNC), so
        // the UI work is handed to `lifecycleScope`.
        if (bean.instrument == "$market|$symbol") {
            lifecycleScope.launch(block = LoadPriceChangeLambda(bean, this@WarrantsCenterActivity))
        }
    }

    override fun getLayoutRes(): Int = layoutId

    override fun initData() {
        // Builds a local details object from the current identifiers and shows its quote.
        // `showQuote` does nothing if that quote is null.
        val stockDetailsBean = StockDetailsBean("0", "0")
        stockDetailsBean.market = market
        stockDetailsBean.securityType = securityType
        stockDetailsBean.symbol = symbol
        stockDetails = stockDetailsBean
        showQuote(stockDetailsBean.quote)

        page = 1
        loadWarrantPage()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The defaults apply when the extras lack a key. `securityType` uses the two-argument
        // `getString`, which returns "2" when the key is absent.
        symbol = intentExtras.getString("symbol") ?: "HSI"
        market = intentExtras.getString("market") ?: "HKEX"
        securityType = intentExtras.getString("securityType", "2")
        bindingView.toolbar.title.text = ToastUtils.getString(this, R.string.Fr)
        // Starts with the warrant list visible and the search results hidden. Search toggles these
        // two views back and forth.
        bindingView.recyclerView.visibility = View.GONE
        bindingView.refreshList.visibility = View.VISIBLE
        bindingView.refreshList.setAdapter(warrantsAdapter)
        warrantsAdapter.loadMoreModule.loadMoreView = loadMoreView
        warrantsAdapter.loadMoreModule.setOnLoadMoreListener { this@WarrantsCenterActivity.onLoadMoreRequested() }


        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        ToastUtils.configureRecycler(bindingView.recyclerView)
        bindingView.recyclerView.adapter = searchAdapter

        bindListeners()
    }

    override fun network(net: Int) {
        // `net` equal to 1 is treated as online. `initData` runs here only while `isDataInitiated`
        // is false.
        if (net == 1) {
            if (!isDataInitiated) initData()
            bindingView.toolbar.hideTip()
        } else {
            bindingView.toolbar.showTip()
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is SearchListAdapter) {
            val data = searchAdapter.data[position]
            val quote = data.quote
            // A result with no type counts as "11". Types 11, 12 and 13 are the same set
            // `loadWarrantPage` queries as warrants, so picking a warrant switches to its
            // `underlyingSymbol` with type "3". Any other pick becomes the underlying itself.
            val securityType = data.securityType ?: "11"
            this@WarrantsCenterActivity.market = data.market ?: ""
            when (securityType) {
                "11", "12", "13" -> {
                    this@WarrantsCenterActivity.symbol = data.underlyingSymbol ?: ""
                    this@WarrantsCenterActivity.securityType = "3"
                }

                else -> {
                    this@WarrantsCenterActivity.symbol = data.symbol ?: ""
                    this@WarrantsCenterActivity.securityType = securityType
                }

            }
            // Drops the old quote key before loading the new underlying. `unsubscribeQuotes` also
            // clears `subscribeKey`, so a later `updateSubscription` subscribes without the 100 ms
            // wait.
            unsubscribeQuotes()
            fetchStockDetails()
            page = 1
            loadWarrantPage()
            bindingView.recyclerView.visibility = View.GONE
            bindingView.refreshList.visibility = View.VISIBLE
            // The label shows the clicked result's own symbol, even when the underlying's symbol
            // was chosen above.
            bindingView.leftText.text = "${ToastUtils.formatQuoteName(this, quote?.name)} ${data.symbol}"
        } else if (adapter is WarrantsAdapter) {
            val data = warrantsAdapter.data[position]
            // Restricted markets stop here without opening details.
            if (ToastUtils.isMarketRestricted(this, data.market)) return
            val bundle = Bundle()
            bundle.putString("symbol", data.symbol)
            bundle.putString("market", data.market)
            bundle.putString("securityType", data.securityType ?: "1")
            baseStartActivity(StockDetailsActivity::class.java, bundle, false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops live quotes while the screen is not visible.
        unsubscribeQuotes()
    }

    override fun onResume() {
        super.onResume()
        // Fetching details again leads, on success, to `loadWarrantsForStock`.
        fetchStockDetails()
        // Reload the list when the market level changed since the last page request
        if (marketHash != MarketLevelResolver.levelForMarket(market)) {
            page = 1
            loadWarrantPage()
        }
    }

    /**
     * Main-thread handler that debounces search. `searchRunnable` is posted with a delay, and any
     * pending post is removed before each text change.
     */
    internal val searchHandler = Handler(Looper.getMainLooper())

    internal val searchRunnable = Runnable { runSearchFromInput() }

    private fun runSearchFromInput() {
        val keyword = bindingView.searchInput.text.toString()
        searchStocks(keyword)
    }

    internal var stockDetails: StockDetailsBean? = null

    /**
     * Fetches details on IO. A result with code 1 replaces `stockDetails` and chains
     * `loadWarrantsForStock`; any other code runs the failure handler on Main.
     */
    internal fun fetchStockDetails() {
        lifecycleScope.launch {
            val params = hashMapOf<String, Any>(
                "symbol" to symbol,
                "market" to market,
                "securityType" to securityType,
            )
            val result = withContext(
                Dispatchers.IO,
                StockDetailsFetcher(this@WarrantsCenterActivity, this@WarrantsCenterActivity, params)
            )
            if (result.code == 1) {
                stockDetails = result.data as StockDetailsBean?
                loadWarrantsForStock()
            } else withContext(Dispatchers.Main, ShowFailureLambda(this@WarrantsCenterActivity))
        }
    }

    /**
     * Market level recorded at the last `loadWarrantPage`. The value -9999 holds before any page
     * load, so `onResume` reloads unless the resolver returns that same value.
     */
    private var marketHash: Int = -9999

    internal fun loadWarrantsForStock() {
        // Does nothing when no details have been stored yet.
        stockDetails?.let {
            lifecycleScope.launch(block = LoadInstrumentQuoteCoroutine(it, this@WarrantsCenterActivity))
        }
    }

    internal fun loadFilterOptions() {
        lifecycleScope.launch {
            val result = withContext(
                Dispatchers.IO,
                FilterListFetcher(this@WarrantsCenterActivity, this@WarrantsCenterActivity)
            )
            // Only a result with code 1 is applied, and other codes are silently dropped.
            if (result.code == 1) withContext(
                Dispatchers.Main,
                ApplyFilterListCoroutine(result, this@WarrantsCenterActivity)
            )
        }
    }

    internal fun loadWarrantPage() {
        // Recorded before the request starts, so `onResume` compares against the level this page
        // was requested with.
        marketHash = MarketLevelResolver.levelForMarket(market)
        lifecycleScope.launch {
            val params = hashMapOf<String, Any?>()
            params["securityTypes"] = "11,12,13"
            params["underlyingSymbol"] = symbol
            if (sortField.isNotBlank()) params["field"] = sortField
            if (sortOrder.isNotBlank()) params["order"] = sortOrder
            // Adds one parameter per filter type: the key is its type, or "" when the type is
            // null, and the value is its selected ids. For example, a type T with ids 3 and 7
            // selected gives T = "3,7". Types that share a key keep the last one's value, because
            // `associate` overwrites earlier entries.
            params.putAll(filterTypes.associate {
                (it.type ?: "") to joinSelectedIds(it.args)
            })
            params["page"] = page
            // Page size 20 matches the full-page threshold checked in `onLoadMoreRequested`.
            params["pageSize"] = 20
            val result = withContext(
                Dispatchers.IO,
                LoadWarrantsCoroutine(this@WarrantsCenterActivity, this@WarrantsCenterActivity, params)
            )
            if (result.code == 1) withContext(
                Dispatchers.Main,
                PageResultApplier(this@WarrantsCenterActivity, result)
            ) else withContext(Dispatchers.Main, LoadMoreFailHandler(this@WarrantsCenterActivity))
        }
    }

    internal fun updateSubscription() {
        lifecycleScope.launch {
            val key = StockKeyBuilder.buildFullKey(market, securityType, symbol, 3, "Q")
            // The same key means the subscription is already active, so nothing is sent.
            if (key != subscribeKey) {
                // Drop the previous subscription before subscribing to the new key
                if (subscribeKey.isNotBlank()) {
                    unsubscribeQuotes()
                    // Waits briefly after `DELSUBSCRIBE` before sending `SUBSCRIBE` for the new
                    // key.
                    delay(100)
                }
                subscribeKey = key
                StockQuoteSocket.getInstance().sendSymbolAction("SUBSCRIBE", subscribeKey)
            }
        }
    }

    internal var subscribeKey: String = ""

    internal fun unsubscribeQuotes() {
        // Sends whatever `subscribeKey` currently holds, even an empty one, then clears it.
        StockQuoteSocket.getInstance().sendSymbolAction("DELSUBSCRIBE", subscribeKey)
        subscribeKey = ""
    }

    /**
     * Decimal places for prices, default 2. `showQuote` replaces it with the quote's precision.
     */
    internal var precision = 2

    @SuppressLint("SetTextI18n")
    internal fun showQuote(quote: QuoteBean?) {
        if (quote == null) return
        precision = quote.precision
        // Takes the market and type from the quote, which changes the next subscription key and
        // the market used for paging checks.
        market = quote.market ?: ""
        securityType = quote.securityType ?: "2"

        bindingView.leftText.text = "${quote.name} ${quote.symbol}"
        bindingView.rightText.text = ToastUtils.formatPrice(quote.latestPrice, quote.precision)
        bindingView.titleText.text = ToastUtils.formatSign(quote.chg) + ToastUtils.formatPrice(quote.chg, quote.precision)
        // `gain` is a fraction, so it is scaled by 100: a gain of 0.0123 shows as 1.23%, prefixed
        // by `formatSign`.
        bindingView.countText.text = "${ToastUtils.formatSign(quote.gain)}${ToastUtils.formatPercent(quote.gain * 100)}%"

        updateChangeColor(quote.gain)
    }

    private fun bindListeners() {
        bindingView.emptyLayout.setOnClickListener { openStockDetails(it) }
        bindingView.toolbar.rightIcon.setOnClickListener { openExplainPage(it) }
        warrantsAdapter.setOnItemClickListener(this)
        searchAdapter.setOnItemClickListener(this)
        bindingView.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Cancels any pending search, so only the text from the last 300 ms pause is
                // searched.
                searchHandler.removeCallbacks(searchRunnable)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Debounce the search while the user is typing
                if (!TextUtils.isEmpty(bindingView.searchInput.text.toString())) {
                    searchHandler.postDelayed(searchRunnable, 300)
                } else {
                    bindingView.recyclerView.visibility = View.GONE
                    bindingView.refreshList.visibility = View.VISIBLE
                }

            }
        })
        bindingView.refreshList.setOnClickListenerRv(object : WarrantsRefreshRv.OnClickListenerRv {
            override fun onClick(view: View, index: Int) {
                bindingView.refreshList.initOther(index)
                // The column's tag is its sort state, which `applySort` reads: "0" clears the
                // sort, "1" sorts DESC, and anything else sorts ASC.
                val text = bindingView.refreshList.vTag(index)
                // Maps column positions 0 to 9 to server sort fields. Other indexes only log a
                // warning.
                when (index) {
                    0 -> applySort(text, "latestPrice")
                    1 -> applySort(text, "gain")
                    2 -> applySort(text, "chg")
                    3 -> applySort(text, "volume")
                    4 -> applySort(text, "amount")
                    5 -> applySort(text, "exercisePrice")
                    6 -> applySort(text, "strikePrice2")
                    7 -> applySort(text, "strikePrice1")
                    8 -> applySort(text, "callPrice")
                    9 -> applySort(text, "maturityDate")
                    else -> {
                        LogUtils.warn("未知筛选项")
                    }
                }
            }

            override fun onRefresh() {
                // Pull-to-refresh refetches details, which then reloads the quote.
                fetchStockDetails()
            }

            override fun filter() {
                val filterList = app.UserStore.getWarrantFilter()
                // A saved filter only pre-selects the popup. Otherwise the options are fetched,
                // and the popup opens right away without waiting for them.
                if (filterList.isNotEmpty()) filterPopup.updateSelection(filterList)
                else loadFilterOptions()
                filterPopup.showPopupWindow()
            }

        })

    }

    private fun openStockDetails(view: View) {
        // Opens details for the current underlying unless its market is restricted.
        if (ToastUtils.isMarketRestricted(this, market)) return
        val bundle: Bundle = Bundle()
        bundle.putString("symbol", symbol)
        bundle.putString("market", market)
        bundle.putString("securityType", securityType)
        baseStartActivity(StockDetailsActivity::class.java, bundle, false)
    }

    private fun openExplainPage(view: View) {
        val bundle: Bundle = Bundle()
        // The help page address is built from the API base URL.
        bundle.putString("url", ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/explain?pageId=33")
        baseStartActivity(WebViewActivity::class.java, bundle, false)
    }

    private fun onLoadMoreRequested() {
        // Requests another page only when paging is allowed for the market and at least one full
        // page of 20 items is loaded. With 13 items, loading ends and the count is stored on the
        // footer.
        if (!ToastUtils.isPagingDisabled(market) && warrantsAdapter.data.size >= 20) {
            loadWarrantPage()
        } else {
            loadMoreView.currentCount = warrantsAdapter.data.size
            warrantsAdapter.loadMoreModule.loadMoreEnd(false)
        }
    }

    private fun searchStocks(keyword: String?) {
        // Search requires the HK market; without it, a toast is shown instead.
        if (AppConfigStore.hasHkMarket()) {
            if (keyword.isNullOrBlank()) {
                bindingView.recyclerView.visibility = View.GONE
                bindingView.refreshList.visibility = View.VISIBLE
                return
            } else {
                lifecycleScope.launch {
                    val result = withContext(
                        Dispatchers.IO,
                        SearchWarrantsRequest(this@WarrantsCenterActivity, keyword, this@WarrantsCenterActivity)
                    )
                    // Results are applied on Main only when the code is 1.
                    if (result.code == 1) withContext(
                        Dispatchers.Main,
                        UpdateSearchListCoroutine(result, this@WarrantsCenterActivity)
                    )
                }
            }
        } else ToastUtils2.showToast(ToastUtils.getString(this, R.string.cw))
    }


    internal fun applySort(text: Any?, field: String) {
        // `text` is compared with `==`, so any value other than "0" or "1", including null, sorts
        // ascending. Every call starts over from page 1.
        if (text == "0") {
            sortField = ""
            sortOrder = ""
        } else if (text == "1") {
            sortField = field
            sortOrder = "DESC"
        } else {
            sortField = field
            sortOrder = "ASC"
        }
        page = 1
        loadWarrantPage()

    }

    internal fun updateChangeColor(change: Double) {
        if (change > 0) {
            // The icon's tag caches the current direction ("1" up, "2" down, "0" flat), so colors
            // and the icon change only when the direction changes.
            if (bindingView.rightIcon.tag != "1") {
                bindingView.rightText.setTextColor(ToastUtils.getColor(this, R.color.q9))
                bindingView.titleText.setTextColor(ToastUtils.getColor(this, R.color.q9))
                bindingView.countText.setTextColor(ToastUtils.getColor(this, R.color.q9))
                bindingView.rightIcon.tag = "1"
                bindingView.rightIcon.setBackgroundResource(R.drawable.tc)
                bindingView.rightIcon.visibility = View.VISIBLE
            }

        } else if (change < 0) {
            if (bindingView.rightIcon.tag != "2") {
                bindingView.rightText.setTextColor(ToastUtils.getColor(this, R.color.R8))
                bindingView.titleText.setTextColor(ToastUtils.getColor(this, R.color.R8))
                bindingView.countText.setTextColor(ToastUtils.getColor(this, R.color.R8))
                bindingView.rightIcon.tag = "2"
                bindingView.rightIcon.setBackgroundResource(R.drawable.kc)
                bindingView.rightIcon.visibility = View.VISIBLE
            }
        } else {
            if (bindingView.rightIcon.tag != "0") {
                bindingView.rightText.setTextColor(ToastUtils.getColor(this, R.color.Z8))
                bindingView.titleText.setTextColor(ToastUtils.getColor(this, R.color.Z8))
                bindingView.countText.setTextColor(ToastUtils.getColor(this, R.color.Z8))
                bindingView.rightIcon.tag = "0"
                // A flat change hides the icon but keeps its space.
                bindingView.rightIcon.visibility = View.INVISIBLE
            }
        }
    }

    internal val filterTypes: MutableList<FilterTypeBean> by lazy {
        // Evaluated on first access only. Later reads return that same list, which
        // `loadWarrantPage` turns into request parameters.
        if (UserStore.isWarrantFilterSwitch()) UserStore.getWarrantFilter()
        else arrayListOf<FilterTypeBean>()
    }

    // Comma-separated ids of the selected filter options
    internal fun joinSelectedIds(args: List<FilterBean>?): String {
        // Returns "" for a null list. Only selected options are included, and a comma goes only
        // between ids: ids 4 (selected), 5 (not selected) and 9 (selected) give "4,9". With
        // nothing selected the result is "".
        if (args == null) return ""
        val builder = StringBuilder()

        for (i in args.indices) {
            if (!args[i].isSelect) continue
            if (builder.isNotEmpty()) builder.append(",")
            builder.append(args[i].id)
        }

        return builder.toString()
    }

}
