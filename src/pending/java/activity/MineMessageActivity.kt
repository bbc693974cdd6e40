package activity

import adapter.MessageListAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.HttpResult
import bean.MsgTypeBean
import bean.PageListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.R
import com.dratebex.databinding.RefreshListBinding23
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.ToastUtils

/**
 * Layout id comes in through the constructor and is handed back by getLayoutRes; the default is
 * the message screen.
 */
class MineMessageActivity(private val layoutRes: Int = R.layout.activity_mine_message) :
    BaseActivity<RefreshListBinding23>(), OnItemClickListener {

    /**
     * Lazy, so the adapter is built on first use in initView; it starts with no data until a fetch
     * succeeds.
     */
    internal val adapter by lazy { MessageListAdapter(null) }

    override fun initView(savedInstanceState: Bundle?) {
        bindingView.recyclerList.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerList.adapter = adapter
        adapter.setOnItemClickListener(this)
        // pulling the list down reloads the messages
        bindingView.refreshLayout.setOnRefreshListener {
            reloadMessages()
        }
        bindingView.toolbar.rightIcon.setOnClickListener {
            reloadWithDialog()
        }
    }

    override fun getLayoutRes() = layoutRes
    override fun initData() {}

    internal fun reloadMessages() {
        lifecycleScope.launch {
            // The fetch runs on IO; r.code equal to 1 counts as success, any other code only ends
            // the refresh.
            val r = withContext(
                Dispatchers.IO,
                FetchMessagesSuspend(this@MineMessageActivity, this@MineMessageActivity)
            )
            if (r.code == 1) {
                withContext(Dispatchers.Main) {
                    refreshList(r)
                }
            } else
                withContext(Dispatchers.Main) {
                    stopRefreshing()
                }
        }
    }

    private fun reloadWithDialog() {
        // The dialog is shown before the fetch; both result branches hand off to a Main-thread
        // step.
        showProgressDialog()
        lifecycleScope.launch {
            val r = withContext(
                Dispatchers.IO,
                MineMessageFetcher(this@MineMessageActivity, this@MineMessageActivity)
            )

            if (r.code == 1) {
                // After a successful fetch the list is reloaded again through reloadMessages, so
                // two requests go out.
                reloadMessages()
                withContext(Dispatchers.Main, RefreshListSuspend(this@MineMessageActivity))
            } else
                withContext(Dispatchers.Main, StopLoadingSuspend(this@MineMessageActivity))
        }
    }

    override fun network(networkType: Int) {
        if (networkType == 1) {
            // On reconnect the list reloads only if data was never initiated; the tip hides either
            // way.
            if (!isDataInitiated) {
                reloadMessages()
            }
            bindingView.toolbar.hideTip()
        } else {
            bindingView.toolbar.showTip()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume triggers a reload, including the first one after creation.
        reloadMessages()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val t = this.adapter.getItem(position)
        // Only "stock_news" items pass their icon as "url" and open StockRemindActivity; every
        // other type opens MessageRemindActivity without a url.
        if (t.type == "stock_news") {
            Bundle().apply {
                putString("type", t.type)
                putString("title", ToastUtils.titleOf(t.type))
                putString("url", t.icon)
                baseStartActivity(
                    StockRemindActivity::class.java,
                    this, false
                )
            }
        } else
            Bundle().apply {
                putString("type", t.type)
                putString("title", ToastUtils.titleOf(t.type))
                baseStartActivity(
                    MessageRemindActivity::class.java,
                    this, false
                )
            }
    }

    private fun refreshList(result: HttpResult<PageListBean<MsgTypeBean>>) {
        // a finishes the refresh with the given success flag
        bindingView.refreshLayout.finishRefresh(true)
        // listContainer is hidden when the list has items and shown when it is null or empty, so
        // it acts as the empty view.
        if (!result.data?.list.isNullOrEmpty())
            bindingView.listContainer.visibility = View.GONE
        else bindingView.listContainer.visibility = View.VISIBLE
        // setList with null clears the adapter.
        adapter.setList(result.data?.list)
    }

    private fun stopRefreshing() {
        // A failed fetch finishes the refresh with false.
        bindingView.refreshLayout.finishRefresh(false)
    }

}
