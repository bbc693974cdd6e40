/*
 * Shows a paged, sortable list of quotes for one plate whose market, plate id and security type
 * come from the intent extras. initView reads those extras and wires the adapter, refresh,
 * load-more and sort listeners. Every fetch goes through initData, which builds the request from
 * the shared fields page, sortField and order, runs FetchQuotesCoroutine on the IO dispatcher, and
 * then, on the main thread, fills or extends the adapter and caches each quote by "market|symbol".
 * Callers reset page to 1 before calling initData to start over, and initData advances page itself
 * after a non-empty reply.
 */
package activity

import adapter.IndustryPlateStockAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.MarketLevelResolver
import app.QuoteCache
import base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.R
import com.dratebex.databinding.RefreshBarListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.ToastUtils
import views.DefLoadMoreView

class HYActivity(private val layoutRes: Int = R.layout.activity_hy) : BaseActivity<RefreshBarListBinding>(), View.OnClickListener,
    OnItemClickListener {

    private var plateType = 0
    /**
     * Lazy, so it is built on first access in initView after market has been read from the extras;
     * building it at construction would pass the empty initial market.
     */
    private val loadMoreView: DefLoadMoreView by lazy {
        DefLoadMoreView(true, market)
    }
    private val stockAdapter: IndustryPlateStockAdapter by lazy {
        IndustryPlateStockAdapter(null)
    }
    private var order = ""
    private var sortField = ""
    /**
     * Next page to request, starting at 1; refresh, sort changes and market-level changes reset
     * it, and initData increases it only after a non-empty reply.
     */
    private var page = 1
    private var securityType = ""
    private var market = ""
    private var plateId = ""

    /**
     * Market level recorded at the start of each fetch; the initial -9999 is overwritten by the
     * first initData call, and onResume compares against it to decide whether to reload.
     */
    private var lastMarketKey = -9999

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initData() {
        lastMarketKey =  MarketLevelResolver.levelForMarket(market)
        // 使用 CoroutineScope 启动协程
        lifecycleScope.launch {
            // Captured before the request so the reply can be matched against page, which may
            // change while the request is running.
            val requestPage = page
            val params = HashMap<String, Any>()
            params["market"] = market
            params["securityType"] = securityType
            params["plateId"] = plateId
            params["plateType"] = 1
            params["field"] = sortField
            params["order"] = order
            params["page"] = requestPage
            params["pageSize"] = 20
            // 在后台线程执行网络请求
            val result = withContext(Dispatchers.IO, FetchQuotesCoroutine(this@HYActivity, this@HYActivity, params))
            // Only code 1 counts as success; any other code takes the failure branch below.
            if (result.code == 1) {
                // 使用 withContext 切换到主线程更新 UI
                withContext(Dispatchers.Main) {
                    // A response for a page other than the current one is out of date and is dropped.
                    if (requestPage != page) return@withContext
                    result.data?.list?.let { list ->
                        val addMap = list.associateBy {
                            "${it.market}|${it.symbol}"
                        }
                        QuoteCache.putAll(addMap)
                    }
                    // Page 1 replaces the whole list and stops the refresh indicator; later pages
                    // append, and an empty later page marks the end of the data.
                    if (page == 1) {
                        bindingView.refreshLayout.finishRefresh()
                        stockAdapter.setList(result.data?.list)
                    } else {
                        if (result.data?.list.isNullOrEmpty()) {
                            stockAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            stockAdapter.loadMoreModule.loadMoreComplete()
                            stockAdapter.addData(result.data?.list!!)
                        }
                    }
                    // Example: page 2 returns 20 items, so page becomes 3; an empty reply leaves
                    // page at 2.
                    if (!result.data?.list.isNullOrEmpty()) {
                        page += 1
                    }
                }
            } else {
                // 使用 withContext 切换到主线程更新 UI
                withContext(Dispatchers.Main) {
                    // On failure page is left unchanged, so the next refresh or load-more asks for
                    // the same page again.
                    if (page == 1) {
                        bindingView.refreshLayout.finishRefresh(false)
                    } else {
                        stockAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intentExtras
        val name = bundle.getString("name")
        market = bundle.getString("market", "")
        plateType = bundle.getInt("plateType")
        plateId = bundle.getString("code", "")
        // A missing securityType extra defaults to "1".
        securityType = bundle.getString("securityType", "1")
        bindingView.header.title.text = name
        bindingView.bottomPanel.setOnClickListener(this)
        bindingView.rightPanel.setOnClickListener(this)
        bindingView.list.layoutManager = LinearLayoutManager(this)
        bindingView.list.adapter = stockAdapter
        stockAdapter.setOnItemClickListener(this)
        stockAdapter.loadMoreModule.loadMoreView = loadMoreView
        stockAdapter.loadMoreModule.setOnLoadMoreListener {
            // Without market authorization the list stops at 20 rows: with 20 or more rows
            // load-more ends and the row count goes to loadMoreView instead of a fetch, while with
            // 15 rows it still fetches.
            if (!ToastUtils.isMarketAuthorized(market) && stockAdapter.data.size >= 20) {
                loadMoreView.currentCount = stockAdapter.data.size
                stockAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                initData()
            }
        }
        bindingView.refreshLayout.setOnRefreshListener {
            page = 1
            initData()
        }
    }

    override fun network(netType: Int) {
        // netType 1 is handled as connected: fetch once if the base class has not marked data as
        // initiated, and hide the header tip; any other value shows the tip.
        if (netType == 1) {
            if (!isDataInitiated) {
                initData()
            }
            bindingView.header.hideTip()
        } else {
            bindingView.header.showTip()
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            // Sorts by gain with the arrow on actionIcon and resets icon to neutral; the tag
            // toggles the order, so "1" switches to ASC and stores "0", while any other tag,
            // including none, switches to DESC and stores "1".
            R.id.bottom_panel ->{
                bindingView.icon.background = ToastUtils.getDrawableCompat(this, R.drawable.ic_sort_normal)
                if ("1" == bindingView.bottomPanel.tag) {
                    sortField = "gain"
                    order = "ASC"
                    bindingView.bottomPanel.tag = "0"
                    bindingView.actionIcon.background = ToastUtils.getDrawableCompat(this, R.drawable.ic_sort_up)
                } else {
                    sortField = "gain"
                    order = "DESC"
                    bindingView.bottomPanel.tag = "1"
                    bindingView.actionIcon.background = ToastUtils.getDrawableCompat(this, R.drawable.ic_sort_down)
                }
                page = 1
                initData()
            }
            // Same toggle as the bottom panel but sorting by latestPrice, with the arrow on icon
            // and actionIcon reset to neutral.
            R.id.right_panel -> {
                bindingView.actionIcon.background = ToastUtils.getDrawableCompat(this, R.drawable.ic_sort_normal)
                if ("1" == bindingView.rightPanel.tag) {
                    sortField = "latestPrice"
                    order = "ASC"
                    bindingView.rightPanel.tag = "0"
                    bindingView.icon.background = ToastUtils.getDrawableCompat(this, R.drawable.ic_sort_up)
                } else {
                    sortField = "latestPrice"
                    order = "DESC"
                    bindingView.rightPanel.tag = "1"
                    bindingView.icon.background = ToastUtils.getDrawableCompat(this, R.drawable.ic_sort_down)
                }
                // A new sort always starts over from page 1.
                page = 1
                initData()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is taken from the adapter's data by position; when interceptMarket returns true
        // for its market, no details screen is opened.
        val bean = stockAdapter.data[position]
        if (ToastUtils.interceptMarket(this, bean.market)) return
        val bundle = Bundle()
        bundle.putString("symbol", bean.symbol)
        bundle.putString("market", bean.market)
        bundle.putString("securityType", bean.securityType ?: "1")
        baseStartActivity(StockDetailsActivity::class.java, bundle, false)
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 only when the market's level differs from the one recorded at the
        // last fetch.
        if (lastMarketKey != MarketLevelResolver.levelForMarket(market)) {
            page = 1
            initData()
        }
    }

}
