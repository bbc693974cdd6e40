/*
 * Shows a paged, pull-to-refresh list of company action items for one market type and opens stock
 * details when a row is tapped. initData requests a page of 20 on the IO dispatcher. On any result
 * code other than 1 it runs the failure handler on Main. Otherwise it refreshes quotes for the
 * page's items through syncInstruments and then applies the page result on Main. Refresh and
 * load-more both go through initData, with the shared page field choosing which page is requested.
 */
package fragment

import activity.StockDetailsActivity
import adapter.CompanyActionAdapter
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.QuoteCache
import base.BaseFragment
import bean.ActionBean
import bean.HttpResult
import bean.PageListBean
import bean.PageMapBean
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratebex.R
import com.dratebex.databinding.RefreshListTextBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import http.ApiCallWrapper
import http.ApiServiceFactory
import kotlinx.coroutines.withContext
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import utils.StockKeyBuilder
import utils.ToastUtils
import views.DefLoadMoreView

class CompanyActionFragment(private val layoutRes: Int = R.layout.refresh_list_text) : BaseFragment<RefreshListTextBinding>(),
    OnLoadMoreListener , OnRefreshListener{

    /**
     * The 1-based page number sent with each request; onRefresh resets it to 1, and onLoadMore
     * treats 1 as having nothing further to load.
     */
    internal var page = 1
    internal val adapter by lazy { CompanyActionAdapter(null) }
    /**
     * Filled from the "marketType" argument in initView, falling back to an empty string, so
     * initView must run before initData for the filter to be sent.
     */
    internal var marketType = ""

    override fun initData() {
        lifecycleScope.launch {
            val params = hashMapOf<String, Any?>(
                "page" to page,
                "pageSize" to 20,
                "marketType" to marketType
            )
            val result = withContext(
                Dispatchers.IO,
                CompanyActionPageListRequest(mContext, this@CompanyActionFragment, params)
            ) as HttpResult<*>
            if (result.code != 1) {
                withContext(Dispatchers.Main, ApplyLoadFailureLambda(this@CompanyActionFragment))
                return@launch
            }

            val list = (result.data as PageListBean<ActionBean>?)?.list
            // syncInstruments suspends until the quote request finishes, so the page result is
            // applied only after the quotes are cached; a null list skips the sync.
            list?.also { syncInstruments(it) }
            withContext(Dispatchers.Main, ApplyPageResultLambda(this@CompanyActionFragment, result))
        }
    }

    override fun initView() {
        marketType = argumentBundle.getString("marketType", "")
        val layoutManager = LinearLayoutManager(mContext)
        bindView.recyclerView.layoutManager = layoutManager
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position] as ActionBean
            // Rows in restricted markets do nothing when tapped.
            if (ToastUtils.isMarketRestricted(mContext, bean.market)) return@setOnItemClickListener
            val bundle = Bundle()
            bundle.putString("symbol", bean.symbol)
            bundle.putString("market", bean.market)
            // A missing security type is sent as "1".
            bundle.putString("securityType", bean.securityType ?: "1")
            startActivity(StockDetailsActivity::class.java, bundle)
        }

        adapter.loadMoreModule.loadMoreView = DefLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        bindView.recyclerView.setAdapter(adapter)
        bindView.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
            CompanyActionLoadMoreLayoutListener(layoutManager , this)
        )
        bindView.refreshLayout.setOnRefreshListener(this)
    }

    override fun network(status: Int) {
        mNetworkStatus = status
        // The status is stored in every case, but a fetch starts only when the fragment is shown,
        // the status is 1 and data has not been initiated yet.
        if (!isShow || status != 1 || isDataInitiated) return
        initData()
    }

    override fun onLoadMore() {
        // With page at 3 another page is requested; with page at 1 loading ends and the load-more
        // footer is told so.
        if (page > 1) {
            initData()
        } else {
           adapter.loadMoreModule.loadMoreEnd(true)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        initData()
    }

    override fun getLayoutRes() = layoutRes


    /**
     * Caches quotes for the given items and then notifies their rows on Main; an empty list sends
     * no request, and a result code other than 1 returns without caching or notifying.
     */
    internal suspend fun syncInstruments(list: List<ActionBean>) {
        if (list.isEmpty()) return
        val keys = StockKeyBuilder.buildStockKeys(list)
        val prams = hashMapOf<String, Any?>(
            "instruments" to keys,
            "format" to 1
        )
        val result = withContext(Dispatchers.IO, ApiCallWrapper({ ApiServiceFactory.getServiceByEnvironment(mContext, 0).securityList(prams) }, mContext, true)) as HttpResult<*>
        if (result.code != 1) return
        // The list field of the response is read as a map from string key to quote.
        @Suppress("UNCHECKED_CAST") val quotes = (result.data as PageMapBean<*>?)?.list as Map<String, bean.QuoteBean>?
        if (quotes != null) QuoteCache.putAll(quotes)
        withContext(Dispatchers.Main, NotifyItemsChangedLambda(list, this))
    }
}
