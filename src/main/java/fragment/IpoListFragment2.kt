/*
 * Shows one market's IPO list as pages fetched on the IO dispatcher and applied to the adapter on
 * the main thread. initView reads marketType from the arguments and wires up load-more and
 * pull-to-refresh, so it should run before initData, which sends marketType. The page counter is
 * shared state: refresh and network recovery reset it to 1, initData requests its current value,
 * and it advances only after a non-empty page. Each successful page is also stored in IpoCache.
 */
package fragment

import activity.StockDetailsActivity
import adapter.IPOTobeListedAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.IpoCache
import base.BaseFragment
import bean.HttpResult
import bean.IPOBean
import bean.PageListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.R
import com.dratebex.databinding.RefreshRecyclerBinding4
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.ToastUtils
import views.DefLoadMoreView

/**
 * Paged IPO list for one market, with pull-to-refresh and load-more.
 */
class IpoListFragment2(private val layoutRes: Int = R.layout.layout_id_e2) :
    BaseFragment<RefreshRecyclerBinding4>(), OnItemClickListener {

    private var marketType = ""
    private var page = 1  // 页码
    private val adapter: IPOTobeListedAdapter by lazy {
        IPOTobeListedAdapter(
            null
        )
    }
    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initData() {
        lifecycleScope.launch {
            // The page is captured before the IO call so the response can be checked against the
            // page that is current when it returns.
            val requestPage = page
            val params = HashMap<String, Any>()
            params["page"] = requestPage
            params["marketType"] = marketType
            val result: HttpResult<PageListBean<IPOBean>> =
                withContext(Dispatchers.IO, IpoList2PageListFetcher(mContext, this@IpoListFragment2, params))
            if (result.code == 1) {
                val data = result.data
                // The cache is filled before the stale-page check, so even a response that is
                // later dropped still lands in IpoCache.
                IpoCache.putList(data?.list)
                withContext(Dispatchers.Main) {
                    // A response for a page other than the current one is out of date and is dropped.
                    if (requestPage != page) return@withContext
                    if (page == 1) {
                        bindView.refreshLayout.finishRefresh(true)
                        // A null list fails this size check, so it hides the empty view rather
                        // than showing it.
                        if (data?.list?.size == 0) {
                            bindView.includedLayout.emptyView.visibility =
                                View.VISIBLE
                        } else {
                            bindView.includedLayout.emptyView.visibility =
                                View.GONE
                        }
                        adapter.setList(data?.list)
                    } else {
                        if (data?.list?.size == 0) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            data?.list?.let { adapter.addData(it) }
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    // Example: page 1 returns 20 rows, page becomes 2 and load-more asks for page
                    // 2; an empty page 2 ends load-more and leaves page at 2.
                    if (!data?.list.isNullOrEmpty()) {
                        // 成功，页码+1
                        page++
                    }

                }
            } else {
                withContext(Dispatchers.Main) {
                    bindView.refreshLayout.finishRefresh(false)
                    // Only load-more requests (page above 1) have a load-more state to mark as
                    // failed; a failed page 1 just stops the refresh.
                    if (page > 1) {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }

    }


    override fun initView() {
        marketType = argumentBundle.getString("marketType", "")
        val recyclerView = bindView.rv
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
        adapter.loadMoreModule.loadMoreView = DefLoadMoreView()
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Page stays 1 until a non-empty page has loaded, so load-more is ended instead of
            // requesting again.
            if (page > 1) {
                initData()
            } else {
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        }
        // Pull-to-refresh reloads the list from page 1.
        bindView.refreshLayout.setOnRefreshListener {
            page = 1
            initData()
        }
    }

    override fun network(netStatus: Int) {
        // Reloads from page 1 only while the fragment is shown, netStatus is 1 and isDataInitiated
        // is false.
        if (isShow && netStatus == 1 && !isDataInitiated) {
            page = 1
            initData()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val ipoBean = this.adapter.data[position] as IPOBean
        if (!ToastUtils.isUnsupportedMarket(mContext, ipoBean.market)) {
            val bundle = Bundle()
            bundle.putString("symbol", ipoBean.symbol)
            bundle.putString("market", ipoBean.market)
            // A missing securityType or greyFlag defaults to "1" or 0 before being passed on.
            bundle.putString("securityType", ipoBean.securityType ?: "1")
            bundle.putInt("greyFlag", ipoBean.greyFlag ?: 0)
            startActivity(StockDetailsActivity::class.java, bundle)
        }
    }
}
