/*
 * Shows a paged, pull-to-refresh list of alerts for one market type, where tapping a row toggles
 * its selection and row buttons open editing or a confirmed delete. initData is the single loader.
 * It sends page and marketType, and on success it first caches quotes for the returned securities,
 * then hands the result to UpdateWarnListCoroutine on the main thread. On failure it ends either
 * the refresh or the load-more state, depending on page. Refresh, the save event and network
 * recovery all call initData; the first two reset page to 1 first. Deleting takes two steps: the
 * row's delete button stores its id in selectId and opens the popup, and the popup's confirm sends
 * that id and removes the matching row on success.
 */
package fragment

import activity.AddWarnActivity
import adapter.WarnAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.QuoteCache
import base.BaseFragment
import bean.StockBaseBean
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratebex.R
import com.dratebex.databinding.RefreshListWithTitleBinding
import event.MineWarningListFragmentEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popWindow.DefPopWindow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import utils.StockKeyBuilder
import utils.ToastUtils
import views.DefLoadMoreView

/**
 * 预警列表Fragment
 * 预警列表展示，支持编辑和删除操作
 */
class WarnListFragment(private val layoutId: Int = R.layout.layout_id_p2) :
    BaseFragment<RefreshListWithTitleBinding>(),
    OnLoadMoreListener,
    OnRefreshListener {

    // 预警列表适配器
    internal val adapter: WarnAdapter by lazy { createAdapter() }
    // 删除确认弹窗
    private val popWindow: DefPopWindow by lazy { createPopWindow() }

    // 当前页码
    internal var page = 1
    // 市场类型
    private var marketType: String = ""
    // 当前操作的预警ID
    private var selectId: String = ""

    override fun getLayoutRes(): Int = layoutId

    override fun initView() {
        // 获取市场类型参数
        marketType = argumentBundle.getString("marketType", "")

        // 初始化RecyclerView
        bindView.recyclerView.layoutManager = LinearLayoutManager(context)
        // Reading adapter here is its first access, so createAdapter runs now and also registers
        // this fragment as the load-more listener.
        bindView.recyclerView.adapter = adapter
        // 设置下拉刷新
        bindView.refreshLayout.setOnRefreshListener(this)
    }

    /**
     * 创建删除确认弹窗
     */
    private fun createPopWindow(): DefPopWindow {
        // Built lazily on the first delete click and reused afterwards, so each confirm acts on
        // whatever selectId holds at that moment.
        return DefPopWindow(mContext).apply {
            setContentText(ToastUtils.getString(mContext, R.string.stringResId2131887325), R.id.yk)

            // 取消按钮
            contentView.findViewById<View>(R.id.q1)!!.setOnClickListener {
                dismiss()
            }

            // 确认按钮：执行删除操作
            contentView.findViewById<View>(R.id.N2)!!
                .setOnClickListener { onPopConfirm(this) }
        }
    }

    /**
     * 预警项删除确认回调，删除选中的预警
     */
    private fun onPopConfirm(popWindow: DefPopWindow) {
        popWindow.dismiss()
        showProgressDialog()
        lifecycleScope.launch {
            val params = hashMapOf<String, Any?>()
            // The id is read when the request starts. The row is later found by this id rather
            // than by a stored position, because the list can change while the request runs.
            params["id"] = selectId

            val result = withContext(Dispatchers.IO, ApiCallHandler(mContext, this@WarnListFragment, params))

            withContext(Dispatchers.Main) {
                // The progress dialog goes whatever the result.
                dismissProgressDialog()
                // Only code 1 counts as success; any other code leaves the list as it was.
                if (result.code == 1) {
                    // 从列表中移除已删除的项
                    val position = adapter.data.indexOfFirst { it.id == selectId }
                    // indexOfFirst gives -1 when no row has this id, for example after a refresh
                    // replaced the data; then nothing is removed and selectId is kept.
                    if (position > -1) {
                        selectId = ""
                        adapter.removeAt(position)
                    }
                }
            }
        }
    }

    /**
     * 创建预警列表适配器
     */
    private fun createAdapter(): WarnAdapter {
        return WarnAdapter(null).apply {
            // A load-more trigger calls onLoadMore on this fragment, which reloads with the
            // current page value.
            loadMoreModule.loadMoreView = DefLoadMoreView()
            loadMoreModule.setOnLoadMoreListener(this@WarnListFragment)

            // 添加子视图点击事件（编辑按钮和删除按钮）
            addChildClickViewIds(R.id.viewIdG4, R.id.viewIdX3)

            // 列表项点击：切换选中状态
            setOnItemClickListener { _, _, position ->
                val item = data[position]
                item.isSelect = !item.isSelect
                // Passing a payload lets a payload-aware bind redraw just the selection part
                // instead of rebinding the whole row.
                notifyItemChanged(position, R.id.H5)
            }

            // 子视图点击：编辑或删除预警
            setOnItemChildClickListener { _, view, position ->
                val item = data[position]
                when (view.id) {
                    R.id.viewIdG4 -> {
                        // 编辑按钮：跳转到预警编辑页面
                        val bundle = Bundle().apply {
                            // type is always 1 for edits, and a null securityType or greyFlag
                            // falls back to "1" or 3, so AddWarnActivity always receives all five
                            // keys.
                            putInt("type", 1)
                            putString("symbol", item.symbol)
                            putString("market", item.market)
                            putString("securityType", item.securityType ?: "1")
                            putInt("greyFlag", item.greyFlag ?: 3)
                        }
                        this@WarnListFragment.startActivity(AddWarnActivity::class.java, bundle)
                    }
                    R.id.viewIdX3 -> {
                        // 删除按钮：保存选中ID并弹出确认对话框
                        selectId = item.id ?: ""
                        popWindow.showPopupWindow()
                    }
                }
            }
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            // 构建请求参数
            val params = hashMapOf<String, Any?>()
            // page is sent as it is: onLoadMore does not change it, while refresh and the save
            // event set it to 1 first.
            params["page"] = page
            params["marketType"] = marketType

            val result = withContext(Dispatchers.IO, WarnListLoader(mContext, this@WarnListFragment, params))

            if (result.code == 1) {
                // 拉取行情
                result.data?.list?.let { syncInstruments(it) }

                // 处理成功响应：更新列表数据
                withContext(Dispatchers.Main, UpdateWarnListCoroutine(this@WarnListFragment, result))
            } else {
                // Page 1 means a refresh or first load, so the refresh header closes as failed;
                // any other page marks the load-more footer as failed instead.
                if (page == 1) {
                    // 刷新失败
                    bindView.refreshLayout.finishRefresh(false)
                } else {
                    // 加载更多失败
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    /**
     * 刷新回调
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        initData()
    }

    /**
     * An alert was saved (SaveWarnFinisher): the list reloads from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: MineWarningListFragmentEvent?) {
        page = 1
        initData()
    }

    /**
     * 加载更多回调
     */
    override fun onLoadMore() {
        initData()
    }

    /**
     * 拉取预警相关证券的行情并更新缓存
     */
    private suspend fun syncInstruments(list: List<StockBaseBean>) {
        // An empty list sends no quote request and notifies no rows.
        if (list.isEmpty()) return

        val params = hashMapOf<String, Any?>()
        params["instruments"] = StockKeyBuilder.buildStockKeys(list)
        params["format"] = 1

        val result = withContext(Dispatchers.IO, FetchQuotesCoroutine(mContext, this@WarnListFragment, params))

        // The cache write needs code 1 and a non-null list, but the row notification runs on any
        // code 1 result, even one without quote data.
        if (result.code == 1) {
            // 更新缓存
            result.data?.list?.let {
                QuoteCache.putAll(it)
            }

            // 通知列表更新
            withContext(Dispatchers.Main, NotifyItemsChangedCoroutine(list, this@WarnListFragment))
        }
    }

    /**
     * 网络状态回调
     */
    override fun network(netWorkType: Int) {
        mNetworkStatus = netWorkType
        // 网络可用且数据未加载时加载数据
        if (isShow && netWorkType == 1 && !isDataInitiated) {
            initData()
        }
    }
}
