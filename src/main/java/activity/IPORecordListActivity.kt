/*
 * Shows a paged list of IPO subscription records with pull-to-refresh and load-more. initData
 * sends the current page with a page size of 20 through LoadRecordPageCoroutine on the IO
 * dispatcher, then on the main thread either replaces the list for page 1 or appends to it. The
 * shared page counter moves on only after a non-empty page. Pull-to-refresh, the ChangeOrderEvent
 * subscriber and the load-more listener all call initData, and refresh and the event first reset
 * page to 1.
 */
package activity

import adapter.SubscribeRecordAdapter
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.R
import com.dratebex.databinding.RefreshListBinding
import event.ChangeOrderEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import utils.ToastUtils
import views.DefLoadMoreView

//ipo申购记录
class IPORecordListActivity(
    @LayoutRes private val layoutRes: Int = R.layout.refresh_list
) : BaseActivity<RefreshListBinding>(), OnItemClickListener {
    /**
     * Inflates the title layout into a vertical LinearLayout; with attachToRoot true, inflate
     * returns that LinearLayout, and initData adds it as the adapter's header only when page 1 has
     * records.
     */
    private val footerView by lazy {
        val frameLayout = LinearLayout(this)
        frameLayout.orientation = LinearLayout.VERTICAL
        layoutInflater.inflate(R.layout.layout_public_high_stock_statements_title, frameLayout, true)
    }
    internal val adapter by lazy {
        SubscribeRecordAdapter(null)
    }

    /**
     * Next page to request; it stays put after a failed or empty response, so a retry asks for the
     * same page again.
     */
    private var page = 1

    /**
     * Any non-null order-change event reloads from the first page.
     */
    @Subscribe
    fun changeOrder(event: ChangeOrderEvent?) {
        if (event == null) return
        page = 1
        initData()
    }

    override fun getLayoutRes() = layoutRes

    override fun initData() {
        lifecycleScope.launch {
            val params = HashMap<String, Any>()
            params["page"] = page
            params["pageSize"] = 20
            val resp = withContext(
                Dispatchers.IO,
                LoadRecordPageCoroutine(this@IPORecordListActivity, this@IPORecordListActivity, params)
            )
            // Code 1 counts as success; any other code ends the refresh or the load-more as
            // failed.
            if (resp.code == 1) {
                withContext(Dispatchers.Main) {
                    if(page == 1){
                        bindingView.refreshLayout.finishRefresh()
                        val listCount = resp.data?.list?.size ?: 0
                        if( listCount > 0){
                            bindingView.emptyText.visibility = View.GONE
                        }else{
                            bindingView.emptyText.visibility = View.VISIBLE
                        }
                        // The header is removed first, so repeated first-page loads never stack a
                        // second copy.
                        adapter.removeAllHeaderView()
                        resp.data?.list?.let { list ->
                            if(list.isNotEmpty()){
                                // Only the last record of the page gets the bottom line; with 20
                                // records, only index 19 is flagged.
                                list.forEachIndexed { index, bean ->
                                    bean.isShowBottomLine = (index == list.lastIndex)
                                }
                                adapter.addHeaderView(footerView)
                            }
                        }
                        adapter.setList(resp.data?.list)
                    }else{
                        val list = resp.data?.list
                        if(!list.isNullOrEmpty()){
                            // Before appending, the old last row loses its bottom line and is
                            // redrawn with the R.id.pa payload; after pages of 20 and 5 records,
                            // only the 25th row shows the line.
                            if(adapter.data.isNotEmpty()){
                                adapter.data.last().isShowBottomLine = false
                                adapter.notifyItemChanged(adapter.data.lastIndex, R.id.pa)
                            }
                            list.forEachIndexed{ index, bean ->
                                bean.isShowBottomLine = (index == list.lastIndex)
                            }
                           adapter.addData(list)
                            adapter.loadMoreModule.loadMoreComplete()
                        }else{
                            // An empty later page means there is no more data, so the footer shows
                            // its end state.
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                    // Page 1 with 20 rows sets page to 2; an empty page 2 then leaves it at 2.
                    if(!resp.data?.list.isNullOrEmpty()){
                        page++
                    }
                }
            }else{
                withContext(Dispatchers.Main){
                    if(page == 1){
                        bindingView.refreshLayout.finishRefresh(false)
                    }else{
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindingView.titleText.text = ToastUtils.getString(this, R.string.string_ipo_record)

        val lm = LinearLayoutManager(this)
        bindingView.recyclerView.layoutManager = lm
        bindingView.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)

        adapter.loadMoreModule.loadMoreView = DefLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener {
            initData()
        }
        bindingView.refreshLayout.setOnRefreshListener {
            page = 1
            initData()
        }

        bindingView.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(LoadMoreLayoutListener(lm, this))
    }

    override fun network(isNetworkConnected: Int) {
        if (isNetworkConnected == 1) {
            // Loads only while isDataInitiated is false; the tip bar hides on value 1 and shows on
            // any other value.
            if (!isDataInitiated) {
                initData()
            }
            bindingView.bar.hideTip()
        } else {
            bindingView.bar.showTip()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The clicked record's fields go to the details screen, and a missing securityType is sent
        // as "1".
        val bean = this.adapter.data[position]
        val bundle = Bundle()
        bundle.putString("market", bean.market)
        bundle.putString("symbol", bean.symbol)
        bundle.putString("securityType", bean.securityType ?: "1")
        bundle.putString("orderId", bean.orderId)
        baseStartActivity(IPORecordDetailsActivity::class.java, bundle, false)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the screen closes whenever either account check holds,
        // including on return from the details screen.
        if (isSwiftAccount() || isSwiftSecurityAccount())
            finish()
    }

}
