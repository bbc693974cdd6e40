/*
 * Shows a paged list of strategies for one market in a pull-to-refresh recycler and opens a
 * details screen when an item is tapped. initView reads the market from the arguments that
 * newInstance sets. initData fetches the page number held in page on the IO dispatcher, then
 * updates the adapter and refresh layout on the main thread. Refresh and reload reset page to 1,
 * while load-more keeps its current value, which only a successful nonempty page advances.
 */
package fragment

import activity.StrategyDetailsActivity

import adapter.StrategyAdapter

import android.os.Bundle

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import base.BaseFragment

import bean.HttpResult
import bean.PageListBean
import bean.StrategyBean

import com.dratebex.R
import com.dratebex.databinding.RecyclerRefreshOnlyBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import views.DefLoadMoreView

class StrategyListFragment2(
    private val layoutRes: Int = R.layout.layout_id_low_d3
) : BaseFragment<RecyclerRefreshOnlyBinding>() {

    companion object {
        /**
         * Builds the fragment with the default layout, passing market and isPreferred only as
         * arguments.
         */
        fun newInstance(market: String, isPreferred: Boolean = false): StrategyListFragment2 {
            val fragment = StrategyListFragment2()
            val args = Bundle()
            args.putString("market", market)
            args.putBoolean("isPreferred", isPreferred)
            fragment.arguments = args
            return fragment
        }
    }

    internal var market: String = ""
    internal var isPreferred: Boolean = false

    /**
     * Next page to request, starting at 1; refresh and load-more both read and change it.
     */
    internal var page = 1
    internal val adapter by lazy {
        StrategyAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val bundle = Bundle()
                // Passes the tapped StrategyBean as a parcelable under the key bean.
                bundle.putParcelable("bean", getItem(position))
                startActivity(StrategyDetailsActivity::class.java, bundle)
            }
        }
    }


    fun reload() {
        // When isShow is false the call has no effect and page is left unchanged.
        if (isShow) {
            page = 1
            initData()
        }
    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun network(networkResult: Int) {
    }

    override fun initData() {
        lifecycleScope.launch {
            val params: HashMap<String, Any?> = HashMap()
            params["market"] = market
            params["page"] = page
            params["pageSize"] = 20

            // Requests one page of strategies for the current market
            val task = StrategyPageFetcher(mContext, this@StrategyListFragment2, params)

            val result: HttpResult<PageListBean<StrategyBean>> = withContext(Dispatchers.IO, task)
            // Only code 1 counts as success; any other code goes to the failure branch.
            if (result.code == 1) {
                val list = result.data?.list ?: ArrayList()
                withContext(Dispatchers.Main) {
                    // Page 1 replaces the list: for example, 12 items are set, load-more ends
                    // because 12 < 20, and page becomes 2.
                    if (page == 1) {
                        bindView.refreshLayout.finishRefresh(true)
                        adapter.setList(list)
                        if (list.isNotEmpty()) {
                            adapter.removeEmptyView()
                        } else {
                            adapter.setEmptyView(R.layout.layout_id_low_l2)
                        }
                        if (list.size < 20) {
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                    } else {
                        // Later pages end load-more only on an empty or null list, so a short
                        // nonempty page still allows another request.
                        if (result.data?.list.isNullOrEmpty()) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                        adapter.addData(list)
                    }
                    // An empty page leaves page unchanged, so the next load-more asks for the same
                    // page again.
                    if (list.isNotEmpty()) {
                        page++
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    // A failure does not advance page, so a retried load-more requests the same
                    // page number.
                    if (page > 1) {
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        bindView.refreshLayout.finishRefresh(false)
                    }
                }
            }
        }
    }

    override fun initView() {
        val bundle = argumentBundle
        // initData sends whatever market holds, so this must run first; a missing argument gives
        // an empty market.
        market = bundle.getString("market", "")
        isPreferred = bundle.getBoolean("isPreferred", false)
        bindView.recyclerView.layoutManager = LinearLayoutManager(mContext)
        bindView.recyclerView.adapter = adapter
        // This is the initial empty view; a successful empty first page swaps it for a different
        // layout.
        adapter.setEmptyView(R.layout.layout_id_low_k2)
        adapter.loadMoreModule.loadMoreView = DefLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadNextPage()
        }
        bindView.refreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    private fun loadNextPage() {
        initData()
    }

    private fun refreshData() {
        page = 1
        initData()
    }
}
