/*
 * Shows a paged list of reminder messages of one type, with pull-to-refresh and load-more.
 * initView reads the title, image url and type from the intent extras and wires the adapter, the
 * refresh listener and the load-more listener. Each listener ends up in initData. initData
 * requests page `page` through MessageLoadCoroutine on the IO dispatcher, then on the main thread
 * either replaces the list (page 1) or appends to it (later pages). The shared `page` counter must
 * be reset to 1 before a refresh, because page 1 is what decides replace versus append.
 */
package activity

import adapter.StockRemindAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.HttpResult
import bean.MessageRemindBean
import bean.PageListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dratebex.R
import com.dratebex.databinding.RefreshListBinding3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.ToastUtils
import views.DefLoadMoreView

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * that constructor uses R.layout.activity_stock_remind.
 */
class StockRemindActivity(layoutRes: Int = R.layout.activity_stock_remind) :
    BaseActivity<RefreshListBinding3>(), View.OnClickListener,
    OnItemChildClickListener {

    private val layoutRes: Int = layoutRes

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {
        // lifecycleScope cancels this request when the activity is destroyed, so no UI update runs
        // after that.
        lifecycleScope.launch {
            val params = HashMap<String, Any>()
            params["type"] = type
            params["page"] = page
            // Requests the current page off the main thread
            val result: HttpResult<PageListBean<MessageRemindBean>> = withContext(
                Dispatchers.IO,
                MessageLoadCoroutine(this@StockRemindActivity, this@StockRemindActivity, params)
            )
            // Only code 1 counts as success; any other code goes to the failure branch below and
            // leaves `page` unchanged.
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    // Page 1 comes from the first load or a pull-to-refresh, so only that response
                    // stops the refresh indicator.
                    if (page == 1) bindingView.refreshLayout.finishRefresh()
                    if (page == 1) {
                        // The empty view is toggled only when the list is non-null; a null list
                        // leaves its visibility as it was.
                        result.data?.list?.let {
                            if (it.size > 0) {
                                bindingView.emptyLayout.emptyView.visibility = View.GONE
                            } else {
                                bindingView.emptyLayout.emptyView.visibility = View.VISIBLE
                            }
                        }
                        adapter.setList(result.data?.list)
                    } else {
                        // A non-empty later page is appended; an empty one means the server has no
                        // more items, so load-more is ended.
                        if ((result.data?.list?.size ?: 0) > 0) {
                            adapter.loadMoreModule.loadMoreComplete()
                            result.data?.list?.let {
                                adapter.addData(it)
                            }
                        } else {
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                    // Advances only after a successful response, e.g. after page 1 succeeds `page`
                    // becomes 2, and the next load-more asks for page 2; a failed request retries
                    // the same page.
                    page++
                }
            } else {
                withContext(Dispatchers.Main) {
                    // On failure, page 1 stops the refresh indicator as failed, while later pages
                    // show the load-more footer's failure state.
                    if (page == 1) {
                        bindingView.refreshLayout.finishRefresh(false)
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }

    private val adapter by lazy { StockRemindAdapter(null) }

    /**
     * Next page to request; 1 means the next response replaces the list.
     */
    private var page = 1

    /**
     * Sent as "type" with every request; it defaults to "stock_news" when the intent has no type.
     */
    private var type = ""

    override fun initView(bundle: Bundle?) {
        val intent = intentExtras
        val title = intent.getString("title", "")
        val url = intent.getString("url", "")
        type = intent.getString("type", "stock_news")
        bindingView.bar.title.text =
            if (TextUtils.isEmpty(title)) ToastUtils.getString(this, R.string.stock_remind) else title
        bindingView.bar.rightTitle.setOnClickListener(this)
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.imageUrl = url
        adapter.addChildClickViewIds(R.id.item_child)
        adapter.loadMoreModule.loadMoreView = DefLoadMoreView()
        // Load-more only fetches after page 1 has loaded (page > 1); before that it ends loading
        // with the footer hidden.
        adapter.loadMoreModule.setOnLoadMoreListener {
            if (page > 1) {
                initData()
            } else {
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        }
        bindingView.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(this)
        // Resetting to 1 first makes the response replace the list rather than append to it.
        bindingView.refreshLayout.setOnRefreshListener {
            page = 1
            initData()
        }
    }

    override fun network(net: Int) {
        if (net == 1) {
            // net == 1 is treated as connected, and the first load starts here only if the base
            // class has not already marked data as initiated.
            if (!isDataInitiated) {
                initData()
            }
            bindingView.bar.hideTip()
        } else {
            bindingView.bar.showTip()
        }
    }

    override fun onClick(view: View) {
        // Only a view whose id is ng opens MineWarningActivity; other clicks are ignored.
        if (view.id == R.id.ng) {
            baseStartActivity(MineWarningActivity::class.java, true)
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // `this.adapter` is the activity's StockRemindAdapter, because the parameter named adapter
        // shadows it.
        val remindBean: MessageRemindBean = this.adapter.data[position]
    }

}
