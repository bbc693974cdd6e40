/*
 * A fragment that shows IPO entries in a RecyclerView with a grouping item decoration and a
 * load-more footer. initData runs three requests in sequence on the IO dispatcher and tags each
 * bean with type 1, 2 or 3 plus top and bottom flags. It merges the beans into the shared items
 * list, stores that list in IpoCache, then runs RefreshListCoroutine on the main thread.
 * Pull-to-refresh resets page and repeats this flow. Load-more calls loadPage, and a tap on an
 * entry can lead to subscribe, which routes by the request's result code.
 */
package fragment

import activity.IPORecordListActivity
import activity.IPOSubscribeActivity
import activity.LoginCounterActivity

import adapter.IPOAdapter

import android.os.Bundle

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.IpoCache

import base.BaseFragment

import bean.IPOBean
import bean.PageListBean

import com.dratebex.R
import com.dratebex.databinding.BaseRefreshEmptyBinding

import event.ThemeSuccess

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe

import utils.ToastUtils

import views.DefLoadMoreView
import views.decoration.IPODecoration

class IpoListFragment(private val layoutRes: Int = R.layout.fragment_ipo_list) : BaseFragment<BaseRefreshEmptyBinding>() {

    /**
     * Read from the "marketType" argument in initView, falling back to an empty string when the
     * argument is absent.
     */
    internal var marketType = ""

    /**
     * Set back to 1 on pull-to-refresh and incremented in initData only when the type-3 list has
     * items, so after such a refresh it is 2.
     */
    internal var page = 1

    /** 延迟加载 分割线*/
    private val decorationLazy: Lazy<IPODecoration> = lazy { createDecoration() }

    /** 延迟加载 适配器 */
    private val adapterLazy = lazy { createAdapter() }

    /**
     * Merged list in the order type 1, then 2, then 3, cleared at the start of every initData
     * merge.
     */
    internal val items = mutableListOf<IPOBean>()

    /**
     * 申购
     */
    internal fun subscribe(bean: IPOBean) {
        // The dialog is dismissed on the main thread once the request returns, whatever the result
        // code.
        showProgressDialog()
        lifecycleScope.launch {
            val result = withContext(
                Dispatchers.IO,
                RequestWithFallback(mContext, false, this@IpoListFragment)
            )
            withContext(Dispatchers.Main) {
                dismissProgressDialog()
                // Code 1 opens the record list if the bean is already subscribed and the subscribe
                // screen otherwise, 402 opens the login counter screen, and any other code only
                // closes the dialog.
                when (result.code) {
                    1 -> {
                        if (bean.isSubscribe) {
                            // 已申购
                            startActivity(IPORecordListActivity::class.java)
                        } else {
                            val bundle = Bundle()
                            bundle.putSerializable("bean", bean)
                            startActivity(IPOSubscribeActivity::class.java, bundle)
                        }
                    }

                    402 -> {
                        startActivity(LoginCounterActivity::class.java)
                    }
                }
            }
        }
    }

    internal val adapter: IPOAdapter
        get() = adapterLazy.value

    /**
     * One decoration instance is shared by initView and themeSuccess, so clearing its cache
     * affects the attached RecyclerView.
     */
    private fun getDecoration(): IPODecoration {
        return decorationLazy.value
    }

    /** 列表非空时交给 InstrumentsLoadCoroutine 处理 */
    internal fun preloadItems(list: List<IPOBean>) {
        // For an empty list no coroutine is launched.
        if (list.isNotEmpty()) {
            lifecycleScope.launch(block = InstrumentsLoadCoroutine(list, this@IpoListFragment))
        }
    }

    /**
     * 申购类型-字符串
     */
    internal fun getTypeLabel(type: Int): String {
        // Types 1 to 3 map to string resources, and any other value yields an empty label.
        return when (type) {
            1 -> ToastUtils.getString(mContext, R.string.ipo_type_label_1)
            2 -> ToastUtils.getString(mContext, R.string.ipo_type_label_2)
            3 -> ToastUtils.getString(mContext, R.string.ipo_type_label_3)
            else -> ""
        }
    }

    /** 加载更多 */
    private fun loadPage() {
        lifecycleScope.launch {
            val result = withContext(
                Dispatchers.IO,
                PageListCoroutine(mContext, this@IpoListFragment)
            )
            if (result.code == 1) {
                // If data or its list is null, preloading is skipped, but AppendPageListTask still
                // receives the whole result.
                val mData = result.data as PageListBean<IPOBean>?
                mData?.list?.let {
                    preloadItems(it)
                }
                withContext(Dispatchers.Main, AppendPageListTask(result, this@IpoListFragment))
            } else {
                withContext(Dispatchers.Main, LoadMoreFailTask(this@IpoListFragment))
            }
        }
    }

    /** 创建适配器 */
    private fun createAdapter(): IPOAdapter {
        return IPOAdapter().apply {
            loadMoreModule.loadMoreView = DefLoadMoreView()
            loadMoreModule.setOnLoadMoreListener {
                loadPage()
            }
            // The click listener receives both the adapter and this fragment.
            listener = IPOClickListener(this, this@IpoListFragment)
        }
    }

    /** 创建分割线 */
    private fun createDecoration(): IPODecoration {
        // Group headers are 78 dp tall, converted to pixels.
        return IPODecoration.Builder.init(mContext, IPOGroupListener(this)).setGroupHeight(
            ToastUtils.dpToPx(
                78f
            )
        ).build()
    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initData() {
        // The three requests run one after another, each waiting for the previous one, and items
        // is cleared only after all three return.
        lifecycleScope.launch {
            // 依次请求三类数据
            val typeOneResult = withContext(Dispatchers.IO) { fetchPageListLambda(mContext, this@IpoListFragment) }
            val typeTwoResult = withContext(
                Dispatchers.IO,
                PageListFetcher(mContext, this@IpoListFragment)
            )
            val typeThreeResult = withContext(
                Dispatchers.IO,
                LoadPageListCoroutine(mContext, this@IpoListFragment)
            )

            // 清空 items 数据
            items.clear()

            // 处理 typeOneResult
            if (typeOneResult.code == 1) {
                val typeOneData = typeOneResult.data as PageListBean<IPOBean>?
                typeOneData?.list?.forEachIndexed { index, bean ->
                    bean.type = 1
                    bean.isShowTop = index == 0
                    items.add(bean)
                }
            }

            // 处理 typeTwoResult
            if (typeTwoResult.code == 1) {
                val typeTwoData = typeTwoResult.data as PageListBean<IPOBean>?
                val typeTwoList = typeTwoData?.list
                // A one-item type-2 list gets both the top flag and the bottom flag on the same
                // bean.
                if (typeTwoList != null && typeTwoList.isNotEmpty()) {
                    typeTwoList.first().isShowTop = true
                    typeTwoList.last().isShowBottom = true
                    typeTwoList.forEach { bean ->
                        bean.type = 2
                        items.add(bean)
                    }
                }
            }

            // 处理 typeThreeResult
            if (typeThreeResult.code == 1) {
                val typeThreeData = typeThreeResult.data as PageListBean<IPOBean>?
                val typeThreeList = typeThreeData?.list

                // 如果 typeThreeList 不为 null
                if (typeThreeList != null) {

                    // Called before the emptiness check, but preloadItems itself ignores empty
                    // lists.
                    preloadItems(typeThreeList)

                    // 如果有数据，处理逻辑
                    if (typeThreeList.isNotEmpty()) {
                        page++
                        typeThreeList.first().isShowTop = true
                        typeThreeList.last().isShowBottom = true
                        typeThreeList.forEach { bean ->
                            bean.type = 3
                            items.add(bean)
                        }
                    }
                }
            }

            // The merged list is cached before the switch to the main thread.
            IpoCache.putList(items)

            // 切回主线程
            withContext(Dispatchers.Main, RefreshListCoroutine(this@IpoListFragment))
        }
    }

    override fun initView() {
        marketType = argumentBundle.getString("marketType") ?: ""
        bindView.recyclerView.layoutManager = LinearLayoutManager(mContext)
        bindView.recyclerView.addItemDecoration(getDecoration())
        bindView.recyclerView.adapter = adapter
        // Resetting page before initData lets the type-3 step start counting from 1 again.
        bindView.refreshLayout.setOnRefreshListener {
            page = 1
            initData()
        }
    }

    /**
     * 主题变更成功后处理
     */
    @Subscribe
    fun themeSuccess(success: ThemeSuccess?) {
        // A null event is ignored.
        if (success != null) {
            // 使用 activity?.runOnUiThread 避免在 fragment 未附加时崩溃
            activity?.runOnUiThread {
                // Guards the bindView access when the event arrives before the view is set up or
                // after it is gone.
                if (this.isViewInitiated) { // 确保视图已初始化
                    // The cached decoration state is dropped and decorations are invalidated so
                    // that headers are drawn again for the new theme.
                    getDecoration().clearCache()// 清除缓存
                    bindView.recyclerView.invalidateItemDecorations()// 刷新item修饰
                }
            }
        }
    }

    /**
     * Network changes are ignored here.
     */
    override fun network(isAvailable: Int) {

    }

}
