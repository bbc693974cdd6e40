package fragment

import activity.WebViewActivity
import adapter.NoticesAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.R
import com.dratebex.databinding.UnitRecyclerBinding
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.StockKeyBuilder
import views.DefLoadMoreView

/**
 * Shows one page of notices for the symbol, market and security type from the argument bundle,
 * growing by pages through the adapter's load-more module.
 */
class NoticeListFragment constructor(@LayoutRes private val layoutRes: Int = R.layout.unit_recycler) :
    BaseFragment<UnitRecyclerBinding>(), OnItemClickListener {
    override fun getLayoutRes() = layoutRes
    private val adapter: NoticesAdapter by lazy { NoticesAdapter(null) }


    /**
     * Starts over from page 1 and reloads, only while the fragment is shown; otherwise it does
     * nothing.
     */
    fun refreshOnShow() {
        if (isShow) {
            page = 1
            initData()
        }
    }


    interface SwitchCallback {
        fun setLoading(isStartLoading: Boolean)
    }

    private val contextRef: WeakReference<Context> by lazy { WeakReference(mContext) }
    /**
     * The host context must implement SwitchCallback, or the cast fails the first time this is
     * read.
     */
    val switchCallback: SwitchCallback by lazy { contextRef.get() as SwitchCallback }// 切换回调


    private var symbol: String = ""
    private var market: String = ""
    private var securityType: String = ""
    /**
     * Next page to request; it advances only after a response with a non-empty list, so a failed
     * or empty load asks for the same page again.
     */
    private var page: Int = 1


    override fun initData() {
        lifecycleScope.launch {
            val map = hashMapOf<String, Any>()
            map["symbol"] = symbol
            map["market"] = market
            map["securityType"] = securityType
            map["page"] = page
            map["channel"] = StockKeyBuilder.getNewsChannel()
            // NoticePageLoader runs the request off the main thread; the map is read here, so
            // later page changes don't affect it.
            val result = withContext(Dispatchers.IO, NoticePageLoader(mContext, this@NoticeListFragment, map))
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    switchCallback.setLoading(true)
                    // Page 1 replaces the list and picks between the empty view and the list;
                    // later pages append.
                    if (page == 1) {
                        if (result.data?.list?.isNotEmpty() == true) {
                            bindView.includedBinding.emptyView.visibility = View.GONE
                            bindView.recyclerView.visibility = View.VISIBLE
                        } else {
                            bindView.includedBinding.emptyView.visibility = View.VISIBLE
                            bindView.recyclerView.visibility = View.GONE
                        }
                        adapter.setList(result.data?.list)
                    } else {
                        val list = result.data?.list
                        // An empty later page means nothing is left, so load-more is marked ended
                        // rather than complete.
                        if (list.isNullOrEmpty().not()) {
                            adapter.loadMoreModule.loadMoreComplete()
                            list?.let { adapter.addData(it) }
                        } else {
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                    if (result.data?.list?.isNotEmpty() == true) {
                        page++
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    // A failed first page is reported through the host callback; a failed later
                    // page shows the load-more retry state.
                    if (page == 1) {
                        switchCallback.setLoading(false)
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }

    override fun initView() {
        argumentBundle.let {
            this.symbol = it.getString("symbol") ?: ""
            this.market = it.getString("market") ?: ""
            // securityType falls back to "1" only when the key is missing, while symbol and market
            // fall back to an empty string.
            this.securityType = it.getString("securityType", "1")
        }
        bindView.recyclerView.layoutManager = LinearLayoutManager(context)
        bindView.recyclerView.adapter = adapter
        val loadMoreView = DefLoadMoreView()
        adapter.loadMoreModule.loadMoreView = loadMoreView
        // Each load-more request calls initData again with the current page.
        adapter.loadMoreModule.setOnLoadMoreListener { initData() }
        adapter.setOnItemClickListener(this)
    }

    override fun network(network: Int) {
        mNetworkStatus = network
        // Loads only on a network value of 1, while shown and not yet loaded, so a reconnect
        // doesn't reload data already present.
        if (isShow && network == 1 && isDataInitiated.not()) {
            initData()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        this.adapter.getItem(position).let {
            // Prefers ossFile and falls back to sourceFile when ossFile is null or blank.
            var url = it.ossFile
            if (url.isNullOrBlank()) {
                url = it.sourceFile
            }
            startActivity(WebViewActivity::class.java, Bundle().apply {
                putString("title", it.noticeTitle)
                putString("url", url)
            })
        }
    }
}
