/*
 * Shows a list of plates loaded from the server, adds quote data to each from a second request,
 * and lets the user cycle a sort by gain. initData loads the plates on the IO dispatcher, passes
 * them to fetchQuotes, then updates the list on the main thread. The footer tag holds the sort
 * state that onClick and compare share, and tapping a row opens the plate detail screen.
 */
package activity

import adapter.PlateNameAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppConfigStore
import base.BaseActivity
import bean.PlateBean
import cn.hutool.core.collection.CollUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.R
import com.dratebex.databinding.MainPageBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.StockKeyBuilder
import utils.ToastUtils
import views.DefLoadMoreView

/**
 * Acts as its own click listener, row listener and comparator, so onClick passes this to
 * CollUtil.sort.
 */
class ConceptPlateActivity(
    private val layoutRes: Int = R.layout.activity_concept_plate
) : BaseActivity<MainPageBinding>(), View.OnClickListener, OnItemClickListener, Comparator<PlateBean> {

    internal val adapter by lazy { PlateNameAdapter(null) }
    /**
     * Set by onClick together with the footer tag; compare reads the tag, not these fields.
     */
    internal var sortField = ""
    internal var sortOrder = ""

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initData() {
        lifecycleScope.launch {
            val params = HashMap<String, Any>()
            params["page"] = 1 //页码
            params["pageSize"] = 200 //每页的数据量
            // Requests page 1 with up to 200 rows in one call; only code 1 counts as success.
            val result = withContext(Dispatchers.IO, LoadPlatesContinuation(this@ConceptPlateActivity, this@ConceptPlateActivity, params))
            if (result.code != 1) {//接口加载失败
                withContext(Dispatchers.Main) {
                    StopRefreshing(this@ConceptPlateActivity)
                }
                return@launch
            }
            val list = result.data?.list
            if (list != null) {
                // Runs before UpdateListView so the rows already carry their quotes when the list
                // is shown.
                fetchQuotes(list)
            }
            withContext(Dispatchers.Main) {
                UpdateListView(this@ConceptPlateActivity, result)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.layoutManager = layoutManager
        adapter.setOnItemClickListener(this)
        adapter.loadMoreModule.loadMoreView = DefLoadMoreView()
        bindingView.recyclerView.adapter = adapter
        // Pull-to-refresh reloads from page 1 and requests the quotes again.
        bindingView.refreshLayout.setOnRefreshListener { initData() }
        bindingView.footerLayout.setOnClickListener(this)
        bindingView.toolbar.rightIcon.setOnClickListener {
            baseStartActivity(SearchActivity::class.java, false)
        }
    }

    override fun network(status: Int) {
        // Only status 1 hides the toolbar tip; any other value shows it.
        if (status == 1) {
            bindingView.toolbar.hideTip()
        } else {
            bindingView.toolbar.showTip()
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.Aq) {
            // The tag cycles 0 to 1 to 2 and back to 0, and any other value, including null, falls
            // to the reset branch. The tag is set before sorting because compare reads it.
            if (bindingView.footerLayout.tag == "0") {
                bindingView.footerLayout.tag = "1"
                sortField = "gain"
                sortOrder = "DESC"
                bindingView.icon.background = ToastUtils.getDrawableCompat(this, R.drawable.ic_sort_desc)
                adapter.setList(CollUtil.sort(adapter.data, this))
            } else if (bindingView.footerLayout.tag == "1") {
                bindingView.footerLayout.tag = "2"
                sortField = "gain"
                sortOrder = "ASC"
                bindingView.icon.background = ToastUtils.getDrawableCompat(this, R.drawable.ic_sort_asc)
                adapter.setList(CollUtil.sort(adapter.data, this))
            } else {
                bindingView.footerLayout.tag = "0"
                sortField = ""
                sortOrder = ""
                bindingView.icon.background = ToastUtils.getDrawableCompat(this, R.drawable.ic_sort_normal)
                // The unsorted order comes only from the server, so this branch reloads instead of
                // sorting.
                initData()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)
        // Rows whose quote has not arrived ignore taps. A detail screen opens only when leadUp is
        // present and checkLoginAndPermission returns false.
        val quote = item.plateQuote ?: return
        val idBean = quote.leadUp
        if (idBean != null) {
            if (!ToastUtils.checkLoginAndPermission(this, idBean.market)) {
                val bundle = Bundle()
                bundle.putString("name", item.plateQuote?.name ?: "--")
                bundle.putString("code", item.code)
                bundle.putString("market", idBean.market)
                bundle.putString("securityType", idBean.securityType ?: "1")
                bundle.putInt("plateType", 2)
                bundle.putBoolean(
                    "isPreferred", true
                )
                baseStartActivity(PlateDetailActivity::class.java, bundle, false)
            }
        }
    }

    private suspend fun fetchQuotes(list: List<PlateBean>) {
        val params = HashMap<String, Any>()
        params["securityType"] = 1 //证券类型
        params["plateType"] = 2 //版块类型
        params["preferIds"] = StockKeyBuilder.joinPlateCodes(list)
        params["markets"] =
            StockKeyBuilder.joinAllowMarketTypes(AppConfigStore.getMarketData()?.market?.allowMarketTypeList)
        params["format"] = 0 //返回数据格式
        val result = withContext(Dispatchers.IO) {
            FetchPlateList(
                this@ConceptPlateActivity,
                this@ConceptPlateActivity,
                params
            )
        }
        // On failure the plates keep whatever quotes they had, and no rows are redrawn here.
        if (result.code != 1) {
            return
        }
        val quotes = result.data?.list ?: return
        // Maps each quote key to its index, and with duplicate keys the last index wins. For keys
        // A and B the map is A to 0 and B to 1.
        val quoteMap = HashMap<String, Int>()
        for (i in quotes.indices) {
            val key = quotes[i].key ?: continue
            quoteMap[key] = i
        }
        // A plate with code B then gets quotes[1], a code with no match gets null, and a plate
        // with a null code keeps its earlier quote.
        for (i in list.indices) {
            val code = list[i].code ?: continue
            val index = quoteMap[code]
            list[i].plateQuote = if (index != null) quotes[index] else null
        }

        withContext(Dispatchers.Main) {
            NotifyItemsChanged(list, this@ConceptPlateActivity)
        }
    }

    /**
     * Missing plates or quotes count as gain 0.0. With tag 1 and gains 1.5 and -0.3, the raw
     * result 1 is negated to -1, so 1.5 comes first; tag 2 keeps ascending order.
     */
    override fun compare(p0: PlateBean?, p1: PlateBean?): Int {
        val order: String
        val field: String
        when (bindingView.footerLayout.tag) {
            "1" -> {
                order = "DESC"
                field = "gain"
            }

            "2" -> {
                order = "ASC"
                field = "gain"
            }

            else -> {
                order = ""
                field = ""
            }
        }
        val compare = if (field == "gain") {
            (p0?.plateQuote?.gain ?: 0.0).compareTo(p1?.plateQuote?.gain ?: 0.0)
        } else {
            (p0?.plateQuote?.gain ?: 0.0).compareTo(p1?.plateQuote?.gain ?: 0.0)
        }
        return if (order == "DESC") -compare else compare
    }
}
