/*
 * Shows one simulated-trading account for the market type passed in the arguments: a paged
 * shortcut menu, asset totals, and two tabs listing positions and pending orders. Refreshes call
 * the backend with marketType and assetId and hand the result to helper coroutines. Those helpers
 * share the fragment's internal fields (assetInfo, assetId, selectedAsset, assetAdapter, the
 * popups), so they can feed updateSummary and the asset list. assetId is the shared key: onClick
 * and shareProfit ignore input while it is 0, and the menu, onCopy, updateSummary and the reset
 * flow do nothing while assetInfo is null. Taps on positions and orders open reusable popups,
 * which call back into the OrderActionCallback and OrderDetailCallback methods to start trade,
 * detail or cancel flows.
 */
package fragment

import activity.LoginActivity
import activity.SearchActivity
import activity.SimulateAssetDetailActivity
import activity.SimulateFirmBargainActivity
import activity.SimulateTradeDetailsActivity
import activity.SimulateTradeRecordActivity
import activity.StockDetailsActivity
import activity.WebViewActivity
import adapter.MenuPageAdapter
import adapter.SimulateAssetAdapter
import adapter.SimulateCcAdapter
import adapter.SimulateWtAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.UpDownSettings
import base.BaseFragment
import bean.MenuBean
import bean.SimulateAssetBean
import bean.SimulateAssetInfoBean
import bean.SimulateEntrustBean
import bean.SimulatePositionBean
import bean.TabEntity
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dratebex.R
import com.dratebex.databinding.TabRefreshLayoutBinding
import event.SimulateShareEvent
import http.ApiServiceFactory
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import popWindow.DefPopWindow
import popWindow.OrderActionPopup
import popWindow.OrderDetailPopup
import popWindow.SimulateDeleteWindow
import popWindow.SimulateResetWindow
import utils.LogUtils
import utils.ToastUtils

class SimulateAssetFragment @JvmOverloads constructor(private val layoutRes: Int = R.layout.w2) : BaseFragment<TabRefreshLayoutBinding>(), View.OnClickListener,
    OrderActionPopup.OrderActionCallback<SimulatePositionBean>, OrderDetailPopup.OrderDetailCallback<SimulateEntrustBean> {
    override fun getLayoutRes() = layoutRes

    /**
     * Read from the "marketType" argument in initView, with "" as the default. It picks the menu
     * entries and is sent with every refresh and asset-list request.
     */
    internal var marketType: String = ""
    /**
     * Set only when the user picks an active entry in the asset list.
     */
    internal var selectedAsset: SimulateAssetBean? = null
    /**
     * Summary of the current account. While it is null, menu taps, onCopy, resetSimulateAsset and
     * updateSummary all return without effect.
     */
    internal var assetInfo: SimulateAssetInfoBean? = null

    /**
     * 持仓适配器
     */
    private val ccAdapter: SimulateCcAdapter by lazy { SimulateCcAdapter(null) }

    /**
     * 委托适配器
     */
    private val wtAdapter: SimulateWtAdapter by lazy { SimulateWtAdapter(null) }
    /**
     * The positions popup is built lazily on first tap, so mContext is ready by then. It reports
     * the chosen action back through onSell, onBuy, onModify, onDetail and onCancel.
     */
    internal val positionWindow: OrderActionPopup<SimulatePositionBean> by lazy { OrderActionPopup(mContext, this) }
    /**
     * Built lazily like positionWindow. Its actions come back through onWithdraw, onCancelOrder,
     * onCopy and onStockDetail.
     */
    internal val entrustWindow: OrderDetailPopup<SimulateEntrustBean> by lazy { OrderDetailPopup(mContext, this) }
    /**
     * Starts from the "assetId" argument and changes when another asset is picked. A value of 0 is
     * treated as "no asset": onClick and shareProfit ignore input while it holds.
     */
    internal var assetId: Int = 0

    //普通弹窗
    private val defPopWindow: DefPopWindow by lazy { DefPopWindow(mContext) }

    //重置资金
    private val resetWindow: SimulateResetWindow by lazy { SimulateResetWindow(mContext) }

    //资金列表
    internal val assetAdapter: SimulateAssetAdapter by lazy { SimulateAssetAdapter(null) }

    //删除弹窗
    private val deleteWindow: SimulateDeleteWindow by lazy { SimulateDeleteWindow(mContext) }

    override fun initData() {
        // Empty lists just clear the tab counts and lists. While assetInfo is still null,
        // updateSummary logs and returns, so this call has no visible effect on first load.
        updateSummary(ArrayList(), ArrayList())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        val argumentBundle = argumentBundle
        // Any value other than "US", "HK" or "CN" leaves menuList empty below.
        marketType = argumentBundle.getString("marketType", "")
        assetId = argumentBundle.getInt("assetId", 0)

        val menuList = ArrayList<MenuBean>()
        // All three market branches currently add the same four entries. Their tags are the keys
        // the click listener matches on.
        when (marketType) {
            "US" -> menuList.addAll(
                arrayListOf(
                    MenuBean("fastTrading", ToastUtils.getString(mContext, R.string.Ub), R.drawable.Va),
                    MenuBean("tradeRecord", ToastUtils.getString(mContext, R.string.kb), R.drawable.Ta),
                    MenuBean("assetDetails", ToastUtils.getString(mContext, R.string.rw), R.drawable.pe),
                    MenuBean("simulateTrade", ToastUtils.getString(mContext, R.string.fe), R.drawable.fb)
                )
            )

            "HK" -> menuList.addAll(
                arrayListOf(
                    MenuBean("fastTrading", ToastUtils.getString(mContext, R.string.Ub), R.drawable.Va),
                    MenuBean("tradeRecord", ToastUtils.getString(mContext, R.string.kb), R.drawable.Ta),
                    MenuBean("assetDetails", ToastUtils.getString(mContext, R.string.rw), R.drawable.pe),
                    MenuBean("simulateTrade", ToastUtils.getString(mContext, R.string.fe), R.drawable.fb)
                )
            )

            "CN" -> menuList.addAll(
                arrayListOf(
                    MenuBean("fastTrading", ToastUtils.getString(mContext, R.string.Ub), R.drawable.Va),
                    MenuBean("tradeRecord", ToastUtils.getString(mContext, R.string.kb), R.drawable.Ta),
                    MenuBean("assetDetails", ToastUtils.getString(mContext, R.string.rw), R.drawable.pe),
                    MenuBean("simulateTrade", ToastUtils.getString(mContext, R.string.fe), R.drawable.fb)
                )
            )
        }

        // Splits the menu into pages of at most four entries. For example, 6 entries give
        // itemCount 4 and pageCount ceil(1.5) = 2, with pages [0,4) and [4,6). With an empty menu,
        // 0.0/0 is NaN, which toInt() turns into 0, so no pages are built.
        val subLists = ArrayList<MutableList<MenuBean>>()
        // 每个页面显示事项的个数
        val itemCount = if (menuList.size < 4) menuList.size else 4
        // 需要的view pager页面个数，向上取整
        val pageCount = ceil((menuList.size.toDouble() / itemCount)).toInt()
        for (index in 0..<pageCount) {
            // 每页显示的条目的开始位置
            val fromIndex = index * itemCount
            // 每页显示的条目的结束位置
            var toIndex = (index + 1) * itemCount
            // The clamp keeps the last page from reading past the end when the size is not a
            // multiple of itemCount.
            if (toIndex > menuList.size) toIndex = menuList.size

            // subList returns a view backed by menuList, so menuList must not be changed
            // structurally after this point.
            val subList = menuList.subList(fromIndex, toIndex)
            subLists.add(subList)
        }
        val pageAdapter = MenuPageAdapter(subLists)
        pageAdapter.setOnMenuItemChildClickListener(object : MenuPageAdapter.OnMenuItemChildClickListener {
            override fun onMenuItemSelected(tag: String?, pos: Int?, name: String?) {
                // Menu taps are ignored until an account summary has been loaded.
                if (assetInfo == null) return
                when (tag) {
                    "fastTrading" -> {
                        val bundle = Bundle()
                        bundle.putInt("type", 3)
                        // Shortcut search uses the fragment's assetId field, while the record and
                        // detail entries use assetInfo.assetId. The two can differ between picking
                        // an asset and the next refresh finishing.
                        bundle.putInt("assetId", assetId)
                        startActivity(SearchActivity::class.java, bundle)
                    }

                    "tradeRecord" -> {
                        val bundle = Bundle()
                        bundle.putInt("assetId", assetInfo!!.assetId)
                        startActivity(SimulateTradeRecordActivity::class.java, bundle)
                    }

                    "assetDetails" -> {
                        // Only the asset-details entry checks login. Without a session it opens
                        // the login screen instead.
                        if (isLogin()) {
                            val bundle = Bundle()
                            bundle.putString("type", marketType)
                            bundle.putInt("assetId", assetInfo!!.assetId)
                            startActivity(SimulateAssetDetailActivity::class.java, bundle)
                        } else {
                            startActivity(LoginActivity::class.java)
                        }
                    }

                    "simulateTrade" -> {
                        val bundle = Bundle()
                        bundle.putString("url", ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/simulation/matchList")
                        startActivity(WebViewActivity::class.java, bundle)
                    }
                }
            }
        })
        bindView.vpMenu.adapter = pageAdapter
        bindView.vpMenu.setCurrentItem(0)
        // The page indicator only makes sense with more than one page. With the current four
        // entries pageCount is 1, so it is hidden.
        if (pageCount > 1) {
            bindView.indicatorView.visibility = View.VISIBLE
            bindView.indicatorView.setIndicatorGap(ToastUtils.dp2px(5f))
            bindView.indicatorView.setupWithViewPager(bindView.vpMenu)
        } else {
            bindView.indicatorView.visibility = View.GONE
        }

        val tabEntityList = ArrayList<CustomTabEntity>()
        // Tab titles start with "(0)" counts. updateSummary rewrites them by index, so tab 0 must
        // stay positions and tab 1 must stay orders.
        tabEntityList.add(TabEntity(ToastUtils.getString(mContext, R.string.m4) + "(0)", 0, 0))
        tabEntityList.add(TabEntity(ToastUtils.getString(mContext, R.string.C4) + "(0)", 0, 0))
        bindView.tabLayout.setTabData(tabEntityList)

        bindView.recyclerViewFirst.layoutManager = LinearLayoutManager(mContext)
        bindView.recyclerViewFirst.adapter = ccAdapter
        // Tapping a position opens its action popup and also starts a fresh query for that row
        // through showPositionAction.
        ccAdapter.setOnItemClickListener { _, _, position ->
            val dataBean = ccAdapter.getItem(position)
            showPositionAction(dataBean)
        }

        bindView.recyclerViewSecond.layoutManager = LinearLayoutManager(mContext)
        bindView.recyclerViewSecond.adapter = wtAdapter
        wtAdapter.setOnItemClickListener { _, _, position ->
            val dataBean = wtAdapter.getItem(position)
            showEntrustAction(dataBean)
        }
        bindView.dividerFirst.setOnClickListener(this)
        bindView.linearLayout.setOnClickListener(this)
        // Returning true consumes every touch on the divider, and any touch closes the asset
        // picker.
        bindView.dividerView.setOnTouchListener { _, _ ->
            bindView.assetLayout.visibility = View.GONE
            true
        }
        bindView.linearLayoutTop.setOnClickListener(this)
        bindView.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {
            }

            override fun onTabSelect(position: Int) {
                // Switching tabs only toggles visibility. It does not reload data.
                updateTabVisibility(position)
            }
        })

        // Pull-to-refresh reloads the summary with the current marketType and assetId.
        bindView.refreshLayout.setOnRefreshListener { refreshAssetInfo() }

        bindView.maxHeightList.layoutManager = LinearLayoutManager(mContext)
        // Registering the child view id is what makes setOnItemChildClickListener below fire for
        // that view.
        assetAdapter.addChildClickViewIds(R.id.rn)
        bindView.maxHeightList.adapter = assetAdapter
        assetAdapter.setOnItemClickListener { _, _, position ->
            val dataBean = assetAdapter.data[position]
            // Entries with status 0 cannot be selected. They only show a toast, and only their
            // child button reacts.
            if (dataBean.status == 0) {
                ToastUtils.showToast(ToastUtils.getString(mContext, R.string.l6))
                return@setOnItemClickListener
            }
            bindView.assetLayout.visibility = View.GONE
            selectedAsset = dataBean
            // assetId changes before refreshAssetInfo, so the refresh request carries the newly
            // chosen asset.
            assetId = dataBean.assetId
            refreshAssetInfo()
            // The divider view is shown only for assets without matchInfo.
            if (dataBean.matchInfo != null) {
                bindView.dividerFirst.visibility = View.GONE
            } else {
                bindView.dividerFirst.visibility = View.VISIBLE
            }
        }
        assetAdapter.setOnItemChildClickListener { _, _, position ->
            val dataBean = assetAdapter.data[position]
            if (bindView.assetLayout.visibility == View.VISIBLE) bindView.assetLayout.visibility = View.GONE
            // Status-0 assets need confirmation in deleteWindow before loadAssetDetail runs.
            // Active assets go straight to loadAssetDetail.
            if (dataBean.status == 0) {
                deleteWindow.setOverlayNavigationBar(false).setOutSideDismiss(true)

                // The confirm listener is replaced on each show, so it always acts on the row that
                // opened the window. It reads the id again from the adapter data when confirmed.
                deleteWindow.contentView.findViewById<TextView>(R.id.P2)!!.setOnClickListener { v: View? ->
                    deleteWindow.dismiss()
                    loadAssetDetail(assetAdapter.data[position].assetId)
                }

                deleteWindow.showPopupWindow()
            } else {
                loadAssetDetail(dataBean.assetId)
            }
        }
    }

    override fun network(netState: Int) {
        mNetworkStatus = netState
        // Refreshes only when the fragment is visible, the new state is 1, and data has not been
        // initiated yet. Otherwise it just records the state.
        if (isShow && netState == 1 && !isDataInitiated) {
            refreshAssetInfo()
        }
    }

    //点击事件
    override fun onClick(v: View) {
        // With no asset chosen, every click handled here is ignored, including the reset button
        // and the asset-picker toggle.
        if (assetId == 0) return
        val id = v.id
        if (id == R.id.Mn) {
            resetWindow.setOverlayNavigationBar(false).setOutSideDismiss(true)

            // Reset needs a confirm tap in resetWindow, and the listener is re-attached each time
            // the window opens.
            resetWindow.contentView.findViewById<TextView>(R.id.P2)!!.setOnClickListener {
                resetWindow.dismiss()
                resetSimulateAsset()
            }

            resetWindow.showPopupWindow()
        } else {
            if (id == R.id.b) {
                // Toggle: a second tap closes an open asset picker. Otherwise loadAssetList
                // fetches the list again.
                if (bindView.assetLayout.visibility == View.VISIBLE) {
                    bindView.assetLayout.visibility = View.GONE
                } else {
                    loadAssetList()
                }
            } else if (id == R.id.q9) {
                val bundle = Bundle()
                bundle.putString("url", ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/simulation/matchList")
                startActivity(WebViewActivity::class.java, bundle)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the figures pick up trades made in screens this fragment
        // launched.
        refreshAssetInfo()
    }

    //卖出
    override fun onSell(obj: SimulatePositionBean) {
        val bundle = Bundle()
        bundle.putString("securityType", obj.securityType ?: "")
        bundle.putString("symbol", obj.symbol)
        bundle.putString("market", obj.market)
        // A null sellable quantity becomes 0, and a fraction is cut off, so 150.7 becomes 150.
        bundle.putInt("dealNum", (obj.ableNum ?: 0.0).toInt())
        bundle.putInt("direction", 2)
        // isChangeNum is set only for sells. onModify sends the same data without it.
        bundle.putInt("isChangeNum", 1)
        bundle.putInt("isClose", 1)
        bundle.putInt("assetId", assetId)
        startActivity(SimulateFirmBargainActivity::class.java, bundle)
    }

    //买入
    override fun onBuy(obj: SimulatePositionBean) {
        val bundle = Bundle()
        bundle.putString("securityType", obj.securityType ?: "")
        bundle.putString("symbol", obj.symbol)
        bundle.putString("market", obj.market)
        // Direction 1 is used only for buys; sells and modify use 2. No dealNum is passed here.
        bundle.putInt("direction", 1)
        bundle.putInt("isClose", 1)
        bundle.putInt("assetId", assetId)
        startActivity(SimulateFirmBargainActivity::class.java, bundle)
    }

    override fun onModify(obj: SimulatePositionBean) {
        val bundle = Bundle()
        bundle.putString("securityType", obj.securityType ?: "")
        bundle.putString("symbol", obj.symbol)
        bundle.putString("market", obj.market)
        bundle.putInt("direction", 2)
        bundle.putInt("dealNum", (obj.ableNum ?: 0.0).toInt())
        bundle.putInt("isClose", 1)
        bundle.putInt("assetId", assetId)
        startActivity(SimulateFirmBargainActivity::class.java, bundle)
    }

    //详情
    override fun onDetail(obj: SimulatePositionBean) {
        // Blocked markets open nothing. Here securityType falls back to "1", unlike onStockDetail,
        // where it falls back to "".
        if (ToastUtils.isMarketBlocked(mContext, obj.market)) {
            return
        }
        val bundle = Bundle()
        bundle.putString("securityType", obj.securityType ?: "1")
        bundle.putString("symbol", obj.symbol)
        bundle.putString("market", obj.market)
        bundle.putInt("greyFlag", obj.greyFlag ?: 3)
        startActivity(StockDetailsActivity::class.java, bundle)
    }

    //分红
    override fun onCancel(obj: SimulatePositionBean) {
        // This action only writes a log line. Nothing is shown to the user.
        LogUtils.info("====>模拟交易持仓没有分红派息功能。")
    }

    override fun onWithdraw(obj: SimulateEntrustBean) {
        ToastUtils.showToast(ToastUtils.getString(mContext, R.string.cw))
    }

    //撤单
    override fun onCancelOrder(obj: SimulateEntrustBean) {
        // Orders with no orderId do nothing. Otherwise a confirmation comes first, then the cancel
        // request.
        obj.orderId?.let { showCancelEntrust(it) }
    }

    //委托详情
    override fun onCopy(obj: SimulateEntrustBean) {
        // Details open only after an account summary exists. The whole bean is passed serialized
        // with isSimulate set.
        if (assetInfo == null) return
        val bundle = Bundle()
        bundle.putSerializable("bean", obj)
        bundle.putBoolean("isSimulate", true)
        startActivity(SimulateTradeDetailsActivity::class.java, bundle)
    }

    //股票详情
    override fun onStockDetail(obj: SimulateEntrustBean) {
        if (ToastUtils.isMarketBlocked(mContext, obj.market)) {
            return
        }
        val bundle = Bundle()
        bundle.putString("securityType", obj.securityType ?: "")
        bundle.putString("symbol", obj.symbol)
        bundle.putString("market", obj.market)
        bundle.putInt("greyFlag", obj.greyFlag ?: 3)
        startActivity(StockDetailsActivity::class.java, bundle)
    }

    //刷新
    @SuppressLint("SetTextI18n")
    internal fun refreshAssetInfo() {
        // The request runs on Dispatchers.IO. Only code 1 passes the result to
        // AccountUpdateCoroutine on the main thread; any other code goes to HideRefreshCoroutine.
        lifecycleScope.launch {
            val params = HashMap<String, Any?>()
            params.put("marketType", marketType)
            params.put("assetId", assetId)
            val result = withContext(Dispatchers.IO, ApiCallLambda(mContext, this@SimulateAssetFragment, params))
            if (result.code == 1) {
                withContext(Dispatchers.Main, AccountUpdateCoroutine(this@SimulateAssetFragment, result))
            } else {
                withContext(Dispatchers.Main, HideRefreshCoroutine(this@SimulateAssetFragment))
            }
        }
    }

    //更新tab
    internal fun updateTabVisibility(position: Int) {
        // Position 0 shows the positions list, and any other position shows the orders list. The
        // empty placeholders follow the current adapter data, so this must run after the adapters
        // are filled.
        if (position == 0) {
            bindView.linearLayoutContent.visibility = View.VISIBLE
            bindView.linearLayoutBottom.visibility = View.GONE
            bindView.recyclerViewFirst.visibility = View.VISIBLE
            bindView.recyclerViewSecond.visibility = View.GONE

            bindView.titleText.text = ToastUtils.getString(mContext, R.string.gz)
            if (ccAdapter.data.isNotEmpty()) {
                bindView.frameLayout.visibility = View.GONE
                bindView.linearLayoutFooter.visibility = View.GONE
            } else {
                bindView.frameLayout.visibility = View.VISIBLE
                bindView.linearLayoutFooter.visibility = View.VISIBLE
            }
        } else {
            bindView.linearLayoutContent.visibility = View.GONE
            bindView.linearLayoutBottom.visibility = View.VISIBLE
            bindView.recyclerViewFirst.visibility = View.GONE
            bindView.recyclerViewSecond.visibility = View.VISIBLE

            bindView.titleText.text = ToastUtils.getString(mContext, R.string.hz)
            if (wtAdapter.data.isNotEmpty()) {
                bindView.frameLayoutBottom.visibility = View.GONE
                bindView.linearLayoutFooter.visibility = View.GONE
            } else {
                bindView.frameLayoutBottom.visibility = View.VISIBLE
                bindView.linearLayoutFooter.visibility = View.VISIBLE
            }
        }
    }

    //更新模拟数据
    @SuppressLint("SetTextI18n")
    internal fun updateSummary(positions: List<SimulatePositionBean>?, entrusts: List<SimulateEntrustBean>?) {
        // The guard keeps the !! on inst below from throwing. The lists are not applied either
        // when it returns.
        if (assetInfo == null) {
            LogUtils.error("asset model is NullPoint")
            return
        }

        val inst = assetInfo

        // 设置总资产
        val totalAssetText = bindView.dinTextNinth
        val toast = ToastUtils
        totalAssetText.text = toast.formatAmount(inst!!.totalAsset)

        // 设置可用余额
        val availableBalance = bindView.dinTextTenth
        availableBalance.text = toast.formatAmount(inst.availableAsset)

        // 设置今日盈亏
        val todayProfitAndLoss = bindView.dinTextFourth
        // Amounts get a sign prefix from getSign. Note that the holding profit below goes through
        // formatNumber, not formatAmount.
        todayProfitAndLoss.text = toast.getSign(inst.todayProfit) + toast.formatAmount(inst.todayProfit)

        // 设置今日盈亏比例
        val todayProfitLossPercentage = bindView.dinTextSixth
        // Rates are fractions scaled by 100 for display, so 0.0523 is shown as getSign(0.0523) +
        // formatNumber(5.23) + "%".
        todayProfitLossPercentage.text = toast.getSign(inst.todayProfitRate) + toast.formatNumber(inst.todayProfitRate * 100) + "%"

        // 设置持仓市值
        val totalMarketValue = bindView.dinTextFirst
        totalMarketValue.text = toast.formatAmount(inst.totalMarketValue)

        // 设置持仓盈亏
        val holdingProfitAndLoss = bindView.dinTextSecond
        holdingProfitAndLoss.text = toast.getSign(inst.positionsProfit) + toast.formatNumber(inst.positionsProfit)

        // 设置持仓盈亏比例
        val holdingProfitLossPercentage = bindView.dinTextThird
        holdingProfitLossPercentage.text = toast.getSign(inst.positionsProfitRate) + toast.formatNumber(inst.positionsProfitRate * 100) + "%"

        // 设置累计盈亏
        val totalProfitAndLoss = bindView.dinTextSeventh
        totalProfitAndLoss.text = toast.getSign(inst.totalProfit) + toast.formatAmount(inst.totalProfit)

        // 设置累计盈亏比例
        val totalProfitLossPercentage = bindView.dinTextEighth
        totalProfitLossPercentage.text = toast.getSign(inst.totalProfitRate) + toast.formatNumber(inst.totalProfitRate * 100) + "%"

        // 设置持仓数量Tab标题
        val positionTab = bindView.tabLayout.getTitleView(0)
        // A null list counts as 0 in the tab title, so a null positions list gives "(0)".
        positionTab.text = ToastUtils.getString(mContext, R.string.m4) + "(" + (positions?.size ?: 0) + ")"

        // 设置委托订单数量Tab标题
        val entrustTab = bindView.tabLayout.getTitleView(1)
        entrustTab.text = ToastUtils.getString(mContext, R.string.C4) + "(" + (entrusts?.size ?: 0) + ")"

        // 设置持仓和委托订单的适配器数据
        ccAdapter.setList(positions)
        wtAdapter.setList(entrusts)

        // 根据当前选中的Tab位置更新UI
        updateTabVisibility(bindView.tabLayout.currentTab)
    }

    //交易
    @SuppressLint("SetTextI18n")
    private fun updateTradeData(cc: SimulatePositionBean?, wt: SimulateEntrustBean?) {
        // Callers pass exactly one of the two rows, so the query matches either a position or an
        // order.
        lifecycleScope.launch(block = SimulateQueryCoroutine(cc, wt, this))
    }

    //委托
    private fun showEntrustAction(entrust: SimulateEntrustBean) {
        // The popup gets its item before it is shown, and a new query starts for the same order.
        entrustWindow.setItem(entrust)
        entrustWindow.showPopupWindow()
        updateTradeData(null, entrust)
    }

    //资金
    private fun loadAssetDetail(assetId: Int) {
        // The progress dialog is opened here. Closing it is left to LoadAssetCoroutine, which
        // receives this fragment.
        showProgressDialog()
        lifecycleScope.launch(block = LoadAssetCoroutine(assetId, this))
    }

    //持仓
    private fun showPositionAction(cc_position: SimulatePositionBean) {
        // This mirrors showEntrustAction for a position row.
        positionWindow.bindData(cc_position)
        positionWindow.showPopupWindow()
        updateTradeData(cc_position, null)
    }

    //撤单
    private fun cancelEntrustOrder(orderId: String) {
        // As in loadAssetDetail, the dialog opened here is left for LoadOrderTask to close.
        showProgressDialog()
        lifecycleScope.launch(block = LoadOrderTask(orderId, this))
    }

    private fun showCancelEntrust(orderId: String) {
        // defPopWindow is shared, so the confirm listener is replaced on each call and cancels
        // only the latest orderId.
        defPopWindow.setOverlayNavigationBar(false)

        defPopWindow.setContentText(ToastUtils.getString(mContext, R.string.o), R.id.yk)

        defPopWindow.contentView.findViewById<View>(R.id.N2)!!.setOnClickListener { v: View? ->
            defPopWindow.dismiss()
            cancelEntrustOrder(orderId)
        }
        defPopWindow.showPopupWindow()
    }

    private fun loadAssetList() {
        // Requests the asset list for the current marketType on IO. A non-1 code or a null list is
        // silently ignored.
        lifecycleScope.launch {
            val params = HashMap<String, Any?>()
            params.put("marketType", marketType)
            val result = withContext(Dispatchers.IO, SimulateAssetFetchPageLambda(mContext, this@SimulateAssetFragment, params))
            if (result.code == 1) {
                result.data?.list?.let {
                    // Only a non-null list is passed to AssetFilterLambda, which runs on the main
                    // thread.
                    withContext(Dispatchers.Main, AssetFilterLambda(it, this@SimulateAssetFragment))
                }
            }
        }
    }

    //重置模拟资金
    private fun resetSimulateAsset() {
        // Needs a loaded account summary. It exits before showing a dialog if there is none.
        val info = assetInfo ?: return
        showProgressDialog()
        lifecycleScope.launch { SimulateAssetLoader(info, this@SimulateAssetFragment).load() }
    }

    /**
     * EventBus subscriber. It opens the profit-share page only while visible and with a chosen
     * asset.
     */
    @Subscribe
    fun shareProfit(simulateShareEvent: SimulateShareEvent?) {
        if (!isShow || assetId == 0 || simulateShareEvent == null) return
        val bundle = Bundle()
        bundle.putString("key", "shareImg")
        // upDownType is the current UpDownSettings mode plus one, so mode 0 is sent as
        // upDownType=1.
        bundle.putString(
            "url", ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/simulation/profitShare" +
                    "?assetId=" + assetId + "&upDownType=" + (UpDownSettings.getUpDownMode() + 1)
        )
        startActivity(WebViewActivity::class.java, bundle)
    }
}
