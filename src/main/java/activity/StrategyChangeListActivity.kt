/*
 * Shows a paged list of StrategyStockBean items for the strategy id taken from the intent extras,
 * twenty per page. initView wires the recycler view, the load-more listener and pull-to-refresh,
 * and both listeners call initData, with refresh first resetting page to 1. initData fetches
 * through PageLoader on the IO dispatcher, then on the main thread either replaces the list (page
 * 1) or appends to it. stockList is kept equal to the adapter's contents. A ThemeSuccess event
 * clears the group header cache and redraws the decorations.
 */
package activity

import adapter.StrategyWeightHistoryAdapter
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.PageListBean
import bean.StrategyStockBean
import com.dratebex.R
import com.dratebex.databinding.RefreshRecyclerBinding9
import event.ThemeSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import utils.ToastUtils
import views.DefLoadMoreView
import views.decoration.IPODecoration

class StrategyChangeListActivity(private val layoutRes:Int=R.layout.activity_strategy_change_list) : BaseActivity<RefreshRecyclerBinding9>() {
    override fun getLayoutRes(): Int = layoutRes
    internal val stockList: MutableList<StrategyStockBean> by lazy { mutableListOf() }
    /**
     * Group headers are 56dp, converted to pixels for this activity; the decoration is built once,
     * so theme changes clear its cache rather than rebuild it.
     */
    private val decoration: IPODecoration by lazy { IPODecoration.Builder.init(this, GroupHeaderListener(this)).setGroupHeight(ToastUtils.dp2px(this, 56f)).build() }
    private val adapter: StrategyWeightHistoryAdapter by lazy { StrategyWeightHistoryAdapter() }
    /**
     * Next page to request, starting at 1; refresh resets it to 1, and it is incremented only
     * after a non-empty page.
     */
    private var page: Int = 1

    /**
     * Read from the "id" extra in initView, 0 when absent; initData uses it, so initView must run
     * before the first load.
     */
    private  var strategyId=0
    override fun initData() {
        lifecycleScope.launch {
            // Captured before the request so the response can be compared with page, which a
            // refresh may reset while the request runs.
            val requestPage = page
            val map=hashMapOf<String,Any>("strategyId" to strategyId, "page" to requestPage, "pageSize" to 20)
            // PageLoader runs as the block of withContext on the IO dispatcher, and its return
            // value becomes result.
            val result = withContext(Dispatchers.IO, PageLoader(this@StrategyChangeListActivity, this@StrategyChangeListActivity, map))
            // Only code 1 takes the success path; any other code ends the refresh or fails the
            // load-more below.
            if (result.code == 1) {
                // Unchecked cast; null data falls back to an empty list on the next line.
                val data = result.data as PageListBean<StrategyStockBean>?
                val list: List<StrategyStockBean> = data?.list ?: arrayListOf()
                withContext(Dispatchers.Main) {
                    // A response for a page other than the current one is out of date and is dropped.
                    if (requestPage != page) return@withContext
                    bindingView.refreshLayout.finishRefresh(true)
                    // Page 1 replaces both stockList and the adapter contents; fewer than 20
                    // items, e.g. 7, means no later page exists, so load-more is ended.
                    if (page == 1) {
                        bindingView.refreshLayout.finishRefresh(true)
                        stockList.clear()
                        stockList.addAll(list)
                        if (list.isNotEmpty())
                            adapter.removeEmptyView()
                        else {
                            adapter.setEmptyView(R.layout.layout_empty_view)
                        }
                        adapter.setList(list)
                        if (list.size < 20) {
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                    } else {
                        // Later pages append; an empty page ends load-more and leaves page
                        // unchanged.
                        if (list.isNotEmpty()) {
                            stockList.addAll(list)
                            adapter.addData(list)
                            adapter.loadMoreModule.loadMoreComplete()
                        } else {
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                    // advance to the next page only when this one returned items
                    if (list.isNotEmpty())
                        page++
                }
            } else {
                withContext(Dispatchers.Main) {
                    // Neither failure branch advances page, so the next load-more or refresh
                    // requests the same page again.
                    if (page == 1) {
                        bindingView.refreshLayout.finishRefresh(false)
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        strategyId=intentExtras.getInt("id",0)
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.addItemDecoration(decoration)
        bindingView.recyclerView.adapter = adapter
        adapter.loadMoreModule.loadMoreView= DefLoadMoreView()
        // Load-more calls initData with page already advanced past the last non-empty response.
        adapter.loadMoreModule.setOnLoadMoreListener {
            initData()
        }
        bindingView.refreshLayout.setOnRefreshListener {
            page = 1
            initData()
        }
    }

    @Subscribe
    fun themeSuccess(success: ThemeSuccess?) {
        if (success == null) return
        runOnUiThread {
            decoration.clearCache()
            bindingView.recyclerView.invalidateItemDecorations()
        }
    }

    override fun network(netState: Int) {

    }
}
