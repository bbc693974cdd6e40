/*
 * Shows a paged list of messages of one type, fetching more as the user scrolls. initView takes
 * type and title from the intent extras and wires the adapter and load-more listener. initData,
 * also reached from onLoadMore and network, fetches the current page on the IO dispatcher, then
 * replaces the list for page 1 or appends later pages.
 */
package activity

import adapter.MessageRemindAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratebex.R
import com.dratebex.databinding.RefreshListBinding20
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import views.DefLoadMoreView
import java.util.HashMap

class MessageRemindActivity(private val layoutRes: Int = R.layout.activity_message_remind) : BaseActivity<RefreshListBinding20>(),
    View.OnClickListener, OnLoadMoreListener {

    private val adapterLazy = lazy { MessageRemindAdapter(null) }

    private val adapter: MessageRemindAdapter
        get() = adapterLazy.value

    /**
     * Sent as the type request parameter; initView sets it from the type extra, falling back to
     * notice.
     */
    private var type:String = ""
    /**
     * Advances only after a non-empty page, so a failed or empty response leaves it unchanged and
     * the next call requests the same page again.
     */
    private var page = 1

    override fun getLayoutRes(): Int = layoutRes
    override fun initData() {
        lifecycleScope.launch {
            val params = HashMap<String, Any>()
            params["type"] = type
            params["page"] = page
            // request the current page of messages off the main thread
            val data = withContext(
                Dispatchers.IO,
                LoadMessagesCoroutine(this@MessageRemindActivity, this@MessageRemindActivity, params)
            )
            if (data.code == 1) {
                withContext(Dispatchers.Main) {
                    if (page == 1) {
                        //刷新下拉
                        bindingView.refreshLayout.finishLoadMore(true)
                        // The header shows only when page 1 comes back with null data or an empty
                        // list.
                        bindingView.listHeader.visibility = if (data.data?.list.isNullOrEmpty()) View.VISIBLE else View.GONE
                        adapter.setList(data.data?.list)
                    }else {
                        // On later pages a non-empty list is appended and load-more completes; an
                        // empty list, a null list or null data ends load-more.
                        data.data?.run {
                            list?.run {
                                if (this.isNotEmpty()) {
                                    adapter.loadMoreModule.loadMoreComplete() //消息添加完成
                                    data.data?.list?.run {
                                        adapter.addData(this)
                                    }
                                } else {
                                    adapter.loadMoreModule.loadMoreEnd()
                                }
                            } ?: adapter.loadMoreModule.loadMoreEnd()

                        } ?: adapter.loadMoreModule.loadMoreEnd()
                    }
                    // Example: page 1 returns ten items and page becomes 2; if page 2 then returns
                    // none, page stays 2.
                    data.data?.run {
                        list?.run {
                            if (isNotEmpty()) { //有数据
                                page++
                            }
                        }
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    if (page == 1) {
                        bindingView.refreshLayout.finishLoadMore(false)
                    }else {
                        // page was not advanced, so the next onLoadMore call requests the same
                        // page.
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intentExtras
        type = bundle.getString("type", "notice")
        val title = bundle.getString("title","")
        bindingView.titleBar.title.text = title
        //recyclerView初始化
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = adapter
        adapter.loadMoreModule.loadMoreView = DefLoadMoreView()
        // Reaching the end of the list calls onLoadMore, which reuses initData with the current
        // page.
        adapter.loadMoreModule.setOnLoadMoreListener(this)
    }

    override fun network(netState: Int) {
        if(netState==1) {
            // netState 1 counts as connected; data loads here only if isDataInitiated is still
            // false.
            if(!isDataInitiated) {
                initData()
            }
            bindingView.titleBar.hideTip()
        }else {
            bindingView.titleBar.showTip()
        }
    }

    override fun onClick(view: View) {
        when(view.id) {
            R.id.push_setting -> baseStartActivity(PushSettingActivity::class.java, false)
        }
    }

    override fun onLoadMore() { //上拉加载更多回调
        initData()
    }
}
