/*
 * Shows a paged list of hot stocks for the market type passed in the fragment arguments. initData
 * stores the market's current level, then loads a page on the IO dispatcher through
 * HotStockPageListLoader. On success it fetches quotes for those stocks, caches them and refreshes
 * the rows, then hands the response to ListUpdater on Main; on failure it runs LoadMoreFailure.
 * Pull-to-refresh, resuming after a market level change, and an eligible load-more all go back
 * through initData, and refresh and resume first reset page to 1.
 */
package fragment

import activity.StockDetailsActivity

import adapter.MarkHotStockListAdapter

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.MarketLevelResolver
import app.QuoteCache

import base.BaseFragment

import bean.HotStockBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratebex.R
import com.dratebex.databinding.RecyclerRefreshBinding4

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import utils.StockKeyBuilder
import utils.ToastUtils

import views.DefLoadMoreView

class HotStockFragment(private val layoutRes: Int = R.layout.layout_id_l2) :
    BaseFragment<RecyclerRefreshBinding4>(), OnRefreshListener, OnItemClickListener, OnLoadMoreListener {

    private val loadMoreView by lazy { DefLoadMoreView(true, marketType) }      // 加载更多
    internal val stockAdapter by lazy { MarkHotStockListAdapter(null) }         // 列表适配器

    internal var marketType: String = ""                                        // 市场类型
    internal var page: Int = 1                                                  // 页码
    /**
     * Sentinel that never matches a real level until initData stores one; onResume compares
     * against it to force a reload.
     */
    private var lastStamp: Int = -9999                                          // 上次加载时的市场状态值

    /**
     * - 请求列表中股票的行情，写入缓存后刷新列表
     */
    private suspend fun subscribeInstruments(list: List<HotStockBean>) {
        // An empty page sends no quote request and no adapter refresh.
        if (list.isEmpty()) return
        // Every stock on the page is sent in a single request under "instruments", with "format"
        // set to 1.
        val param = HashMap<String, Any>().also { it["instruments"] = StockKeyBuilder.buildStockKeys(list); it["format"] = 1 }
        val resp = withContext(Dispatchers.IO, QuoteLoadTask(mContext, this, param))
        // On a non-1 code nothing is cached and the rows are left as they are.
        if (resp.code != 1) return
        resp.data?.list?.let { QuoteCache.putAll(it) }
        // Runs only after QuoteCache has been filled, so AdapterRefresher sees the quotes just
        // stored.
        withContext(Dispatchers.Main, AdapterRefresher(list, this))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        initData()
    }

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {
        // Stored before the request starts, so a level change while the load is in flight still
        // makes onResume reload.
        lastStamp = MarketLevelResolver.levelForMarket(marketType)
        lifecycleScope.launch {
            val response = withContext(Dispatchers.IO, HotStockPageListLoader(mContext, this@HotStockFragment))
            if (response.code == 1) {
                // The list update waits for this quote round trip, or for its early return.
                response.data?.list?.let { subscribeInstruments(it) }
                withContext(Dispatchers.Main, ListUpdater(this@HotStockFragment, response))
            } else {
                withContext(Dispatchers.Main, LoadMoreFailure(this@HotStockFragment))
            }
        }
    }

    override fun initView() {
        marketType = argumentBundle.getString("marketType", "")
        bindView.recyclerView.layoutManager = LinearLayoutManager(context)
        bindView.recyclerView.adapter = stockAdapter
        stockAdapter.setOnItemClickListener(this)
        stockAdapter.loadMoreModule.loadMoreView = loadMoreView
        stockAdapter.loadMoreModule.setOnLoadMoreListener {
            // Example: a non-all market with 25 rows stops paging at 25 and calls
            // loadMoreEnd(false), so the footer stays visible; with 12 rows it fetches again.
            if (ToastUtils.isAllMarketType(marketType) || stockAdapter.data.size < 20) initData() else {
                loadMoreView.currentCount = stockAdapter.data.size
                stockAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }
        bindView.refreshLayout.setOnRefreshListener(this)
    }

    override fun network(status: Int) {
        mNetworkStatus = status
        if (isShow) {
            // Loads only while the fragment is shown, the status is 1 and no data has been loaded
            // yet.
            if (status == 1 && !isDataInitiated)
                initData()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = stockAdapter.data[position]
        if (ToastUtils.isMarketBlocked(mContext, item.market))
            return
        startActivity(StockDetailsActivity::class.java, Bundle().apply {
            putString("symbol", item.symbol)
            putString("market", item.market)
            // A null securityType is sent as "1".
            putString("securityType", item.securityType ?: "1")
        })
    }

    override fun onLoadMore() = initData()

    override fun onResume() {
        super.onResume()
        // A market level that differs from the one stored by the last initData reloads the list
        // from page 1.
        if (lastStamp != MarketLevelResolver.levelForMarket(marketType)) {
            page = 1
            initData()
        }
    }
}
