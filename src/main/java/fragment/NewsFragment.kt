/*
 * Shows a paged news list for one instrument, twenty items per page. initView reads symbol and
 * market from the arguments and sets up the RecyclerView, item clicks and the load-more listener.
 * That listener and reload both call initData. initData builds the request, runs NewsPageFetcher
 * on the IO dispatcher, and on success either replaces the list for page 1 or appends later pages.
 * The page counter lives in the fragment, and the first-page end time lives in Hawk; both are
 * shared across calls. The host context must implement SwitchCallback.
 */
package fragment

import activity.WebViewActivity
import adapter.XwAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import bean.NewsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.R
import com.dratebex.databinding.UnitRecyclerBinding
import com.orhanobut.hawk.Hawk
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.NetworkMonitor
import utils.StockKeyBuilder
import views.DefLoadMoreView

class NewsFragment(private val layoutRes: Int = R.layout.unit_recycler) : BaseFragment<UnitRecyclerBinding>(), OnItemClickListener {
    override fun getLayoutRes() = layoutRes


    /**
     * A single lazily created adapter feeds the list, the load-more module and the item lookup in
     * onItemClick.
     */
    private val adapter by lazy { XwAdapter(null) }
    private var symbol=""
    private var market=""
    private var securityType = ""
    /**
     * The next page to request. It starts at 1, moves forward only after a non-empty page, and
     * reload sets it back to 1.
     */
    private var page = 1
    private val contextRef by lazy { WeakReference(mContext) }
    /**
     * Casts the host context on first use. If the host does not implement SwitchCallback, or the
     * context is already gone, that first use throws.
     */
    val switchCallback by lazy { contextRef.get() as SwitchCallback }

    override fun initData() {
        // A first-page load pins the end time that later pages are fetched against
        if (page == 1 && NetworkMonitor.isNetworkConnected()) Hawk.put("refreshTime2", (System.currentTimeMillis() / 1000))
        lifecycleScope.launch {
            val params = HashMap<String, Any>()
            params["instrument"] = StockKeyBuilder.joinPair(market, symbol)
            params["page"] = page
            params["pageSize"] = 20
            params["types"] = "1,2,3,4,5,6,7,8,9,10,12,13,14"
            // Falls back to 0 when no first-page time was ever stored, for example when the first
            // load ran offline.
            params["endTime"] = Hawk.get("refreshTime2", 0L)
            params["channel"] = StockKeyBuilder.getNewsChannel()
            // NewsPageFetcher is the block that withContext runs on IO, with this fragment and the
            // params. Its result carries a code and an optional list.
            val httpResult =
                withContext(
                    Dispatchers.IO,
                    NewsPageFetcher(
                        mContext,
                        this@NewsFragment,
                        params
                    )
                )

            // Only code 1 counts as success; every other code takes the failure branch.
            when (httpResult.code) {
                1 -> {
                    withContext(Dispatchers.Main) {
                        switchCallback.setLoading(true)
                        if (page == 1) {
                            // On page 1 a null or empty list shows the empty view, and setList
                            // replaces whatever was shown before.
                            if (httpResult.data?.list != null && httpResult.data?.list!!.isNotEmpty()) bindView.includedBinding.emptyView.visibility =
                                View.GONE
                            else bindView.includedBinding.emptyView.visibility = View.VISIBLE
                            adapter.setList(httpResult.data?.list)
                        } else if (httpResult.data != null) {
                            if (httpResult.data?.list != null && httpResult.data?.list!!.isNotEmpty()) {
                                // On later pages a non-empty list is appended. A null data or
                                // empty list ends load-more, and passing false keeps the end view
                                // visible.
                                adapter.loadMoreModule.loadMoreComplete()
                                adapter.addData(
                                    httpResult.data?.list ?: ArrayList<NewsBean>()
                                )
                            } else adapter.loadMoreModule.loadMoreEnd(false)
                        } else adapter.loadMoreModule.loadMoreEnd(false)

                        // If page 1 returns 20 items, page becomes 2. An empty or failed page
                        // leaves page unchanged, so the next attempt asks for the same page again.
                        if (httpResult.data != null && httpResult.data?.list != null && httpResult.data?.list!!.isNotEmpty()) page += 1
                    }
                }
                else -> {
                    withContext(Dispatchers.Main) {
                        // On failure, page 1 reports false to the host, and later pages mark
                        // load-more failed so it can be retried.
                        if (page == 1) switchCallback.setLoading(false)
                        else adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }

    override fun initView() {
        val bundle = argumentBundle
        symbol = bundle.getString("symbol") ?: ""
        market = bundle.getString("market") ?: ""
        securityType = bundle.getString("securityType", "1")
        bindView.recyclerView.layoutManager = LinearLayoutManager(context)
        bindView.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
        adapter.loadMoreModule.loadMoreView = DefLoadMoreView()
        // Each load-more request reuses initData with whatever page currently holds.
        adapter.loadMoreModule.setOnLoadMoreListener({
            initData()
        })
    }

    override fun network(networkStatus: Int) {
        mNetworkStatus = networkStatus
        // Loads only while visible, when the status is 1 and the data has not yet been loaded.
        if (isShow && networkStatus == 1 && !isDataInitiated) initData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: android.view.View, position: Int) {
        // The item is read from the fragment's own adapter, not from the adapter parameter.
        val item: NewsBean = this.adapter.getItem(position)
        val bundle = Bundle()
        bundle.putString("url", item.url)
        bundle.putString("key", "shareNews")
        bundle.putString("id", item.id)
        bundle.putString("market", item.articleMarket)
        // A null title is sent as an empty string.
        bundle.putString("content", item.articleTitle ?: "")
        startActivity(WebViewActivity::class.java, bundle)
    }

    fun reload() {
        if (isShow) {
            // Going back to page 1 makes initData store a new end time when connected and replace
            // the list instead of appending.
            page = 1
            initData()
        }
    }

    interface SwitchCallback {
        fun setLoading(success: Boolean)
    }

}
