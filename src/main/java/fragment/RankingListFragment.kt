/*
 * Shows a paged, pull-to-refresh list of quotes for one market, ranked by gain or turnover, with
 * rankType and marketType read from the argument bundle in initView. initData turns rankType into
 * a sort field and order and fetches the current page on the IO dispatcher. Back on the main
 * thread it caches the quotes, then replaces the list for page 1 or appends for later pages. The
 * shared page counter moves on only after a non-empty result, and refresh and onResume reset it to
 * 1.
 */
package fragment

import activity.StockDetailsActivity
import adapter.RankingListAdapter
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.MarketLevelResolver
import app.QuoteCache
import base.BaseFragment
import bean.QuoteBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.R
import com.dratebex.databinding.RefreshListBinding30
import event.ThemeSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import utils.ToastUtils
import views.DefLoadMoreView
import views.decoration.IPODecoration

class RankingListFragment(private val layoutRes: Int = R.layout.layout_id_low_a3) :
    BaseFragment<RefreshListBinding30>(), OnItemClickListener {

    internal var rankType = ""
    private var marketType = ""

    private var page = 1
    private var order = ""
    private var sortField = ""
    /**
     * Overwritten at the start of every initData so that onResume can tell whether
     * MarketLevelResolver's level has changed since the last fetch.
     */
    private var lastMarketStatus: Int = -9999

    private val loadMoreView by lazy { DefLoadMoreView(true, marketType) }

    /**
     * rankType is captured on first access in the same way, which is why initView reads the bundle
     * before attaching the adapter.
     */
    private val adapter by lazy { RankingListAdapter(null, rankType) }

    private val decoration: IPODecoration by lazy {
        IPODecoration.Builder.init(mContext, GroupViewListener(this))
            .setGroupHeight(ToastUtils.dp2px(mContext, 92F))
            .build()
    }

    override fun getLayoutRes(): Int = layoutRes

    /**
     * The guard keeps the lazy decoration from being built before the view exists.
     */
    private fun clearDecorationCache() {
        if (isViewInitiated) {
            decoration.clearCache()
        }
    }

    private fun onLoadMore() {
        // With hasMarketPermission false, 20 loaded rows set currentCount to 20 and end loading,
        // while 19 rows still fetch the next page.
        if (!ToastUtils.hasMarketPermission(marketType) && adapter.data.size >= 20) {
            loadMoreView.currentCount = adapter.data.size
            adapter.loadMoreModule.loadMoreEnd(false)
        } else {
            initData()
        }
    }

    override fun initData() {
        lastMarketStatus = MarketLevelResolver.levelForMarket(marketType)
        lifecycleScope.launch {
            // For example, "2" gives gain ASC, "3" gives turnover DESC, and any other value,
            // including "", gives gain DESC.
            when (rankType) {
                "3" -> {
                    sortField = "turnover"
                    order = "DESC"
                }

                "2" -> {
                    sortField = "gain"
                    order = "ASC"
                }

                else -> {
                    sortField = "gain"
                    order = "DESC"
                }
            }
            val params = HashMap<String, Any>()
            params["marketType"] = marketType
            params["securityType"] = 1
            params["order"] = order
            params["field"] = sortField
            params["page"] = page
            // This runs the block built by FetchPageCoroutine on the IO dispatcher, and the
            // result's code and data.list drive the rest of the method.
            val fetchPage = withContext(
                Dispatchers.IO,
                FetchPageCoroutine(mContext, this@RankingListFragment, params)
            )
            // Only code 1 counts as success, and any other code goes to the failure branch.
            if (fetchPage.code == 1) {
                withContext(Dispatchers.Main) {
                    // Cache the quotes keyed by "market|symbol"
                    fetchPage.data?.list?.let { list ->
                        QuoteCache.putAll(list.associateBy { "${it.market}|${it.symbol}" })
                    }
                    if (page == 1) {
                        bindView.refreshLayout.finishRefresh()
                        // Old footers are removed first so that repeated refreshes don't stack
                        // them, and a new footer is added only when the page has rows.
                        adapter.removeAllFooterView()
                        adapter.setList(fetchPage.data?.list)
                        fetchPage.data?.list?.takeIf { it.isNotEmpty() }?.let {
                            val footerView = layoutInflater.inflate(
                                R.layout.layout_id_low_m3,
                                FrameLayout(mContext),
                                true
                            )
                            adapter.addFooterView(footerView)
                        }
                    } else {
                        // A null or empty later page ends load-more, while a non-empty one is
                        // appended and completes it.
                        fetchPage.data?.list.takeIf { !it.isNullOrEmpty() }?.let {
                            adapter.addData(it)
                            adapter.loadMoreModule.loadMoreComplete()
                        } ?: adapter.loadMoreModule.loadMoreEnd(false)
                    }
                    // After a failed or empty fetch the same page is requested again; for example,
                    // page 1 with rows advances the counter to 2.
                    fetchPage.data?.list?.takeIf { it.isNotEmpty() }?.let { page++ }
                }
            } else {
                withContext(Dispatchers.Main) {
                    if (page == 1) bindView.refreshLayout.finishRefresh(false) else adapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    override fun initView() {
        val bundle = argumentBundle
        // Both values are read before the decoration, the adapter or the load-more view are first
        // used, so the lazy fields capture them.
        rankType = bundle.getString("rankType", "")
        marketType = bundle.getString("marketType", "")

        bindView.recyclerView.layoutManager = LinearLayoutManager(context)
        bindView.recyclerView.addItemDecoration(decoration)
        bindView.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
        adapter.loadMoreModule.loadMoreView = loadMoreView
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        bindView.refreshLayout.setOnRefreshListener {
            page = 1
            initData()
        }
    }

    override fun network(status: Int) {
        mNetworkStatus = status
        // The fetch runs only while the fragment is shown, status is 1 and no data has been loaded
        // yet.
        if (isShow && status == 1 && !isDataInitiated) initData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The fragment's own adapter is used, and every row is assumed to be a QuoteBean.
        val item = this.adapter.data[position] as QuoteBean
        val bundle = Bundle()
        bundle.putString("symbol", item.symbol)
        bundle.putString("market", item.market)
        // A null securityType falls back to "1", matching the securityType sent in the fetch
        // parameters.
        bundle.putString("securityType", item.securityType ?: "1")
        startActivity(StockDetailsActivity::class.java, bundle)
    }

    override fun onResume() {
        super.onResume()
        if (lastMarketStatus != MarketLevelResolver.levelForMarket(marketType)) {
            page = 1
            initData()
        }
    }

    @Subscribe
    fun themeSuccess(themeSuccess: ThemeSuccess?) {
        if (themeSuccess != null) {
            // Null events are ignored, and the clearing is posted to the UI thread.
            activity?.runOnUiThread { clearDecorationCache() }
        }
    }

}
