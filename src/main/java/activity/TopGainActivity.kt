/*
 * Shows a paged, sortable list of stock quotes for one market segment chosen by intent extras, and
 * opens a detail screen when a row is tapped. initView reads the extras, turns market and class
 * into a plate filter and a title, then wires the adapter, load-more and sort-header listeners.
 * Every fetch goes through initData, which builds its query from the shared fields page, plate,
 * sortField and sortOrder. Sort clicks, refresh and a changed market level in onResume reset page
 * to 1 before calling initData, while load-more keeps the current page. The loadSeq counter lets
 * only the latest request touch the list.
 */
package activity

import adapter.GainAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.MarketLevelResolver
import app.QuoteCache
import base.BaseActivity
import bean.QuoteBean
import bean.StockIdBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratebex.R
import com.dratebex.databinding.PlateStockBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils
import views.DefLoadMoreView
import views.PlateStockRv

class TopGainActivity(private val layoutRes: Int = R.layout.layout_id_low_k1) :
    BaseActivity<PlateStockBinding>(), OnLoadMoreListener,
    OnItemClickListener {

    /**
     * For CN tabs initView may rewrite this to "HK", so later queries, the load-more check and
     * level tracking all use HK.
     */
    private var marketType: String = ""
    /**
     * 1-based page sent with the next request; initData advances it only after a non-empty
     * response, so an empty load-more leaves it unchanged and the same page is asked for again.
     */
    private var page: Int = 1
    private var plate: String = ""
    private var sortField: String = "gain"
    private var sortOrder: String = "DESC"
    internal var isEtf: Boolean = false
    private var classType: Int = 0
    private var tabIndex = 0
    /**
     * Market level captured when the last load started; onResume compares it with the current
     * level. -9999 only holds until the first load sets it.
     */
    private var lastStateKey: Int = -9999
    /**
     * Incremented by every initData call; each coroutine keeps its own requestId so a response
     * overtaken by a later call is dropped.
     */
    private var loadSeq: Int = 0

    private val adapter by lazy { GainAdapter(null) }
    /**
     * Lazy, so it is built on first access in initView, after marketType has been read and
     * possibly remapped, not while marketType is still empty.
     */
    private val loadMoreView by lazy { DefLoadMoreView(true, marketType) }

    override fun getLayoutRes(): Int = layoutRes

    /**
     * Page 1 replaces the list and updates the empty state; later pages append rows, or end
     * load-more when the list is missing or empty.
     */
    override fun initData() {
        lastStateKey = MarketLevelResolver.levelForMarket(marketType)
        // The id is taken before launching, so any initData call made while this request is in
        // flight bumps loadSeq and the check after the fetch discards this response.
        val requestId = ++loadSeq
        lifecycleScope.launch {
            val queryDate = HashMap<String, Any>()
            // Non-ETF queries filter by marketType and plate with securityType "1"; ETF queries
            // send a market code instead and set securityType only for HK and US, so other markets
            // send none.
            if (!isEtf) {
                queryDate["marketType"] = marketType.toString()
                queryDate["plate"] = plate
                queryDate["securityType"] = "1"
            } else {
                queryDate["market"] = ToastUtils.marketTypeToCode(marketType)
                if ("HK" == marketType) {
                    queryDate["securityType"] = "14"
                } else if ("US" == marketType) {
                    queryDate["securityType"] = "41"
                }
            }
            queryDate["field"] = sortField
            queryDate["order"] = sortOrder
            // The same 20 is the row count onLoadMore uses to decide whether loading more is
            // allowed without market access.
            queryDate["pageSize"] = 20
            queryDate["page"] = page
            val result = withContext(Dispatchers.IO, FetchQuoteListCoroutine(this@TopGainActivity, this@TopGainActivity, queryDate))
            // A newer load has started since this one was sent, so this response is outdated.
            if (requestId != loadSeq) return@launch
            // Any code other than 1 only shows the failure state; page, the list and the load-more
            // state stay as they were.
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    bindingView.plateStockView.onSuccess()
                    // 按 market|symbol 写入行情缓存
                    result.data?.list?.let { list ->
                        QuoteCache.putAll(list.associateBy { "${it.market}|${it.symbol}" })
                    }
                    if (page == 1) {
                        bindingView.plateStockView.isEmpty(result.data?.list?.size ?: 0)
                        adapter.setList(result.data?.list)
                    } else {
                        if (result.data != null && !result.data?.list.isNullOrEmpty()) {
                            adapter.addData(result.data?.list!!)
                            adapter.loadMoreModule.loadMoreComplete()
                        } else {
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                    // Example: page is 1 and twenty rows arrive, so page becomes 2 and the next
                    // onLoadMore requests page 2.
                    if (result.data != null && !result.data?.list.isNullOrEmpty()) {
                        page += 1
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    bindingView.plateStockView.onFail()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Extras choose the segment: market, ETF flag, class (1, 2 or other) and tab index, which
        // is read only in the CN branch.
        marketType = intentExtras.getString("marketType", "")
        isEtf = intentExtras.getBoolean("isETF", false)
        classType = intentExtras.getInt("class", 0)
        tabIndex = intentExtras.getInt("index", 0)
        // ETF queries never send plate, so it is cleared; the title gets a market label only for
        // US and HK.
        if (isEtf) {
            plate = ""
            if ("US" == marketType) {
                bindingView.baseBar.title.text = "${ToastUtils.resString(this@TopGainActivity, R.string.Ip)} ETF"
            } else if ("HK" == marketType) {
                bindingView.baseBar.title.text = "${ToastUtils.resString(this@TopGainActivity, R.string.stringResId2131886905)} ETF"
            } else {
                bindingView.baseBar.title.text = "ETF"
            }
        } else if ("HK" == marketType) {
            when (classType) {
                1 -> {
                    plate = "MAIN_PLATE"
                    bindingView.baseBar.title.text = ToastUtils.resString(this@TopGainActivity, R.string.Yv)
                }

                2 -> {
                    plate = "CREATE_PLATE"
                    bindingView.baseBar.title.text = ToastUtils.resString(this@TopGainActivity, R.string.L2)
                }

                else -> {
                    plate = "MAIN_PLATE,CREATE_PLATE"
                    bindingView.baseBar.title.text =
                        ToastUtils.resString(this@TopGainActivity, R.string.Vf)
                }
            }
        } else if ("US" == marketType) {
            when (classType) {
                1 -> {
                    plate = "US_CHINA"
                    bindingView.baseBar.title.text =
                        ToastUtils.resString(this@TopGainActivity, R.string.stringResId2131888199)
                }

                2 -> {
                    plate = "US_STAR"
                    bindingView.baseBar.title.text = ToastUtils.resString(this@TopGainActivity, R.string.Le)
                }

                else -> {
                    plate = "US_CHINA,US_STAR"
                    bindingView.baseBar.title.text =
                        ToastUtils.resString(this@TopGainActivity, R.string.Zf)
                }
            }
        } else if ("CN" == marketType) {
            if (tabIndex == 1) {
                if (classType == 1) {
                    plate = "SHHK_PLATE"
                    bindingView.baseBar.title.text =
                        ToastUtils.resString(this@TopGainActivity, R.string.stringResId2131886902)
                } else {
                    plate = "HKSH_PLATE"
                    marketType = "HK"
                    bindingView.baseBar.title.text = ToastUtils.resString(this@TopGainActivity, R.string.M6)
                }
            } else {
                if (classType == 1) {
                    plate = "SZHK_PLATE"
                    bindingView.baseBar.title.text = ToastUtils.resString(this@TopGainActivity, R.string.Rl)
                } else {
                    plate = "HKSZ_PLATE"
                    marketType = "HK"
                    bindingView.baseBar.title.text = ToastUtils.resString(this@TopGainActivity, R.string.O6)
                }
            }
        }
        // Must come after the market branches so the lazy loadMoreView captures the final
        // marketType.
        adapter.loadMoreModule.loadMoreView = loadMoreView
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        bindingView.plateStockView.setAdapter(adapter)
        adapter.setOnItemClickListener(this)
        // Column 1 is the one the click handler maps to "gain", matching the default gain DESC
        // sort.
        bindingView.plateStockView.initCurrent(1)
        bindingView.plateStockView.setOnClickListenerRv(object : PlateStockRv.OnClickListenerRv {
            override fun onClick(view: View, position: Int) {
                // Each header position maps to one sort field; a vTag of "1" sorts descending, any
                // other tag ascending. Example: position 3 with tag "1" gives volume DESC.
                bindingView.plateStockView.initOther(position)
                val s = bindingView.plateStockView.vTag(position)
                when (position) {
                    0 -> {
                        if (s == "1") {
                            sortField = "latestPrice"
                            sortOrder = "DESC"
                        } else {
                            sortField = "latestPrice"
                            sortOrder = "ASC"
                        }
                    }

                    1 -> {
                        if (s == "1") {
                            sortField = "gain"
                            sortOrder = "DESC"
                        } else {
                            sortField = "gain"
                            sortOrder = "ASC"
                        }
                    }

                    2 -> {
                        if (s == "1") {
                            sortField = "chg"
                            sortOrder = "DESC"
                        } else {
                            sortField = "chg"
                            sortOrder = "ASC"
                        }
                    }

                    3 -> {
                        if (s == "1") {
                            sortField = "volume"
                            sortOrder = "DESC"
                        } else {
                            sortField = "volume"
                            sortOrder = "ASC"
                        }
                    }

                    4 -> {
                        if (s == "1") {
                            sortField = "amount"
                            sortOrder = "DESC"
                        } else {
                            sortField = "amount"
                            sortOrder = "ASC"
                        }
                    }

                    5 -> {
                        if (s == "1") {
                            sortField = "turnover"
                            sortOrder = "DESC"
                        } else {
                            sortField = "turnover"
                            sortOrder = "ASC"
                        }
                    }

                    6 -> {
                        if (s == "1") {
                            sortField = "marketValue"
                            sortOrder = "DESC"
                        } else {
                            sortField = "marketValue"
                            sortOrder = "ASC"
                        }
                    }

                    else -> {
                        LogUtils.log("未知筛选项")
                    }
                }
                // A new sort restarts from page 1, so initData replaces the rows through setList
                // instead of appending.
                page = 1
                initData()

            }

            override fun onRefresh() {
                page = 1
                initData()
            }
        })
    }

    /**
     * State 1 loads once if the base class reports no data yet and hides the bar tip; any other
     * state shows the tip.
     */
    override fun network(state: Int) {
        if (state == 1) {
            if (!isDataInitiated) {
                initData()
            }
            bindingView.baseBar.hideTip()
        } else {
            bindingView.baseBar.showTip()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows are cast to QuoteBean; securityType falls back to "1" when null, and the detail
        // screen opens only when isMarketRestricted returns false.
        val bean: StockIdBean = this.adapter.data[position] as QuoteBean
        if (!ToastUtils.isMarketRestricted(this@TopGainActivity, bean.market)) {
            val m = Bundle()
            m.putString("symbol", bean.symbol)
            m.putString("market", bean.market)
            m.putString("securityType", bean.securityType ?: "1")
            baseStartActivity(StockDetailsActivity::class.java, m, false)
        }
    }

    /**
     * Loading continues when hasMarketAccess is true or fewer than 20 rows are shown. Example:
     * without access, a full first page leaves 20 rows, so the row count goes to loadMoreView and
     * load-more ends instead of fetching page 2.
     */
    override fun onLoadMore() {
        if ((ToastUtils.hasMarketAccess(marketType)) || adapter.data.size < 20) {
            initData()
        } else {
            loadMoreView.currentCount = adapter.data.size
            adapter.loadMoreModule.loadMoreEnd(false)
        }
    }

    /**
     * If the market level changed while the screen was away, reload from page 1; that initData
     * call also records the new level.
     */
    override fun onResume() {
        super.onResume()
        if (lastStateKey != MarketLevelResolver.levelForMarket(marketType)) {
            page = 1
            initData()
        }
    }

}
