/*
 * Shows a paged, sortable list of quotes for one plate, chosen by the launching intent's extras,
 * with an optional detail header. initView reads the extras and wires the adapter, refresh, sort
 * clicks and load-more. Each of these paths then calls initData, which fetches one 20-row page on
 * the IO dispatcher and applies it on the main thread. The shared page counter decides whether a
 * result replaces the list or is appended, and it advances only when a page returns rows. onResume
 * reloads from page 1 when the market level recorded by the last initData has changed.
 */
package activity

import adapter.PlateStockAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.MarketLevelResolver
import base.BaseActivity
import bean.QuoteBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratebex.R
import com.dratebex.databinding.AppBarRefreshListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.DateUtils
import utils.ToastUtils
import views.DefLoadMoreView

class PlateDetailActivity @JvmOverloads constructor(
    private val layoutRes: Int = R.layout.z0,
) : BaseActivity<AppBarRefreshListBinding>(), View.OnClickListener, OnItemClickListener, OnLoadMoreListener {

    private var plateType = 0
    private var preferred = false
    /**
     * Lazy so it is built on first use in initView, after market has been read from the extras; if
     * it were built earlier it would capture an empty market.
     */
    private val loadMoreView: DefLoadMoreView by lazy { createLoadMoreView() }
    private val stockAdapter: PlateStockAdapter by lazy { createStockAdapter() }

    private var plateCode = ""
    private var order = ""
    private var securityType = ""
    private var market = ""
    private var field = ""
    private var page = 1
    /**
     * Market level recorded at the start of each initData; the sentinel stays until the first
     * load, and onResume compares against it.
     */
    private var lastMarketKey = NO_CACHED_MARKET_KEY

    override fun getLayoutRes(): Int = layoutRes

    @SuppressLint("SetTextI18n")
    override fun initData() {
        lastMarketKey = MarketLevelResolver.levelForMarket(market)
        lifecycleScope.launch {
            // Snapshot of page for this request, so a change made by refresh or sorting can be
            // detected when the response arrives.
            val requestPage = page
            val quoteParams = HashMap<String, Any>().apply {
                put("market", market)
                put("securityType", securityType)
                put("plateId", plateCode)
                put("plateType", 2)
                put("field", field)
                put("order", order)
                put("page", requestPage)
                put("pageSize", 20)
            }
            // The fetch block runs on the IO dispatcher; a code of 1 counts as success and
            // anything else as failure.
            val fetchQuotesResult = withContext(
                Dispatchers.IO,
                PlateDetailFetchQuotesCoroutine(this@PlateDetailActivity, this@PlateDetailActivity, quoteParams),
            )
            if (fetchQuotesResult.code != 1) {
                withContext(Dispatchers.Main) {
                    // On failure, page 1 ends pull-to-refresh as failed and later pages mark
                    // load-more as failed; page stays unchanged, so the next attempt asks for the
                    // same page.
                    if (page == 1) {
                        bindingView.refreshLayout.finishRefresh(false)
                    } else {
                        stockAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    // A response for a page other than the current one is out of date and is dropped.
                    if (requestPage != page) return@withContext
                    val quotes = fetchQuotesResult.data?.list
                    // Page 1 replaces the whole list, and a null list clears it; later pages are
                    // appended, and an empty page ends load-more.
                    if (page == 1) {
                        bindingView.refreshLayout.finishRefresh()
                        stockAdapter.setNewInstance(quotes?.toMutableList())
                    } else if (quotes.isNullOrEmpty()) {
                        stockAdapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        stockAdapter.loadMoreModule.loadMoreComplete()
                        stockAdapter.addData(quotes)
                    }
                    // Example: page 1 returning 20 rows sets page to 2, so the next load-more
                    // requests page 2; an empty page leaves page unchanged.
                    if (!quotes.isNullOrEmpty()) {
                        page++
                    }
                }
            }
            // Only preferred plates load the plate's detail header
            if (preferred) {
                // Runs after the quote page has been handled, whether that fetch succeeded or
                // failed.
                val detailParams = HashMap<String, Any>().apply {
                    put("plateId", plateCode)
                }
                val detailResult = withContext(
                    Dispatchers.IO,
                    PlateDetailFetchCoroutine(this@PlateDetailActivity, this@PlateDetailActivity, detailParams),
                )
                if (detailResult.code == 1) {
                    withContext(Dispatchers.Main) {
                        val detail = detailResult.data ?: return@withContext
                        // A createTime of zero or less hides the header.
                        if (detail.createTime > 0) {
                            bindingView.headerLayout.visibility = View.VISIBLE
                            bindingView.countText.text = detail.title
                            bindingView.subtitleText.text =
                                Html.fromHtml(detail.content, Html.FROM_HTML_MODE_LEGACY)
                            // createTime is multiplied by 1000 before formatting, so 5 becomes
                            // 5000; it is treated as seconds and the formatter's input as
                            // milliseconds.
                            bindingView.dinText.text =
                                detail.source + " " +
                                    DateUtils.formatLocal(detail.createTime * 1_000L, "yyyy-MM-dd")
                        } else {
                            bindingView.headerLayout.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        val extras = intentExtras
        val plateName = extras.getString("name").orEmpty()
        plateType = extras.getInt("plateType")
        plateCode = extras.getString("code").orEmpty()
        market = extras.getString("market", "")
        securityType = extras.getString("securityType", "1")
        preferred = extras.getBoolean("isPreferred")

        bindingView.baseBar.title.text = plateName
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        stockAdapter.setOnItemClickListener(this)
        stockAdapter.loadMoreModule.loadMoreView = loadMoreView
        stockAdapter.loadMoreModule.setOnLoadMoreListener(this)
        bindingView.recyclerView.adapter = stockAdapter
        bindingView.footerLayout.setOnClickListener(this)
        bindingView.emptyLayout.setOnClickListener(this)
        // Pull-to-refresh restarts from page 1 and keeps the current sort field and order.
        bindingView.refreshLayout.setOnRefreshListener {
            page = 1
            initData()
        }
        bindingView.baseBar.rightIcon.setOnClickListener {
            baseStartActivity(SearchActivity::class.java, false)
        }
    }

    override fun network(type: Int) {
        if (type == 1) {
            // Type 1 loads data once if nothing has been loaded yet and hides the bar's tip; any
            // other type shows the tip.
            if (!isDataInitiated) {
                initData()
            }
            bindingView.baseBar.hideTip()
        } else {
            bindingView.baseBar.showTip()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Sorts by latestPrice. It clears the other sort's tag and icon, then toggles
            // footerLayout's tag: "1" after a DESC request and "0" after ASC. An unset tag counts
            // as not "1", so the first click sorts DESC.
            R.id.e9 -> {
                bindingView.emptyLayout.tag = "0"
                bindingView.arrowIcon.background =
                    ToastUtils.drawableOf(this@PlateDetailActivity, R.drawable.sb)
                if (bindingView.footerLayout.tag == "1") {
                    field = "latestPrice"
                    order = "ASC"
                    bindingView.footerLayout.tag = "0"
                    bindingView.iconView.background =
                        ToastUtils.drawableOf(this@PlateDetailActivity, R.drawable.Zc)
                } else {
                    field = "latestPrice"
                    order = "DESC"
                    bindingView.footerLayout.tag = "1"
                    bindingView.iconView.background =
                        ToastUtils.drawableOf(this@PlateDetailActivity, R.drawable.Vd)
                }
                page = 1
                initData()
            }
            // Same toggle for gain, driven by emptyLayout's tag; it clears the latestPrice tag and
            // icon.
            R.id.Aq -> {
                bindingView.footerLayout.tag = "0"
                bindingView.iconView.background =
                    ToastUtils.drawableOf(this@PlateDetailActivity, R.drawable.sb)
                if (bindingView.emptyLayout.tag == "1") {
                    field = "gain"
                    order = "ASC"
                    bindingView.emptyLayout.tag = "0"
                    bindingView.arrowIcon.background =
                        ToastUtils.drawableOf(this@PlateDetailActivity, R.drawable.Zc)
                } else {
                    field = "gain"
                    order = "DESC"
                    bindingView.emptyLayout.tag = "1"
                    bindingView.arrowIcon.background =
                        ToastUtils.drawableOf(this@PlateDetailActivity, R.drawable.Vd)
                }
                page = 1
                initData()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Opens StockDetailsActivity for the tapped quote unless isMarketBlocked returns true for
        // its market; a missing securityType is sent as "1".
        val quote = stockAdapter.getItem(position) as QuoteBean
        if (!ToastUtils.isMarketBlocked(this@PlateDetailActivity, quote.market)) {
            val detailBundle = Bundle().apply {
                putString("symbol", quote.symbol)
                putString("market", quote.market)
                putString("securityType", quote.securityType ?: "1")
            }
            baseStartActivity(StockDetailsActivity::class.java, detailBundle, false)
        }
    }

    override fun onLoadMore() {
        // Without access to the market, paging stops after the first 20 rows
        if (!ToastUtils.hasMarketAccess(market) && stockAdapter.data.size >= 20) {
            // Passes the current row count to the load-more view before load-more is ended.
            loadMoreView.currentCount = stockAdapter.data.size
            stockAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 when the market level differs from the one recorded at the last
        // initData. Before the first load this also triggers, unless the resolver returns the
        // sentinel value.
        if (lastMarketKey != MarketLevelResolver.levelForMarket(market)) {
            page = 1
            initData()
        }
    }

    private fun createLoadMoreView() = DefLoadMoreView(true, market)

    private fun createStockAdapter() = PlateStockAdapter(null)

    companion object {
        private const val NO_CACHED_MARKET_KEY = -9999
    }
}
