/*
 * Shows a paged list of new-share subscriptions for one market type and routes taps to the
 * subscription, record, prospectus or stock detail screens. initData builds the request from page
 * and marketType and runs the fetch on the IO dispatcher. On success it caches the list in
 * IpoCache and hands the result to a main-thread block. Refresh, both events, the first network
 * call and some resumes reset page to 1 first, while load-more reuses the current page.
 */
package fragment

import activity.IPORecordListActivity
import activity.IPOSubscribeActivity
import activity.LoginCounterActivity
import activity.StockDetailsActivity
import activity.WebViewActivity

import adapter.IPOSubscribeAdapter

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.IpoCache

import base.BaseFragment

import bean.IPOBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.R
import com.dratebex.databinding.RecyclerRefreshTitleBinding

import event.ChangeOrderEvent
import event.IPOSubSuccessEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe

import popWindow.DefPopWindow

import utils.LogUtils
import utils.ToastUtils

import views.DefLoadMoreView

/**
 * 新股认购
 */
class IpoSubscribeFragment(private val layoutRes: Int = R.layout.recycler_refresh_title) :
    BaseFragment<RecyclerRefreshTitleBinding>(), OnItemChildClickListener, OnItemClickListener {
    override fun getLayoutRes() = layoutRes


    /**
     * Sent as the "type" request field; read from the "marketType" argument in initView and left
     * empty when that argument is absent.
     */
    internal var marketType = ""

    /**
     * Page number sent with the next request; each full reload resets it to 1, and load-more only
     * fetches once it is above 1.
     */
    internal var page = 1

    internal val adapter by lazy {
        IPOSubscribeAdapter(null)
    }

    private val popWindow by lazy {
        DefPopWindow(mContext)
    }

    /**
     * 认购
     */
    private fun subscribe(bean: IPOBean) {
        showProgressDialog()
        lifecycleScope.launch {
            // Runs the check on the IO dispatcher; the handler object is the block whose result
            // carries the code tested below.
            val result = withContext(Dispatchers.IO, IpoSubscribeApiCallHandler(mContext, false, this@IpoSubscribeFragment))
            withContext(Dispatchers.Main) {
                dismissProgressDialog()
                // Code 1 opens the record list for an item already subscribed, or the subscription
                // form with the bean; 402 opens counter login; any other code only closes the
                // dialog.
                when (result.code) {
                    1 -> {
                        if (bean.isSubscribe) {
                            startActivity(IPORecordListActivity::class.java)
                        } else {
                            val bundle = Bundle()
                            bundle.putSerializable("bean", bean)
                            startActivity(IPOSubscribeActivity::class.java, bundle)
                        }
                    }
                    402 -> startActivity(LoginCounterActivity::class.java)
                }
            }
        }
    }

    /**
     * While page is still 1 no next page is requested, and passing true to loadMoreEnd hides the
     * end-of-list footer.
     */
    private fun onLoadMore() {
        if (page > 1) {
            initData()
        } else {
            adapter.loadMoreModule.loadMoreEnd(true)
        }
    }

    private fun onRefresh() {
        page = 1
        initData()
    }

    /**
     * 认购成功需要更新列表
     */
    @Subscribe
    fun event(event: IPOSubSuccessEvent?) {
        event?.let {
            page = 1
            initData()
        }
    }

    @Subscribe
    fun event(event: ChangeOrderEvent?) {
        event?.let {
            page = 1
            initData()
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            val map = hashMapOf<String, Any>("page" to page, "pageSize" to 10, "type" to marketType)
            val result = withContext(Dispatchers.IO, PageListFetchCoroutine(mContext, this@IpoSubscribeFragment, map))
            // Only code 1 updates IpoCache and the list; any other code goes to the failure block
            // on the main thread.
            if (result.code == 1) {
                IpoCache.putList(result.data?.list)
                withContext(Dispatchers.Main, ApplyPageResult(this@IpoSubscribeFragment, result))
            } else {
                withContext(Dispatchers.Main, ApplyLoadFailure(this@IpoSubscribeFragment))
            }
        }
    }

    override fun initView() {
        marketType = argumentBundle.getString("marketType") ?: ""
        adapter.loadMoreModule.apply {
            loadMoreView = DefLoadMoreView()
            // Stops load-more from firing when the first page does not fill the screen.
            isEnableLoadMoreIfNotFullPage = false
        }
        bindView.recyclerView.layoutManager = LinearLayoutManager(mContext)
        adapter.apply {
            addChildClickViewIds(R.id.tvSubscription)
            setOnItemChildClickListener(this@IpoSubscribeFragment)
            setOnItemClickListener(this@IpoSubscribeFragment)
            loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        }
        bindView.refreshLayout.apply {
            // Paging comes from the adapter's load-more module, so the refresh layout only handles
            // pull-to-refresh.
            setEnableLoadMore(false)
            setOnRefreshListener { onRefresh() }
        }
        bindView.recyclerView.adapter = adapter
    }

    override fun network(type: Int) {
        // Loads the first page only when the fragment is shown, type is 1 and data has not yet
        // been initiated.
        if (isShow && type == 1 && !isDataInitiated) {
            page = 1
            initData()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = (this.adapter.data[position] as IPOBean)
        when (view.id) {
            R.id.tvSubscription ->
                if (!ToastUtils.isMarketIntercepted(mContext, bean.market)) {
                    subscribe(bean)
                }
            R.id.tvIPO -> {
                // A null or blank prospectus link is logged and ignored rather than opening an
                // empty page.
                if (bean.prospectusLink.isNullOrBlank()) {
                    LogUtils.show("没有招股书")
                    return
                }
                val bundle = Bundle()
                bundle.putString("title", ToastUtils.getString(mContext, R.string.prospectus))
                bundle.putString("url", bean.prospectusLink)
                startActivity(WebViewActivity::class.java, bundle)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = (this.adapter.data[position] as IPOBean)
        if (!ToastUtils.isMarketIntercepted(mContext, bean.market)) {
            val bundle = Bundle()
            bundle.putString("symbol", bean.symbol)
            bundle.putString("market", bean.market)
            // A missing securityType defaults to "1" and a missing greyFlag to 0 before stock
            // details open.
            bundle.putString("securityType", bean.securityType ?: "1")
            bundle.putInt("greyFlag", bean.greyFlag ?: 0)
            startActivity(StockDetailsActivity::class.java, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // After the first load, every resume for these account kinds reloads from page 1.
        if (isDataInitiated && (isSwiftAccount() || isSwiftSecurityAccount())) {
            page = 1
            initData()
        }
    }
}
