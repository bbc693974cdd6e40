/*
 * Lists the warrants for one underlying symbol, page by page, with column sorting and filter
 * selections. initView reads symbol, market and security type from the arguments and wires row
 * clicks, header sorting, the filter popup and load-more. initData builds the query from the
 * shared sort, filter and page fields, fetches on the IO dispatcher and hands the result to
 * success or failure handlers on the main dispatcher. Sort changes, a changed market level on
 * resume, and reloadIfShown all reset pageNo to 1 before fetching, while load-more fetches with
 * the current pageNo.
 */
package fragment

import activity.StockDetailsActivity
import adapter.WarrantsAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.MarketLevelResolver
import app.UserStore
import base.BaseFragment
import bean.FilterBean
import bean.FilterListBean
import bean.FilterTypeBean
import bean.HttpResult
import bean.StockBaseBean
import bean.StockIdBean
import com.dratebex.R
import com.dratebex.databinding.WarrantsBinding2
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popWindow.FilterPopup
import utils.CommonUtils
import utils.ToastUtils
import views.DefLoadMoreView
import views.WarrantsRv
import java.lang.ref.WeakReference

class WarrantsFragment(
    private val layoutRes: Int = R.layout.fragment_warrants
) : BaseFragment<WarrantsBinding2>() {

    /**
     * Sent as underlyingSymbol; set from the arguments in initView or by updateFromStock.
     */
    internal var symbol = ""
    private var market = ""
    private var securityType = ""

    internal var pageNo = 1
    private var launchType = 1

    internal var sortField = ""
    internal var sortOrder = ""

    /**
     * Holds the market level seen at the last initData, so onResume can tell whether it has
     * changed since.
     */
    private var marketStatus = -9999
    private var isSpecialMarket = false
    internal var refreshTime = 0L

    /**
     * Built on first access with whatever market holds then; the first access is in initView after
     * market is read from the arguments, so touching it earlier would capture an empty market.
     */
    private val loadMoreView by lazy {
        DefLoadMoreView(true, market)
    }

    private val contextRef by lazy {
        WeakReference(mContext)
    }

    // The hosting activity is expected to implement SwitchCallback.
    val switchCallback: SwitchCallback by lazy {
        contextRef.get() as SwitchCallback
    }

    internal val adapter by lazy {
        WarrantsAdapter(null)
    }

    /**
     * Evaluated once per fragment: the saved warrant filter is used only if the filter switch is
     * on at first access, otherwise an empty list.
     */
    internal val filterTypes: MutableList<FilterTypeBean> by lazy {
        if (UserStore.isWarrantFilterSwitch()) {
            UserStore.getWarrantFilter()
        } else {
            ArrayList()
        }
    }

    internal val popWindow by lazy {
        FilterPopup(mContext, FilterApplyListener(this))
    }

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {
        // Records the level before the request so onResume compares against the level this page
        // was loaded with.
        marketStatus = MarketLevelResolver.levelForMarket(market)
        lifecycleScope.launch {
            val parameter = HashMap<String, Any>()
            parameter["securityTypes"] = "11,12,13"
            parameter["underlyingSymbol"] = symbol
            // Sort keys are sent only when set; initSortLower always sets or clears both together.
            if (sortField.isNotBlank()) {
                parameter["field"] = sortField
            }
            if (sortOrder.isNotBlank()) {
                parameter["order"] = sortOrder
            }
            // Each filter type becomes its own query key holding the comma-joined selected ids,
            // e.g. ids 3 and 7 selected gives "3,7"; a type with nothing selected is still sent as
            // an empty string.
            for (i in filterTypes.indices) {
                val type = filterTypes[i].type.orEmpty()
                if (type.isNotBlank()) {
                    parameter[type] = joinSelectedIds(filterTypes[i].args)
                }
            }
            parameter["page"] = pageNo
            // Matches the 20-row threshold that onLoadMore uses to end paging in special markets.
            parameter["pageSize"] = 20

            // The request runs off the main thread; only code 1 counts as success, and every other
            // code goes to the failure handler on the main thread.
            val result = withContext(Dispatchers.IO, FetchPageLambda(mContext, this@WarrantsFragment, parameter))
            if (result.code == 1) {
                withContext(Dispatchers.Main, PageLoadSuccessCoroutine(this@WarrantsFragment, result))
            } else {
                withContext(Dispatchers.Main, PageLoadFailureCoroutine(this@WarrantsFragment))
            }
        }
    }

    override fun initView() {
        symbol = argumentBundle.getString("symbol").orEmpty()
        market = argumentBundle.getString("market").orEmpty()
        // Defaults to "1" when the argument is missing.
        securityType = argumentBundle.getString("securityType", "1")

        // Falls back to 1 when there is no activity or the intent lacks the extra.
        launchType = activity?.intent?.getIntExtra("type", 1) ?: 1
        isSpecialMarket = CommonUtils.isSpecialMarket(market)

        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.getItem(position)
            // Restricted markets get no navigation; otherwise the details screen opens with type
            // 2.
            if (!CommonUtils.isMarketRestricted(mContext, bean.market)) {
                val bundle = Bundle().apply {
                    putString("symbol", bean.symbol)
                    putString("market", bean.market)
                    putString("securityType", bean.securityType ?: "1")
                    putInt("type", 2)
                }
                startActivity(StockDetailsActivity::class.java, bundle)
                // When this screen was itself opened with type 2, the current activity is finished
                // after starting the new one.
                if (launchType == 2) {
                    activity?.finish()
                }
            }
        }

        bindView.warrantsRv.setAdapter(adapter)
        bindView.warrantsRv.setOnClickListenerRv(object : WarrantsRv.OnClickListenerRv {
            override fun onClick(view: View, type: Int) {
                bindView.warrantsRv.initOther(type)
                // The header tag decides the sort, e.g. tag "1" on column 1 gives field "gain"
                // with order DESC.
                val tag = bindView.warrantsRv.vTag(type)
                when (type) {
                    0 -> {
                        initSortLower(tag, "latestPrice")
                    }

                    1 -> {
                        initSortLower(tag, "gain")
                    }

                    2 -> {
                        initSortLower(tag, "chg")
                    }

                    3 -> {
                        initSortLower(tag, "volume")
                    }

                    4 -> {
                        initSortLower(tag, "amount")
                    }

                    5 -> {
                        initSortLower(tag, "exercisePrice")
                    }

                    6 -> {
                        initSortLower(tag, "strikePrice2")
                    }

                    7 -> {
                        initSortLower(tag, "strikePrice1")
                    }

                    8 -> {
                        initSortLower(tag, "callPrice")
                    }

                    9 -> {
                        initSortLower(tag, "maturityDate")
                    }

                    else -> {
                        ToastUtils.show("未知筛选项")
                    }
                }
                // Every branch, including the unknown one, resets to page 1 and refetches once.
                pageNo = 1
                initData()
            }

            override fun filter() {
                // A non-empty cached list under "warrantFilter" is shown directly; otherwise it is
                // requested, and since the popup opens right away, fetched items arrive while it
                // is already visible.
                val filterList: ArrayList<FilterTypeBean> = Hawk.get("warrantFilter", ArrayList())
                if (filterList.size > 0) {
                    popWindow.updateSelection(filterList)
                } else {
                    loadFilterList()
                }
                popWindow.showPopupWindow()
            }
        })
        adapter.loadMoreModule.loadMoreView = loadMoreView
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
    }

    override fun network(status: Int) {
        // First load happens only when the fragment is shown, the status is 1 and data has not yet
        // been initiated.
        mNetworkStatus = status
        if (isShow && status == 1 && !isDataInitiated) {
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 only if the market level differs from the one recorded in initData.
        if (marketStatus != MarketLevelResolver.levelForMarket(market)) {
            pageNo = 1
            initData()
        }
    }

    /**
     * Does nothing while the fragment is hidden.
     */
    fun reloadIfShown() {
        if (isShow) {
            pageNo = 1
            initData()
        }
    }

    /**
     * Null input is ignored; only symbol and securityType change, market stays as it was and
     * nothing is fetched, so the caller must reload afterwards.
     */
    fun updateFromStock(bean: StockIdBean?) {
        if (bean == null) {
            return
        }
        symbol = bean.symbol.orEmpty()
        securityType = bean.securityType ?: "1"
    }

    /**
     * Maps the column tag to a sort: "0" clears sorting, "1" sorts descending and any other tag
     * sorts ascending; the caller then restarts at page 1 and refetches.
     */
    internal fun initSortLower(tag: Any?, field: String) {
        if (tag == "0") {
            sortField = ""
            sortOrder = ""
        } else if (tag == "1") {
            sortField = field
            sortOrder = "DESC"
        } else {
            sortField = field
            sortOrder = "ASC"
        }
    }

    /**
     * Returns "" for a null list or when nothing is selected; commas go only between selected ids,
     * so selections 3, (5 unselected), 7 yield "3,7".
     */
    internal fun joinSelectedIds(list: List<FilterBean>?): String {
        val value = list ?: return ""
        val selectedIds = StringBuilder()
        for (i in value.indices) {
            if (value[i].isSelect) {
                if (selectedIds.isNotEmpty()) {
                    selectedIds.append(",")
                }
                selectedIds.append(value[i].id)
            }
        }
        return selectedIds.toString()
    }

    internal fun loadFilterList() {
        // Success requires code 1 and non-null data with a filter list; any other outcome leaves
        // the popup's items unchanged.
        lifecycleScope.launch {
            val result: HttpResult<FilterListBean> =
                withContext(Dispatchers.IO, FilterListRequestCoroutine(mContext, this@WarrantsFragment))
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    result.data?.filter?.let { items ->
                        popWindow.updateSelection(items)
                    }
                }
            }
        }
    }

    // In the special markets, paging stops once a full first page is loaded.
    private fun onLoadMore() {
        // In the special markets (no market level), a first page of 20 or more rows ends paging,
        // so no second page is fetched and the load-more view is told the current count.
        if (CommonUtils.isSpecialMarket(market) && adapter.data.size >= 20) {
            loadMoreView.currentCount = adapter.data.size
            adapter.loadMoreModule.loadMoreEnd(false)
            return
        }
        // Otherwise fetches again with the current pageNo.
        initData()
    }

    interface SwitchCallback {
        fun setLoading(flag: Boolean)
    }
}
