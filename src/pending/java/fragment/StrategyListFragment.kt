package fragment

import activity.StrategyDetailsActivity
import adapter.StrategyAdapter
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.dratebex.R
import com.dratebex.databinding.SimpleListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import views.DefLoadMoreView

/**
 * 按市场分页加载的策略列表
 */
class StrategyListFragment(
    private val layoutRes: Int = R.layout.fragment_recycle_view
) : BaseFragment<SimpleListBinding>() {

    private var market = ""
    internal var preferred = false
    private var page = 1

    /**
     * Created on first use so the click listener is attached once and every access gets the same
     * adapter.
     */
    private val adapterLazy: StrategyAdapter by lazy {
        StrategyAdapter().apply {
            // Passes the tapped item to the details screen under the "bean" key.
            setOnItemClickListener { adapter, _, position ->
                val bundle = Bundle().apply {
                    putParcelable("bean", getItem(position))
                }
                startActivity(StrategyDetailsActivity::class.java, bundle)
            }
        }
    }

    private val adapter: StrategyAdapter
        get() = adapterLazy

    /**
     * Only reloads while the fragment is showing, and always restarts from the first page so the
     * list is replaced rather than appended.
     */
    fun refresh() {
        if (isShow) {
            page = 1
            initData()
        }
    }

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {
        // Sends the current market and page with a fixed size of 20 per request.
        lifecycleScope.launch {
            val map = hashMapOf<String, Any>()
            map.put("market", market)
            map.put("page", page)
            map.put("pageSize", 20)

            // The loader runs on the IO dispatcher and its result is handled back on the main
            // thread.
            val request = withContext(
                Dispatchers.IO,
                StrategyListPageListLoader(mContext, this@StrategyListFragment, map)
            )
            if (request.code == 1) {
                // A missing list is treated as an empty page.
                val receivedList = request.data?.list ?: arrayListOf()
                withContext(Dispatchers.Main) {
                    // The first page replaces the contents and picks the empty view. Later pages
                    // are appended.
                    if (page == 1) {
                        adapter.setList(receivedList)
                        if (receivedList.isNotEmpty()) {
                            adapter.removeEmptyView()
                        } else {
                            adapter.setEmptyView(R.layout.layout_empty_private_list)
                        }
                        // Fewer than the requested 20 items means there is nothing more to load.
                        if (receivedList.size < 20) {
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                    } else {
                        adapter.addData(receivedList)
                    }
                    if (request.data?.list.isNullOrEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd()
                    }else{
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                    // The page only advances when items came back, so an empty reply does not skip
                    // a page.
                    if (receivedList.isNotEmpty()) {
                        page++
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    // A failed first page leaves the current list and empty view as they are. Only
                    // a failed load-more is reported.
                    if (page > 1) {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }

    override fun initView() {
        // Both keys match the ones written by create2. A missing market falls back to an empty
        // string.
        market = argumentBundle.getString("market", "")
        preferred = argumentBundle.getBoolean("isPreferred", false)

        bindView.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@StrategyListFragment.adapter
        }
        // A placeholder shown until the first page replaces it.
        adapter.setEmptyView(R.layout.layout_empty_recycler_view)

        adapter.loadMoreModule.loadMoreView = DefLoadMoreView()
        // Each scroll to the end asks for the page after the last one that returned items.
        adapter.loadMoreModule.setOnLoadMoreListener {
            initData()
        }
    }

    override fun network(message: Int) {}

    companion object {
        /**
         * Keeps the market and flag in arguments, not the constructor, so they are read back in
         * initView.
         */
        fun create2(market: String, preferred: Boolean = false): StrategyListFragment {
            return StrategyListFragment().apply {
                arguments = Bundle().apply {
                    putString("market", market)
                    putBoolean("isPreferred", preferred)
                }
            }
        }
    }
}
