/*
 * Shows one trading account's assets, a paged grid of account actions and two tabbed lists,
 * positions and orders, and keeps them in step with the server. initView reads "type" and
 * "currency" from the arguments, builds the menu for that currency, splits it into pages of four
 * and wires the list adapters, the amount-visibility checkbox, the tabs and pull-to-refresh.
 * Assets and trade records are reloaded by loadAccountAsset and loadPageList from onResume,
 * network, pull-to-refresh and tab changes. Each request runs on Dispatchers.IO and the results
 * are applied on the main thread through helper coroutine objects. Position and order popups call
 * back into this fragment, which turns the chosen item into a Bundle for the trading, detail or
 * cancel screens.
 */
package fragment

import activity.CommissionActivity
import activity.FhpxActivity
import activity.FirmBargainActivity
import activity.IPOActivity
import activity.SearchActivity
import activity.StockDetailsActivity
import activity.TradeRecordActivity
import activity.TradeRecordDetailsActivity
import activity.UpAccountActivity
import activity.WebViewActivity

import adapter.MenuPageAdapter
import adapter.StockCcAdapter
import adapter.StockWtAdapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.AppConfigStore
import app.QuoteCache
import app.UserStore

import base.BaseFragment

import bean.AccountAssetBean
import bean.MenuBean
import bean.PositionBean
import bean.TabEntity
import com.flyco.tablayout.listener.CustomTabEntity
import bean.TradeRecordBean

import com.dratebex.R
import com.dratebex.databinding.TabPagerBinding16

import http.ApiServiceFactory

import java.util.concurrent.atomic.AtomicReference

import kotlin.math.ceil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.flyco.tablayout.listener.OnTabSelectListener

import popWindow.AmountConfirmPopup
import popWindow.AssetPopWindow
import popWindow.DefPopWindow
import popWindow.OrderActionPopup
import popWindow.OrderDetailPopup

import utils.DateUtils
import utils.StockKeyBuilder
import utils.ToastUtils

class AccountFragment(private val layoutRes: Int = R.layout.fragment_account) : BaseFragment<TabPagerBinding16>(),
    View.OnClickListener, OrderActionPopup.OrderActionCallback<PositionBean>,
    OrderDetailPopup.OrderDetailCallback<TradeRecordBean> {
    /**
     * Latest asset snapshot for the current currency. updateAssetDisplay reads it, and while it is
     * null that method leaves every asset text as it was.
     */
    internal var accountAsset: AccountAssetBean? = null
    /**
     * Taken from the "currency" argument in initView. It picks the menu set ("HKD", "USD",
     * anything else), is sent as the "currency" parameter of both requests and is passed on to the
     * trade record and exchange pages. While it is blank, every menu click is ignored.
     */
    internal var currency = ""
    /**
     * Whether amounts are shown or masked with "****". The initial true is replaced in initView by
     * the value stored in UserStore.
     */
    private var showData = true
    private var type = 0
    /**
     * Adapter for the first list, created on first use without data. Its items are PositionBean
     * rows whose isShowData flag updateAssetDisplay keeps equal to showData.
     */
    internal val ccAdapter: StockCcAdapter by lazy { StockCcAdapter(null) }
    /**
     * Adapter for the second list, holding TradeRecordBean rows. Tapping a row opens
     * tradeRecordPopWindow for that record.
     */
    internal val wtAdapter: StockWtAdapter by lazy { StockWtAdapter(null) }

    internal val optionPopWindow: AmountConfirmPopup by lazy { AmountConfirmPopup(mContext, AccountWebListener(this)) }
    /**
     * Action sheet for a position. Because this fragment is its callback, onModify, onDetail,
     * onBuy, onCancel and onSell all arrive here with the bound PositionBean.
     */
    internal val positionPopWindow: OrderActionPopup<PositionBean> by lazy { OrderActionPopup(mContext, this) }
    /**
     * Detail sheet for an order. This fragment receives its onStockDetail, onCopy, onCancelOrder
     * and onWithdraw callbacks.
     */
    internal val tradeRecordPopWindow: OrderDetailPopup<TradeRecordBean> by lazy {
        OrderDetailPopup(
            mContext,
            this
        )
    }
    internal val assetPopWindow: AssetPopWindow by lazy { AssetPopWindow(mContext) }

    /**
     * Confirmation dialog used by showCancelDialog, reused for every cancel request.
     */
    private val defPopWindow: DefPopWindow by lazy { DefPopWindow(mContext) }

    /**
     * Returns the layout passed to the constructor, which defaults to R.layout.fragment_account.
     */
    override fun getLayoutRes(): Int {
        return layoutRes
    }

    /**
     * Builds the whole screen once: the menu pages, the page indicator, the two tabs with their
     * lists, and the listeners that trigger reloads. No data is loaded here. Loading starts from
     * onResume, network, a tab change or a pull-to-refresh.
     */
    override fun initView() {
        type = argumentBundle.getInt("type", 0)
        currency = argumentBundle.getString("currency", "")
        // 功能按钮
        val l1 = mutableListOf<MenuBean>()
        // Each currency gets its own menu list. Only the HKD list has the IPO entry. The search
        // entry is added only when AppConfigStore reports trading as supported for that market, so
        // the list length depends on both currency and configuration.
        if (currency == "HKD") {
            if (AppConfigStore.isHkTradeSupported()) {
                l1.add(
                    MenuBean(
                        ToastUtils.getString(mContext, R.string.menuSearchTitle),
                        ToastUtils.getString(mContext, R.string.menuSearchDesc),
                        R.drawable.menuSearchIcon
                    )
                )
            }
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuPaymentTitle),
                    ToastUtils.getString(mContext, R.string.menuPaymentDesc),
                    R.drawable.menuPaymentIcon
                )
            )
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuIpoTitle),
                    ToastUtils.getString(mContext, R.string.menuIpoDesc),
                    R.drawable.menuIpoIcon
                )
            )
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuTradeRecordTitle),
                    ToastUtils.getString(mContext, R.string.menuTradeRecordDesc),
                    R.drawable.menuTradeRecordIcon
                )
            )
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuExchangeTitle),
                    ToastUtils.getString(mContext, R.string.menuExchangeDesc),
                    R.drawable.menuExchangeIcon
                )
            )
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuWalletTitle),
                    ToastUtils.getString(mContext, R.string.menuWalletDesc),
                    R.drawable.menuWalletIcon
                )
            )
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuExplainTitle),
                    ToastUtils.getString(mContext, R.string.menuExplainDesc),
                    R.drawable.menuExplainIcon
                )
            )
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuCommissionTitle),
                    ToastUtils.getString(mContext, R.string.menuCommissionDesc),
                    R.drawable.menuCommissionIcon
                )
            )
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuDepositTitle),
                    ToastUtils.getString(mContext, R.string.menuDepositDesc),
                    R.drawable.menuDepositIcon
                )
            )
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuWithdrawTitle),
                    ToastUtils.getString(mContext, R.string.menuWithdrawDesc),
                    R.drawable.menuWithdrawIcon
                )
            )
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuTransferTitle),
                    ToastUtils.getString(mContext, R.string.menuTransferDesc),
                    R.drawable.menuTransferIcon
                )
            )
        } else if(currency=="USD"){
            // Same as the HKD set but without IPO. With US trading supported this yields 10 items,
            // or 11 with the up-account entry appended below.
            if (AppConfigStore.isUsTradeSupported()) {
                l1.add(
                    MenuBean(
                        ToastUtils.getString(mContext, R.string.menuSearchTitle),
                        ToastUtils.getString(mContext, R.string.menuSearchDesc),
                        R.drawable.menuSearchIcon
                    )
                )
            }
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuPaymentTitle),
                    ToastUtils.getString(mContext, R.string.menuPaymentDesc),
                    R.drawable.menuPaymentIcon
                )
            )
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuTradeRecordTitle),
                    ToastUtils.getString(mContext, R.string.menuTradeRecordDesc),
                    R.drawable.menuTradeRecordIcon
                )
            )
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuExchangeTitle),
                    ToastUtils.getString(mContext, R.string.menuExchangeDesc),
                    R.drawable.menuExchangeIcon
                )
            )
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuWalletTitle),
                    ToastUtils.getString(mContext, R.string.menuWalletDesc),
                    R.drawable.menuWalletIcon
                )
            )
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuExplainTitle),
                    ToastUtils.getString(mContext, R.string.menuExplainDesc),
                    R.drawable.menuExplainIcon
                )
            )
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuCommissionTitle),
                    ToastUtils.getString(mContext, R.string.menuCommissionDesc),
                    R.drawable.menuCommissionIcon
                )
            )
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuDepositTitle),
                    ToastUtils.getString(mContext, R.string.menuDepositDesc),
                    R.drawable.menuDepositIcon
                )
            )
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuWithdrawTitle),
                    ToastUtils.getString(mContext, R.string.menuWithdrawDesc),
                    R.drawable.menuWithdrawIcon
                )
            )
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuTransferTitle),
                    ToastUtils.getString(mContext, R.string.menuTransferDesc),
                    R.drawable.menuTransferIcon
                )
            )
        } else {
            // Any currency other than "HKD" or "USD", including a blank one, falls through to this
            // set, gated by the CN trading flag.
            if (AppConfigStore.isCnTradeSupported()) {
                l1.add(
                    MenuBean(
                        ToastUtils.getString(mContext, R.string.menuSearchTitle),
                        ToastUtils.getString(mContext, R.string.menuSearchDesc),
                        R.drawable.menuSearchIcon
                    )
                )
            }
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuPaymentTitle),
                    ToastUtils.getString(mContext, R.string.menuPaymentDesc),
                    R.drawable.menuPaymentIcon
                )
            )
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuTradeRecordTitle),
                    ToastUtils.getString(mContext, R.string.menuTradeRecordDesc),
                    R.drawable.menuTradeRecordIcon
                )
            )
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuExchangeTitle),
                    ToastUtils.getString(mContext, R.string.menuExchangeDesc),
                    R.drawable.menuExchangeIcon
                )
            )
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuWalletTitle),
                    ToastUtils.getString(mContext, R.string.menuWalletDesc),
                    R.drawable.menuWalletIcon
                )
            )
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuExplainTitle),
                    ToastUtils.getString(mContext, R.string.menuExplainDesc),
                    R.drawable.menuExplainIcon
                )
            )
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuCommissionTitle),
                    ToastUtils.getString(mContext, R.string.menuCommissionDesc),
                    R.drawable.menuCommissionIcon
                )
            )
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuDepositTitle),
                    ToastUtils.getString(mContext, R.string.menuDepositDesc),
                    R.drawable.menuDepositIcon
                )
            )
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuWithdrawTitle),
                    ToastUtils.getString(mContext, R.string.menuWithdrawDesc),
                    R.drawable.menuWithdrawIcon
                )
            )
            l1.add(
                MenuBean(
                    ToastUtils.getString(mContext, R.string.menuTransferTitle),
                    ToastUtils.getString(mContext, R.string.menuTransferDesc),
                    R.drawable.menuTransferIcon
                )
            )
        }
        // Appended for every currency, so l1 is never empty. This keeps pageSize at least 1 and
        // the page division below finite.
        l1.add(MenuBean(ToastUtils.getString(mContext, R.string.menuUpAccountTitle),
            ToastUtils.getString(mContext, R.string.menuUpAccountDesc), R.drawable.menu_up_account_icon))
        val l2 = mutableListOf<MutableList<MenuBean>>()
        // Up to four items per page. For HKD with the search entry there are 12 items, so pageSize
        // is 4 and totalPage is ceil(12/4) = 3. For USD without search there are 10 items, giving
        // ceil(10/4) = 3 pages of 4, 4 and 2 items.
        val pageSize = if (l1.size < 4) l1.size else 4
        val totalPage = ceil(l1.size.toDouble() / pageSize).toInt()
        for (currentPage in 0 until totalPage) {
            val start = currentPage * pageSize
            var end = (currentPage + 1) * pageSize
            // Clamps the last page. With 10 items, page 2 starts at 8, its end of 12 is cut to 10,
            // and the page holds 2 items.
            if (end > l1.size) {
                end = l1.size
            }
            // 截取子列表
            val subList = l1.subList(start, end)
            // subList returns a view backed by l1, not a copy. The pages stay valid only because
            // l1 is not changed after this loop.
            l2.add(subList)
        }
        val adapter = MenuPageAdapter(l2)
        adapter.setOnMenuItemChildClickListener(object : MenuPageAdapter.OnMenuItemChildClickListener {

            // Dispatches on the tapped item's title by comparing it with the same localized
            // strings used to build the menu. The icon and subtitle are not consulted. The first
            // matching branch wins, and nothing happens while currency is blank.
            override fun onMenuItemSelected(title: String?, iconRes: Int?, subtitle: String?) {
                if (currency.isNotBlank()) {
                    if (title == ToastUtils.getString(mContext, R.string.menuPaymentTitle)) {
                        val bundle = Bundle()
                        bundle.putString("url", "${ApiServiceFactory.getBaseUrl()}/app_page/#/dashboard/newPayment/selectCurrency")
                        startActivity(WebViewActivity::class.java, bundle)
                    } else if (title == ToastUtils.getString(mContext, R.string.menuSearchTitle)) {
                        val bundle = Bundle()
                        // Opens search with "type" 3.
                        bundle.putInt("type", 3)
                        startActivity(SearchActivity::class.java, bundle)
                    } else if (title == ToastUtils.getString(mContext, R.string.menuIpoTitle)) {
                        val bundle = Bundle()
                        // IPO is offered only in the HKD menu, so the market is fixed to "HK".
                        bundle.putString("marketType", "HK")
                        startActivity(IPOActivity::class.java, bundle)
                    } else if (title == ToastUtils.getString(mContext, R.string.menuTradeRecordTitle)) {
                        val bundle = Bundle()
                        bundle.putString("currency", currency)
                        startActivity(TradeRecordActivity::class.java, bundle)
                    } else if (title == ToastUtils.getString(mContext,R.string.menuExchangeTitle)) {
                        val bundle = Bundle()
                        bundle.putString("url", "${ApiServiceFactory.getBaseUrl()}/app_page/#/dashboard/exchange?currency=$currency")
                        startActivity(WebViewActivity::class.java, bundle)
                    } else if (title==ToastUtils.getString(mContext,R.string.menuWithdrawTitle)) {
                        // Withdraw and deposit do not navigate directly. They first request the
                        // real-name information via loadRealInfo, with tag 2 for withdraw and 1
                        // for deposit, and HandleRealInfoSuspend gets that tag.
                        loadRealInfo(2)
                    } else if (title == ToastUtils.getString(mContext, R.string.menuExplainTitle)) {
                        val bundle = Bundle()
                        // Explain page for the menu uses pageId 38. The explainButton handler in
                        // onClick uses pageId 11.
                        bundle.putString("url", "${ApiServiceFactory.getBaseUrl()}/app_page/#/dashboard/explain?pageId=38")
                        startActivity(WebViewActivity::class.java,bundle)
                    } else if (title == ToastUtils.getString(mContext, R.string.menuCommissionTitle)) {
                        startActivity(CommissionActivity::class.java)
                    } else if (title == ToastUtils.getString(mContext, R.string.menuDepositTitle)) {
                        loadRealInfo(1)
                    } else if (title == ToastUtils.getString(mContext, R.string.menuWalletTitle)) {
                        val bundle = Bundle()
                        bundle.putString("url", "${ApiServiceFactory.getBaseUrl()}/app_page/#/dashboard/newWallet/walletList")
                        startActivity(WebViewActivity::class.java, bundle)
                    } else if (title == ToastUtils.getString(mContext, R.string.menuUpAccountTitle)) {
                        // Up-account is the one entry present in every menu set and opens a native
                        // screen rather than a web page.
                        startActivity(UpAccountActivity::class.java)
                    }  else if (title == ToastUtils.getString(mContext, R.string.menuTransferTitle)) {
                        val bundle = Bundle()
                        bundle.putString("url", "${ApiServiceFactory.getBaseUrl()}/app_page/#/dashboard/transfer")
                        startActivity(WebViewActivity::class.java, bundle)
                    }
                }
            }
        })
        bindView.vpMenu.adapter = adapter
        bindView.vpMenu.currentItem = 0
        // The dot indicator is shown only when there is more than one page. A single page hides it
        // entirely.
        if (totalPage > 1) {
            bindView.indicatorView.visibility = View.VISIBLE
            bindView.indicatorView.setIndicatorGap(ToastUtils.dp2px(5f))
            bindView.indicatorView.setupWithViewPager(bindView.vpMenu)
        } else {
            bindView.indicatorView.visibility = View.GONE
        }
        // 标签切换
        val l3 = ArrayList<CustomTabEntity>()
        // Both tabs start with a count of 0 in their labels.
        l3.add(TabEntity("${ToastUtils.getString(mContext, R.string.positionTab)}(0)", 0, 0))
        l3.add(TabEntity("${ToastUtils.getString(mContext, R.string.orderTab)}(0)", 0, 0))
        bindView.tabLayout.setTabData(l3)
        bindView.firstList.layoutManager = LinearLayoutManager(mContext)
        bindView.firstList.adapter = ccAdapter
        // A row tap opens the position sheet and also starts setSelectedOrder for that position.
        ccAdapter.setOnItemClickListener { _, _, position ->
            showPositionSheet(ccAdapter.getItem(position))
        }
        bindView.secondList.layoutManager = LinearLayoutManager(mContext)
        bindView.secondList.adapter = wtAdapter
        wtAdapter.setOnItemClickListener { _, _, position ->
            showTradeRecordSheet(wtAdapter.getItem(position))
        }
        bindView.dividerView.setOnClickListener(this)
        // Restores the persisted show-amount flag before the listener is attached, so setting
        // isChecked here does not trigger a save or a redraw.
        showData = UserStore.isShowAmount()
        bindView.checkBox.isChecked = showData
        // Toggling stores the choice in UserStore and re-renders with the current tab. This masks
        // or unmasks the asset texts and syncs each position row.
        bindView.checkBox.setOnCheckedChangeListener { _, isChecked ->
            this.showData = isChecked
            UserStore.setShowAmount(isChecked)
            updateAssetDisplay(bindView.tabLayout.currentTab)
        }
        // Reselecting the current tab does nothing. Selecting a tab switches visibility and
        // reloads that tab's data.
        bindView.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {

            }

            override fun onTabSelect(position: Int) {
                updateTabVisibility(position)
            }
        })
        // 添加下拉刷新监听
        bindView.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads assets and trade records only when a trade account is logged
            // in. Otherwise no request is started.
            if (UserStore.isLoginTradeAccount()) {
                loadAccountAsset()
                loadPageList()
            }
        }
    }

    override fun initData() {

    }

    /**
     * Records the new status, and loads data only when the fragment is shown, the status is 1 and
     * isDataInitiated is false. This method does not change isDataInitiated, so repeated status-1
     * events reload again.
     */
    override fun network(networkStatus: Int) {
        mNetworkStatus = networkStatus
        if (isShow && networkStatus == 1 && !isDataInitiated) {
            loadAccountAsset()
            loadPageList()
        }
    }

    /**
     * Only R.id.explainButton is handled, opening explain page 11. Clicks from any other
     * registered view fall through with no effect.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.explainButton -> {
                val bundle = Bundle()
                bundle.putString("url", "${ApiServiceFactory.getBaseUrl()}/app_page/#/dashboard/explain?pageId=11")
                startActivity(WebViewActivity::class.java, bundle)
            }
        }
    }

    /**
     * Reloads both assets and trade records every time the fragment resumes with a logged-in trade
     * account. These requests may overlap with ones started by network or a tab change.
     */
    override fun onResume() {
        super.onResume()
        if (UserStore.isLoginTradeAccount()) {
            loadAccountAsset()
            loadPageList()
        }
    }

    /**
     * Dismisses the sheet, then routes by the position's direction and tradeType. For 1/1 it opens
     * the bargain screen with "type" 2 and "isClose" 1. For 2/2 it goes through
     * openBargainByType(2), which sends no "isClose". Any other combination opens nothing. A
     * missing securityType defaults to "1" and a missing greyFlag to 3.
     */
    override fun onModify(item: PositionBean) {
        positionPopWindow.dismiss()
        if (item.direction == 1 && item.tradeType == 1) {
            val bundle = Bundle()
            bundle.putString("securityType",item.securityType?:"1")
            bundle.putInt("type", 2)
            bundle.putString("symbol",item.symbol)
            bundle.putString("market",item.market)
            bundle.putInt("isClose", 1)
            bundle.putInt("greyFlag",(item.greyFlag?:3))
            startActivity(FirmBargainActivity::class.java, bundle)
        } else if (item.direction == 2 && item.tradeType == 2) {
            openBargainByType(2, item)
        }
    }

    /**
     * Opens stock details for the position unless ToastUtils.isMarketRestricted reports the market
     * as restricted, in which case only the sheet is dismissed.
     */
    override fun onDetail(item: PositionBean) {
        positionPopWindow.dismiss()
        if(!ToastUtils.isMarketRestricted(mContext,item.market)){
            val bundle = Bundle()
            bundle.putString("securityType",item.securityType?:"1")
            bundle.putString("symbol",item.symbol)
            bundle.putString("market",item.market)
            bundle.putInt("greyFlag",(item.greyFlag?:3))
            startActivity(StockDetailsActivity::class.java, bundle)
        }
    }

    /**
     * Mirror of onModify. For 1/1 it goes through openBargainByType(1). For 2/2 it opens the
     * bargain screen directly with "type" 1 and "isClose" 1.
     */
    override fun onBuy(item: PositionBean) {
        positionPopWindow.dismiss()
        if (item.direction == 1 && item.tradeType == 1) {
            openBargainByType(1, item)
        } else if (item.direction == 2 && item.tradeType == 2) {
            val bundle = Bundle()
            bundle.putString("securityType",item.securityType?:"1")
            bundle.putInt("type", 1)
            bundle.putString("symbol",item.symbol)
            bundle.putString("market",item.market)
            bundle.putInt("isClose", 1)
            bundle.putInt("greyFlag",(item.greyFlag?:3))
            startActivity(FirmBargainActivity::class.java, bundle)
        }
    }

    /**
     * Unlike the other position callbacks, this one leaves positionPopWindow showing. It passes
     * only the position id to FhpxActivity.
     */
    override fun onCancel(item: PositionBean) {
        val bundle = Bundle()
        bundle.putString("id",item.id)
        startActivity(FhpxActivity::class.java, bundle)
    }

    /**
     * Both branches set "isChangeNum" and "isClose" to 1. A 1/1 position opens with "type" 2 and a
     * 2/2 position with "type" 1. Other combinations create the Bundle but start nothing.
     */
    override fun onSell(item: PositionBean) {
        positionPopWindow.dismiss()
        val bundle = Bundle()
        if (item.direction==1 && item.tradeType==1) {
            bundle.putString("securityType",item.securityType?:"1")
            bundle.putInt("type", 2)
            bundle.putInt("isChangeNum",1)
            bundle.putString("symbol",item.symbol)
            bundle.putString("market",item.market)
            bundle.putInt("isClose", 1)
            bundle.putInt("greyFlag",(item.greyFlag?:3))
            startActivity(FirmBargainActivity::class.java, bundle)
        } else if (item.direction==2 && item.tradeType==2) {
            bundle.putString("securityType",item.securityType?:"1")
            bundle.putInt("type", 1)
            bundle.putInt("isChangeNum",1)
            bundle.putString("symbol",item.symbol)
            bundle.putString("market",item.market)
            bundle.putInt("isClose", 1)
            bundle.putInt("greyFlag",(item.greyFlag?:3))
            startActivity(FirmBargainActivity::class.java, bundle)
        }
    }

    /**
     * Same market restriction check as onDetail. Here a missing securityType becomes "" rather
     * than "1".
     */
    override fun onStockDetail(item: TradeRecordBean) {
        if(!ToastUtils.isMarketRestricted(mContext,item.market)){
            val bundle = Bundle()
            bundle.putString("securityType",item.securityType?:"")
            bundle.putString("symbol",item.symbol)
            bundle.putString("market",item.market)
            bundle.putInt("greyFlag",(item.greyFlag?:3))
            startActivity(StockDetailsActivity::class.java, bundle)
        }
    }

    /**
     * Passes the whole record as a Serializable under "bean" to TradeRecordDetailsActivity.
     */
    override fun onCopy(item: TradeRecordBean) {
        val bundle = Bundle()
        bundle.putSerializable("bean", item)
        startActivity(TradeRecordDetailsActivity::class.java, bundle)
    }

    override fun onCancelOrder(item: TradeRecordBean) {
        // A record without an orderId shows no dialog, so it cannot be cancelled from here.
        item.orderId?.let { showCancelDialog(it) }
    }

    /**
     * Reopens the bargain screen prefilled from an existing order. "isGd" is true and "id" carries
     * the orderId. "type" copies the order's direction, while "isFinance" is 0 and "greyFlag" is 3
     * whatever the record holds.
     */
    override fun onWithdraw(item: TradeRecordBean) {
        val bundle = Bundle()
        bundle.putString("securityType",item.securityType?:"")
        bundle.putInt("type", item.direction)
        bundle.putBoolean("isGd", true)
        bundle.putString("symbol", item.symbol)
        bundle.putString("market", item.market)
        bundle.putDouble("tradeNum", item.tradeNum)
        bundle.putInt("expireType", item.expireType)
        // expireTime is multiplied by 1000 before formatting, so it is treated as seconds. A value
        // of 0 sends an empty "expireDate" instead of a formatted one.
        bundle.putString(
            "expireDate", if (item.expireTime != 0L) DateUtils.formatMillis(
                item.expireTime * 1000, "yyyy-MM-dd"
            ) else ""
        )
        bundle.putString("tradePrice", item.tradePrice)
        bundle.putInt("priceType", item.priceType)
        bundle.putInt("isFinance", 0)
        bundle.putDouble("tradeFreeze", item.tradeFreeze)
        bundle.putDouble("dealNum", item.dealNum)
        bundle.putString("id", item.orderId)
        bundle.putInt("isClose", 1)
        bundle.putInt("greyFlag", 3)
        startActivity(FirmBargainActivity::class.java, bundle)
    }

    /**
     * Renders the asset panel from accountAsset, or "****" in every field when showData is false.
     * It then aligns the position rows with showData and updates the title and empty-state layouts
     * for the tab. When accountAsset is null, the asset texts are skipped but the rest still runs.
     */
    @SuppressLint("SetTextI18n")
    internal fun updateAssetDisplay(tab: Int) {
        accountAsset?.let {
            if (showData) {
                bindView.rateText.text = ToastUtils.formatAmount(it.totalAsset)
                // 格式化总盈亏金额
                val plusMinus = ToastUtils.getSignPrefix(it.totalProfit)
                val formattedTotalProfit = ToastUtils.formatAmount(it.totalProfit)
                bindView.amountText.text = "$plusMinus${formattedTotalProfit}"
                // 格式化盈亏比例
                val rateMinus = ToastUtils.getSignPrefix(it.totalProfitRate)
                // The rate is multiplied by 100 before formatting. A totalProfitRate of 0.0523 is
                // passed as 5.23 and shown with its sign prefix and a trailing "%".
                val formattedPercent = ToastUtils.formatRate(it.totalProfitRate * 100)
                bindView.totalText.text = "$rateMinus${formattedPercent}%"
                // 格式化总市值
                bindView.priceText.text = ToastUtils.formatAmount(it.totalMarketValue)
                // 格式化可用金额
                bindView.volumeText.text = ToastUtils.formatAmount(it.enableBalance)
                // 格式化冻结金额
                bindView.balanceText.text = ToastUtils.formatAmount(it.frozenBalance)
                // 格式化购买力，为空时显示0.0
                bindView.feeText.text = ToastUtils.formatGroupedTwoDecimals(
                    it.ablePower.let { power ->
                        if (power.isNullOrBlank()) "0.0" else power
                    })
                // 格式化可提现金额
                bindView.profitText.text = ToastUtils.formatAmount(it.withdrawAbleBalance)
                // 格式化待交收金额
                bindView.valueText.text = ToastUtils.formatAmount(it.settlementPending)
            } else {
                bindView.rateText.text = "****"
                bindView.amountText.text = "****"
                bindView.totalText.text = "****"
                bindView.priceText.text = "****"
                bindView.volumeText.text = "****"
                bindView.balanceText.text = "****"
                bindView.feeText.text = "****"
                bindView.profitText.text = "****"
                bindView.valueText.text = "****"
            }
        }
        // 同步持仓列表的金额显示状态
        if (ccAdapter.data.isNotEmpty() && ccAdapter.data.first().isShowData != showData) {
            for (i in 0 until ccAdapter.data.size) {
                ccAdapter.data[i].isShowData = showData
                ccAdapter.notifyItemChanged(i, R.id.tvMarketValue)
            }
        }
        // The tab argument and the current tab must agree. tab 0 acts only when the current tab is
        // 0, and any other tab acts only when the current tab is 1. An empty list shows the
        // empty-state layouts and a non-empty list hides them.
        if (tab == 0) {
            if (bindView.tabLayout.currentTab == 0) {
                bindView.titleText.text = ToastUtils.getString(mContext, R.string.positionTitle)
                if (ccAdapter.data.isNotEmpty()) {
                    bindView.frameLayout.visibility = View.GONE
                    bindView.bottomLayout.visibility = View.GONE
                } else {
                    bindView.frameLayout.visibility = View.VISIBLE
                    bindView.bottomLayout.visibility = View.VISIBLE
                }
            }
        } else if (bindView.tabLayout.currentTab == 1) {
            bindView.titleText.text = ToastUtils.getString(mContext, R.string.orderTitle)
            if (wtAdapter.data.isNotEmpty()) {
                bindView.overlayLayout.visibility = View.GONE
                bindView.bottomLayout.visibility = View.GONE
            } else {
                bindView.overlayLayout.visibility = View.VISIBLE
                bindView.bottomLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fetches the asset snapshot for currency off the main thread. Code 1 hands the result to
     * UpdateAccountUiSuspend on the main thread. Any other code runs ClearAccountAssetCoroutine,
     * and code 402 additionally sets the trade login flag to false, so later onResume and refresh
     * calls stop loading.
     */
    @SuppressLint("SetTextI18n")
    internal fun loadAccountAsset() {
        // 使用Fragment生命周期作用域启动协程，自动管理生命周期
        lifecycleScope.launch {
            // 1. 构建账户资产查询参数
            val assetParams = HashMap<String, Any?>()
            assetParams["currency"] = currency
            // 2. 执行账户资产网络请求并获取响应
            val assetResult = withContext(Dispatchers.IO) { FetchSecuritiesAccountSuspend(mContext, assetParams) }
            // 判断业务响应码是否为成功
            if (assetResult.code == 1) {
                // 切换到主线程更新账户资产UI
                withContext(Dispatchers.Main) { UpdateAccountUiSuspend(assetResult) }
            } else { // 业务响应码为失败
                // 特殊处理业务码402：清除交易登录状态
                if (assetResult.code == 402) {
                    UserStore.setLoginTradeAccount(false)
                }
                // 切换到主线程清空本地账户资产数据
                withContext(Dispatchers.Main, ClearAccountAssetCoroutine(this@AccountFragment))
            }
        }
    }

    /**
     * Opens the bargain screen for a position only when the requested type matches it. Type 1
     * requires direction 1 with tradeType 1, and type 2 requires direction 2 with tradeType 2.
     * Other type values, or a mismatch, start nothing. No "isClose" is added on this path.
     */
    private fun openBargainByType(type: Int, position: PositionBean) {
        val bundle = Bundle()
        when (type) {
            1 -> {
                if (position.direction == 1 && position.tradeType == 1) {
                    bundle.putString("securityType",position.securityType?:"1")
                    bundle.putInt("type", 1)
                    bundle.putString("symbol",position.symbol)
                    bundle.putString("market",position.market)
                    bundle.putInt("greyFlag",(position.greyFlag?:3))
                    startActivity(FirmBargainActivity::class.java, bundle)
                }
            }

            2 -> {
                if (position.direction == 2 && position.tradeType == 2) {
                    bundle.putString("securityType",position.securityType?:"1")
                    bundle.putInt("type", 2)
                    bundle.putString("symbol",position.symbol)
                    bundle.putString("market",position.market)
                    bundle.putInt("greyFlag",(position.greyFlag?:3))
                    startActivity(FirmBargainActivity::class.java, bundle)
                }
            }
        }
    }

    //请求真实信息
    internal fun loadRealInfo(tag: Int = 1) {
        // The progress dialog opened here is dismissed only through the coroutines below. When the
        // request succeeds but returns no data, it is dismissed as on failure.
        showProgressDialog()
        lifecycleScope.launch {
            //查询状态
            val result = withContext(Dispatchers.IO, FetchRealInfoCoroutine(mContext, this@AccountFragment))
            // Only a code of 1 with non-null data reaches HandleRealInfoSuspend.
            if (result.code == 1) {
                // 从网络响应中提取实名信息
                val realInfo = result.data
                if(realInfo!=null){
                    withContext(Dispatchers.Main) { HandleRealInfoSuspend(realInfo, tag) }
                } else {
                    withContext(Dispatchers.Main, AccountDismissProgressCoroutine(this@AccountFragment))
                }
            }else{
                withContext(Dispatchers.Main, AccountDismissProgressCoroutine(this@AccountFragment))
            }
        }
    }

    /**
     * Sets the confirmation text and rebinds the confirm button before each show.
     * setOnClickListener replaces the previous listener, so only the latest id is cancelled. The
     * !! throws if the popup's view has no R.id.N2 child. Confirming dismisses the dialog before
     * starting the cancel request.
     */
    private fun showCancelDialog(id: String) {
        defPopWindow.setOverlayNavigationBar(false)
        defPopWindow.setContentText(
            ToastUtils.getString(mContext, R.string.cancelOrderConfirm), R.id.yk
        )
        defPopWindow.contentView.findViewById<View>(R.id.N2)!!.setOnClickListener {
            defPopWindow.dismiss()
            cancelOrder(id)
        }
        defPopWindow.showPopupWindow()
    }

    /**
     * Switches between the asset panel with the positions list (tab 0) and the footer with the
     * orders list (any other tab). It reloads that tab's data and sets the title. It only hides
     * the empty-state layouts when the list already has rows; it never makes them visible, while
     * updateAssetDisplay can.
     */
    internal fun updateTabVisibility(tab: Int) {
        if (tab == 0) {
            bindView.contentLayout.visibility = View.VISIBLE
            bindView.footerLayout.visibility = View.GONE
            bindView.firstList.visibility = View.VISIBLE
            bindView.secondList.visibility = View.GONE
            // 刷新账户资产
            loadAccountAsset()
        } else {
            bindView.contentLayout.visibility = View.GONE
            bindView.footerLayout.visibility = View.VISIBLE
            bindView.firstList.visibility = View.GONE
            bindView.secondList.visibility = View.VISIBLE
            // 刷新交易记录
            loadPageList()
        }
        if (tab == 0) {
            bindView.titleText.text = ToastUtils.getString(mContext, R.string.positionTitle)
            if (ccAdapter.data.isNotEmpty()) {
                bindView.frameLayout.visibility = View.GONE
                bindView.bottomLayout.visibility = View.GONE
            }
        } else {
            bindView.titleText.text = ToastUtils.getString(mContext, R.string.orderTitle)
            if (wtAdapter.data.isNotEmpty()) {
                bindView.overlayLayout.visibility = View.GONE
                bindView.bottomLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the progress dialog, then runs OrderCheckCoroutine with the order id in
     * lifecycleScope.
     */
    private fun cancelOrder(id: String) {
        showProgressDialog()
        lifecycleScope.launch(block = OrderCheckCoroutine(id, this))
    }

    /**
     * Requests quotes for the given trade records and, on success, stores them in QuoteCache
     * before notifying those rows on the main thread. An empty list returns without a request. A
     * non-1 code leaves the cache and rows unchanged. Being a suspend call, it holds up its caller
     * until it finishes.
     */
    internal suspend fun subscribeQuotes(list: List<TradeRecordBean>) {
        if (list.isEmpty()) return
        // 2. 构建行情订阅参数
        val quoteParams = HashMap<String, Any>()
        quoteParams["instruments"] = StockKeyBuilder.buildStockKeys(list)
        // Sends the keys built by StockKeyBuilder as "instruments" together with "format" 1.
        quoteParams["format"] = 1
        // 3. 执行行情订阅网络请求
        val quoteResult = withContext(Dispatchers.IO, LoadQuotePageCoroutine(mContext, this, quoteParams))
        if (quoteResult.code == 1) {
            // 4. 将最新行情数据放入缓存
            quoteResult.data?.list?.let { quoteData ->
                QuoteCache.putAll(quoteData)
            }
            // 5. 更新交易记录列表
            withContext(Dispatchers.Main, NotifyTradeItemsCoroutine(list, this))
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun loadPageList() {
        // Fetches the trade records for currency. On code 1, subscribeQuotes finishes before
        // UpdateTradeListCoroutine runs, so the list update waits on the quote request. Any other
        // code leaves the list untouched.
        lifecycleScope.launch(Dispatchers.Main) {

            // 1. 构建交易记录查询参数
            val tradeParams = HashMap<String, Any>()
            tradeParams["currency"] = currency
            // 2. 执行交易记录网络请求并获取响应
            val tradeResult = withContext(
                Dispatchers.IO,
                TradeRecordFetcher(mContext, this@AccountFragment, tradeParams)
            )
            // 3. 解析交易记录响应
            when (tradeResult.code) {
                1 -> {
                    // 4. 提取交易记录数量
                    val tradeCount = AtomicReference<Int?>(0)
                    tradeResult.data?.list?.let { tradeList ->
                        tradeCount.set(tradeList.size)
                        // 5. 处理交易记录的行情订阅
                        subscribeQuotes(tradeList)
                    }
                    // 6. 切换到主线程更新UI
                    withContext(
                        Dispatchers.Main,
                        UpdateTradeListCoroutine(this@AccountFragment, tradeCount, tradeResult)
                    )
                }

                else -> {
                    // 交易记录请求业务失败，保持静默不处理
                }
            }
        }
    }

    /**
     * Starts TimeLineLoadTask for the tapped row. The callers here pass exactly one of position
     * and order, leaving the other null.
     */
    @SuppressLint("SetTextI18n")
    private fun setSelectedOrder(position: PositionBean?, order: TradeRecordBean?) {
        lifecycleScope.launch(block = TimeLineLoadTask(position, order, this))
    }

    /**
     * Binds and shows the order sheet before starting the background load for that order.
     */
    private fun showTradeRecordSheet(position: TradeRecordBean) {
        tradeRecordPopWindow.setItem(position)
        tradeRecordPopWindow.showPopupWindow()
        setSelectedOrder(null, position)
    }

    /**
     * Binds and shows the position sheet before starting the background load for that position.
     */
    private fun showPositionSheet(position: PositionBean) {
        positionPopWindow.bindData(position)
        positionPopWindow.showPopupWindow()
        setSelectedOrder(position, null)

    }
}
