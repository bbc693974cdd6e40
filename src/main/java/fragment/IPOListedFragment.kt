/*
 * Shows a paged list of IPO entries for one market, and after each page arrives it fetches quotes
 * for that page's items into QuoteCache. initView reads the market type from the arguments and
 * wires up load-more and pull-to-refresh, both of which call initData. Refresh first resets page
 * to 1. initData captures the page number, runs the list request on the IO dispatcher, and then
 * hands the result to blocks on the main dispatcher. A code other than 1 goes to the failure
 * block; otherwise quotes load before the page is appended.
 */
package fragment

import activity.StockDetailsActivity
import adapter.IPOListedAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.QuoteCache
import base.BaseFragment
import bean.IPOBean
import bean.PageListBean
import bean.PageMapBean
import bean.QuoteBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.R
import com.dratebex.databinding.RefreshListBinding4
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.StockKeyBuilder
import utils.ToastUtils
import views.DefLoadMoreView

//IPO
class IPOListedFragment(private val layoutRes: Int = R.layout.fragment_ipo_listed) : BaseFragment<RefreshListBinding4>(),
    OnItemClickListener {

    /**
     * Built on first access, so initView, the item-click handler and the data callbacks all share
     * one adapter instance.
     */
    private val adapterLazy: Lazy<IPOListedAdapter> = lazy { createAdapter() }
    internal var page = 1//当前页
    private var sortField = ""
    private var sortOrder = ""
    /**
     * Set in initView, and "HK" is used when the argument is absent; initData sends this value as
     * "marketType".
     */
    private var marketType = ""

    internal fun getListAdapter(): IPOListedAdapter = adapterLazy.value

    private fun createAdapter(): IPOListedAdapter {
        return IPOListedAdapter(null)
    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initData() {
        lifecycleScope.launch {
            // Captured before the request so the append step gets the page this response was asked
            // for, even if a refresh changes page meanwhile.
            val requestPage = page
            val params = HashMap<String, Any>().apply {
                put("marketType", marketType)
                put("page", requestPage)
                put("pageSize", 20)//每页大小
                put("order", sortOrder)
                put("field", sortField)
            }
            // The block runs on IO; a result code of 1 means success and any other code ends this
            // load through the failure block on main.
            val result = withContext(Dispatchers.IO, IPOListedPageListFetcher(mContext, this@IPOListedFragment, params))
            if (result.code != 1) {
                withContext(Dispatchers.Main, LoadMoreFailCoroutine(this@IPOListedFragment))
                return@launch
            }
            // Data that is not a PageListBean, or a null list, skips quote loading but still
            // reaches the append step.
            val data = result.data as? PageListBean
            val list = data?.list
            if (list != null) {
                loadQuotes(list)
            }

            withContext(Dispatchers.Main, AppendPageCoroutine(this@IPOListedFragment, result, requestPage))
        }
    }



    override fun initView() {
        marketType = argumentBundle.getString("marketType") ?: "HK"
        getListAdapter().loadMoreModule.loadMoreView = DefLoadMoreView()
        getListAdapter().setOnItemClickListener(this)
        // Load-more requests data only while page is above 1; at page 1 it ends load-more at once
        // with true.
        getListAdapter().loadMoreModule.setOnLoadMoreListener {
            if (page > 1) {
                initData()
            } else {
                getListAdapter().loadMoreModule.loadMoreEnd(true)
            }
        }
        bindView.recyclerView.layoutManager = LinearLayoutManager(mContext)
        bindView.recyclerView.adapter = getListAdapter()
        bindView.refreshLayout.setOnRefreshListener {
            page = 1
            initData()
        }
    }


    /**
     * Does nothing for an empty list; otherwise the page's instrument keys are sent with format 1,
     * and the adapter is refreshed only when the quote request returns code 1.
     */
    private suspend fun loadQuotes(list: List<IPOBean>) {
        if (list.isEmpty()) return
        val mapParams = HashMap<String, Any>().apply {
            put("instruments", StockKeyBuilder.buildStockKeys(list))
            put("format", 1)
        }
        val result = withContext(Dispatchers.IO, IPOListedQuoteFetchCoroutine(mContext, this@IPOListedFragment, mapParams))
        if (result.code == 1) {
            val data = result.data as? PageMapBean
            (data?.list as? Map<String, QuoteBean>)?.let {
                QuoteCache.putAll(it)
            }

            withContext(Dispatchers.Main, RefreshAdapterCoroutine(list, this@IPOListedFragment))
        }
    }

    /**
     * The first load runs only when the fragment is shown, the state is 1 and data has not been
     * initiated yet.
     */
    override fun network(netWorkState: Int) {
        mNetworkStatus = netWorkState
        if ( isShow && netWorkState == 1) {
            // 第一次加载网络数据
            if (!isDataInitiated) {
                initData()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Position indexes the adapter's data list directly.
        val bean = getListAdapter().data[position]

        // Nothing opens for a restricted market; otherwise securityType falls back to "1" and
        // greyFlag falls back to 3.
        if (!ToastUtils.isRestrictedMarket(mContext, bean.market)) {
            //跳转信息详情界面
            val bundle = Bundle()
            bundle.putString("market", bean.market)
            bundle.putString("symbol", bean.symbol)
            bundle.putString("securityType", bean.securityType ?:"1")
            bundle.putInt("greyFlag", bean.greyFlag ?: 3)
            startActivity(StockDetailsActivity::class.java, bundle)
        }
    }

}
