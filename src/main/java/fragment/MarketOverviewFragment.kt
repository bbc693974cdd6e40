/*
 * Drives a market overview screen with a horizontal row of index cards, two five-row ranking
 * lists, two tabbed pagers and a capital flow panel that switches between two flow directions. The
 * triggers are network(), onResume, switchSuccess and pull-to-refresh. Each load runs a fetch
 * block on Dispatchers.IO inside lifecycleScope and applies the result on Dispatchers.Main only
 * when result.code is 1. Live prices for the index cards come from StockQuoteSocket:
 * updateSubscription subscribes the cards' keys, actionQ applies each pushed quote to its card,
 * and onPause unsubscribes. The sort fields, tab indices and flow beans are shared state that the
 * click handlers read and write before they reload a list.
 */
package fragment

import activity.AllAStockActivity
import activity.StockDetailsActivity
import activity.TopGainActivity
import adapter.ArrayFragmentStateAdapter
import adapter.DaPanAdapter
import adapter.MarketDownListAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.AppConfigStore
import app.MarketStatusCache
import app.UserStore
import base.BaseFragment
import bean.Cn2hkBean
import bean.Hk2cnBean
import bean.InOutBean
import bean.QDataBean
import bean.QuoteBean
import bean.StockBaseBean
import com.dratebex.R
import com.dratebex.databinding.CapitalFlowBinding
import event.SwitchSuccess
import http.StockQuoteSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.flyco.tablayout.listener.OnTabSelectListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.DateUtils
import utils.StockKeyBuilder
import utils.ToastUtils
import utils.WeakHandler
import java.util.TimeZone

/**
 * Market overview: indices, top movers, capital flow.
 */
class MarketOverviewFragment @JvmOverloads constructor(
    layoutRes: Int = R.layout.h2
) : BaseFragment<CapitalFlowBinding>(), View.OnClickListener {
    private val layoutRes = layoutRes
    /**
     * Set by the left tab listener and sent as "class" = firstTabIndex + 1 to TopGainActivity, so
     * the first tab sends 1.
     */
    internal var firstTabIndex = 0
    internal var secondTabIndex = 0
    internal var inOutFirst: InOutBean? = null
    internal var inOutSecond: InOutBean? = null
    internal var inOutThird: InOutBean? = null
    internal var inOutFourth: InOutBean? = null
    /**
     * Both stay null until a flow result is stored; while one is null, tapping its flow label does
     * nothing in onClick.
     */
    internal var hk2cnData: Hk2cnBean? = null
    internal var cn2hkData: Cn2hkBean? = null
    /**
     * Messages go to handleMessageOf. onDestroy sets this to null, so every later handler?. call
     * becomes a no-op.
     */
    internal var handler: WeakHandler? = WeakHandler { msg -> handleMessageOf(msg) }
    /**
     * Lazily built with three blank StockBaseBean placeholders, so the card row shows three items
     * before any data arrives.
     */
    internal val daPanAdapter by lazy { createDaPanAdapter() }
    /**
     * Holds the key list last sent with SUBSCRIBE. An empty value means nothing is subscribed, and
     * updateSubscription compares against it to avoid resubscribing.
     */
    internal var subscribedCode = ""
    /**
     * Filled from the fragment arguments in initView, with "" when absent. It picks the market for
     * the index request, the status time zone and the TopGainActivity extra.
     */
    internal var marketType = ""

    /**
     * These lazy values call ToastUtils.getString with mContext, so they must first be read once
     * the context is attached; initView reads them through the pager adapters.
     */
    private val cnTabTitles by lazy { buildCnTabTitles() }
    private val hkTabTitles by lazy { buildHkTabTitles() }
    private val cnPagerAdapter by lazy { createCnPagerAdapter() }
    private val hkPagerAdapter by lazy { createHkPagerAdapter() }
    /**
     * Sort state for loadHkStocks. The two top header taps set the field to "gain" or
     * "latestPrice" and flip the order between "DESC" and "ASC".
     */
    internal var sortField = "gain"
    internal var sortOrder = "DESC"
    internal val secondListAdapter by lazy { createSecondListAdapter() }
    /**
     * Separate sort state for loadCnStocks, toggled by the two bottom header taps so the two lists
     * sort on their own.
     */
    internal var sortField2 = "gain"
    internal var sortOrder2 = "DESC"
    internal val firstListAdapter by lazy { createFirstListAdapter() }

    override fun getLayoutRes(): Int = layoutRes

    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Read before any load is triggered, because refreshMarketData puts this value into its
        // request map.
        marketType = argumentBundle.getString("marketType", "")
        // A horizontal manager lays the index cards out side by side.
        bindView.zsRv.layoutManager =
            LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        // Switches off item animations so the frequent payload updates from actionQ redraw the
        // cards in place.
        configureRecyclerView(bindView.zsRv)
        bindView.zsRv.adapter = daPanAdapter
        bindView.refreshLayout.setOnRefreshListener { onRefreshLoad() }
        // This title pair matches the one the flowTitleText branch of onClick sets, so the panel
        // opens in the same state as that view.
        bindView.summaryBinding.titleText.text =
            ToastUtils.getString(mContext, R.string.n8) + ToastUtils.getString(mContext, R.string.Ic)

        bindView.chartBinding.titleText.text =
            ToastUtils.getString(mContext, R.string.Rl) + ToastUtils.getString(mContext, R.string.Ic)
        // These colours match the flowTitleText branch; the flowLabelText branch swaps them to
        // mark the other direction as selected.
        bindView.titleView.setTextColor(ToastUtils.getColor(this.mContext, R.color.V3))
        bindView.totalLabel.setTextColor(ToastUtils.getColor(this.mContext, R.color.W4))
        bottomRecyclerLayout()

        bindView.leftRecycler.layoutManager = LinearLayoutManager(this.mContext)
        bindView.leftRecycler.adapter = firstListAdapter

        // The two pager adapters differ only in their titles and their last argument, 1 for the
        // left pager and 2 for the right.
        bindView.leftPager.adapter = cnPagerAdapter
        bindView.rightPager.adapter = hkPagerAdapter

        bindView.leftTabLayout.setViewPager(bindView.leftPager, cnTabTitles.toList())
        bindView.rightTabLayout.setViewPager(bindView.rightPager, hkTabTitles.toList())

        // Both pagers start on page 0, which agrees with the initial 0 in firstTabIndex and
        // secondTabIndex.
        bindView.leftPager.currentItem = 0
        bindView.rightPager.currentItem = 0
        bindView.leftTabLayout.setCurrentTab(0)
        bindView.rightTabLayout.setCurrentTab(0)

        // The limit equals the page count, so every page of each pager stays created instead of
        // being rebuilt on swipe.
        bindView.leftPager.offscreenPageLimit = cnTabTitles.size
        bindView.rightPager.offscreenPageLimit = hkTabTitles.size
        // All these views share this fragment as their listener, and onClick dispatches on the
        // view id.
        bindView.frameThree.setOnClickListener(this)
        bindView.frameFour.setOnClickListener(this)
        bindView.frameTwo.setOnClickListener(this)
        bindView.frameOne.setOnClickListener(this)
        bindView.footerRow.setOnClickListener(this)
        bindView.rightRow.setOnClickListener(this)
        bindView.headerRow.setOnClickListener(this)
        bindView.leftRow.setOnClickListener(this)
        bindView.titleView.setOnClickListener(this)
        bindView.totalLabel.setOnClickListener(this)
        // A tab selection only records its position for the next TopGainActivity launch; a
        // reselect is ignored.
        bindView.leftTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {
            }

            override fun onTabSelect(position: Int) {
                firstTabIndex = position
            }
        })
        bindView.rightTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {
            }

            override fun onTabSelect(position: Int) {
                secondTabIndex = position
            }
        })


    }

    private fun bottomRecyclerLayout() {
        // The bottom list uses secondListAdapter, while leftRecycler above uses firstListAdapter.
        bindView.bottomRecycler.layoutManager = LinearLayoutManager(mContext)
        bindView.bottomRecycler.adapter = secondListAdapter

    }

    /**
     * Loads run only when the fragment is shown, state is 1 and isDataInitiated is false. Any
     * other combination returns without a request, and a logged-out user gets no request either.
     */
    override fun network(state: Int) {
        if (!isShow || state != 1) {
            return
        }
        if (isDataInitiated) {
            return
        }
        if (UserStore.isLoggedIn()) {
            refreshMarketData()
            loadCn2HkFlow()
            loadHkStocks()
            loadCnStocks()
        }
    }

    /**
     * Applies a pushed quote to the matching index card and refreshes its price and chart colour.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun actionQ(qData: QDataBean) {
        // ASYNC delivery runs this on a background thread, so the visibility check happens there
        // and all adapter access moves to Main.
        if (!isShow) {
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            // Every card whose instrument matches and whose price differs is updated. Placeholder
            // cards with a null quote are skipped.
            for (index in 0 until daPanAdapter.data.size) {
                val stock = daPanAdapter.data[index]
                val quote = stock.quote
                if (quote != null) {
                    if (qData.instrument == stock.instrument && quote.latestPrice != qData.latestPrice) {
                        // close is updated before the colour comparison below, so the status is
                        // computed against the pushed close.
                        daPanAdapter.data[index].quote?.close = qData.close
                        quote.latestPrice = qData.latestPrice
                        // A zero close would divide by zero, so chg and gain keep their old
                        // values. Example: latest 105.0 and close 100.0 give chg 5.0 and gain
                        // 0.05.
                        if (qData.close != 0.0) {
                            quote.chg = qData.latestPrice - qData.close
                            quote.gain = quote.chg / qData.close
                        }
                        // The priceView payload lets the adapter rebind just the price part rather
                        // than the whole card.
                        daPanAdapter.notifyItemChanged(index, R.id.priceView)
                        // 1 for above close, -1 for below, 0 for equal. Example: 99.5 against a
                        // close of 100.0 gives -1.
                        val colorStatus = when {
                            quote.latestPrice > quote.close -> 1
                            quote.latestPrice < quote.close -> -1
                            else -> 0
                        }
                        // The chart is re-notified only when the status changes, not on every
                        // tick.
                        if (daPanAdapter.data[index].chartColorStatus != colorStatus) {
                            daPanAdapter.data[index].chartColorStatus = colorStatus
                            daPanAdapter.notifyItemChanged(index, R.id.miniChartView)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        val viewId = v.id
        when (viewId) {
            // topPanel opens the full list with market "HK" and bottomPanel with "CN"; both build
            // a fresh Bundle.
            R.id.topPanel -> {
                val bundle = Bundle()
                bundle.putString("marketType", "HK")
                startActivity(AllAStockActivity::class.java, bundle)
            }

            R.id.bottomPanel -> {
                val bundle = Bundle()
                bundle.putString("marketType", "CN")
                startActivity(AllAStockActivity::class.java, bundle)
            }

            // "index" tells the first container (1) from the second (2), and "class" carries the
            // selected tab position plus one.
            R.id.firstTabContainer -> {
                val bundle = Bundle()
                bundle.putString("marketType", marketType)
                bundle.putInt("index", 1)
                bundle.putInt("class", firstTabIndex + 1)
                startActivity(TopGainActivity::class.java, bundle)
            }

            R.id.secondTabContainer -> {
                val bundle = Bundle()
                bundle.putString("marketType", marketType)
                bundle.putInt("index", 2)
                bundle.putInt("class", secondTabIndex + 1)
                startActivity(TopGainActivity::class.java, bundle)
            }

            // The other top header is reset to tag "0" and the neutral icon sb, so only one top
            // column shows a direction. Then this header's tag flips: "1" leads to ASC and tag
            // "0"; any other tag, including none at start, leads to DESC and tag "1". The first
            // tap gives DESC and the second ASC.
            R.id.topSecondSortLayout -> {
                bindView.footerRow.tag = "0"
                bindView.sortIcon.background =
                    ToastUtils.getDrawable(this.mContext, R.drawable.sb)
                if (bindView.rightRow.tag == "1") {
                    sortField = "gain"
                    sortOrder = "ASC"
                    bindView.rightRow.tag = "0"
                    bindView.rightIcon.background =
                        ToastUtils.getDrawable(this.mContext, R.drawable.Zc)
                } else {
                    sortField = "gain"
                    sortOrder = "DESC"
                    bindView.rightRow.tag = "1"
                    bindView.rightIcon.background = ToastUtils.getDrawable(this.mContext, R.drawable.Vd)
                }
                // The HK list reloads with the new field and order; the first page of five is
                // requested again.
                loadHkStocks()
            }

            // Same toggle as above on "latestPrice". It writes the shared sortField and sortOrder,
            // so a later gain tap replaces this choice.
            R.id.topFirstSortLayout -> {
                bindView.rightRow.tag = "0"
                bindView.rightIcon.background =
                    ToastUtils.getDrawable(this.mContext, R.drawable.sb)
                if (bindView.footerRow.tag == "1") {
                    sortField = "latestPrice"
                    sortOrder = "ASC"
                    bindView.footerRow.tag = "0"
                    bindView.sortIcon.background =
                        ToastUtils.getDrawable(this.context, R.drawable.Zc)
                } else {
                    sortField = "latestPrice"
                    sortOrder = "DESC"
                    bindView.footerRow.tag = "1"
                    bindView.sortIcon.background = ToastUtils.getDrawable(this.context, R.drawable.Vd)
                }
                loadHkStocks()
            }

            // Mirror of the top gain toggle for the CN list. It resets headerRow and arrowIcon and
            // writes sortField2 and sortOrder2.
            R.id.bottomSecondSortLayout -> {
                bindView.headerRow.tag = "0"
                bindView.arrowIcon.background =
                    ToastUtils.getDrawable(this.mContext, R.drawable.sb)
                if (bindView.leftRow.tag == "1") {
                    sortField2 = "gain"
                    sortOrder2 = "ASC"
                    bindView.leftRow.tag = "0"
                    bindView.leftIcon.background =
                        ToastUtils.getDrawable(this.mContext, R.drawable.Zc)
                } else {
                    sortField2 = "gain"
                    sortOrder2 = "DESC"
                    bindView.leftRow.tag = "1"
                    bindView.leftIcon.background = ToastUtils.getDrawable(this.context, R.drawable.Vd)
                }
                loadCnStocks()
            }

            // Mirror of the top price toggle for the CN list. It resets leftRow and leftIcon
            // before flipping headerRow.
            R.id.bottomFirstSortLayout -> {
                bindView.leftRow.tag = "0"
                bindView.leftIcon.background =
                    ToastUtils.getDrawable(this.mContext, R.drawable.sb)
                if (bindView.headerRow.tag == "1") {
                    sortField2 = "latestPrice"
                    sortOrder2 = "ASC"
                    bindView.headerRow.tag = "0"
                    bindView.arrowIcon.background =
                        ToastUtils.getDrawable(this.context, R.drawable.Zc)
                } else {
                    sortField2 = "latestPrice"
                    sortOrder2 = "DESC"
                    bindView.headerRow.tag = "1"
                    bindView.arrowIcon.background = ToastUtils.getDrawable(this.context, R.drawable.Vd)
                }
                loadCnStocks()
            }

            // Both flow labels share one branch, and the inner when picks the direction by which
            // label was tapped.
            R.id.flowLabelText, R.id.flowTitleText -> {
                when (viewId) {
                    R.id.flowLabelText -> {
                        // Shows the cn2hk group. Summary rows take the sh2hk totals and chart rows
                        // the sz2hk totals over d5, d20 and d60. Each text is signPrefix plus
                        // formatAmount, and a missing value becomes 0.0, which gets the neutral
                        // colour.
                        if (cn2hkData != null) {
                            bindView.hk2cnGroup.visibility = View.GONE
                            bindView.cn2hkGroup.visibility = View.VISIBLE
                            bindView.summaryBinding.titleText.text =
                                ToastUtils.getString(mContext, R.string.M6) + ToastUtils.getString(mContext, R.string.Ic)

                            bindView.chartBinding.titleText.text =
                                ToastUtils.getString(mContext, R.string.O6) + ToastUtils.getString(mContext, R.string.Ic)
                            bindView.updateTimeLabel.text =
                                ToastUtils.getString(mContext, R.string.L7) + cn2hkData?.updateTime

                            bindView.summaryBinding.wuri.text = ToastUtils.signPrefix(cn2hkData?.total?.sh2hk?.d5 ?: 0.0) +
                                    ToastUtils.formatAmount(
                                        mContext,
                                        cn2hkData?.total?.sh2hk?.d5 ?: 0.0
                                    )
                            setChangeTextColor(cn2hkData?.total?.sh2hk?.d5 ?: 0.0, bindView.summaryBinding.wuri)
                            bindView.summaryBinding.ershiri.text = ToastUtils.signPrefix(cn2hkData?.total?.sh2hk?.d20 ?: 0.0) +
                                    ToastUtils.formatAmount(
                                        mContext,
                                        cn2hkData?.total?.sh2hk?.d20 ?: 0.0
                                    )
                            setChangeTextColor(cn2hkData?.total?.sh2hk?.d20 ?: 0.0, bindView.summaryBinding.ershiri)
                            bindView.summaryBinding.liushishi.text = ToastUtils.signPrefix(cn2hkData?.total?.sh2hk?.d60 ?: 0.0) +
                                    ToastUtils.formatAmount(
                                        mContext,
                                        cn2hkData?.total?.sh2hk?.d60 ?: 0.0
                                    )
                            // Unlike the other rows, the d60 colour is only reapplied when sh2hk
                            // is non-null; otherwise the previous colour stays.
                            cn2hkData?.total?.sh2hk?.let {
                                setChangeTextColor(it.d60, bindView.summaryBinding.liushishi)
                            }

                            bindView.chartBinding.wuri.text = ToastUtils.signPrefix(cn2hkData?.total?.sz2hk?.d5 ?: 0.0) +
                                    ToastUtils.formatAmount(
                                        mContext,
                                        cn2hkData?.total?.sz2hk?.d5 ?: 0.0
                                    )
                            setChangeTextColor(cn2hkData?.total?.sz2hk?.d5 ?: 0.0, bindView.chartBinding.wuri)
                            bindView.chartBinding.ershiri.text = ToastUtils.signPrefix(cn2hkData?.total?.sz2hk?.d20 ?: 0.0) +
                                    ToastUtils.formatAmount(
                                        mContext,
                                        cn2hkData?.total?.sz2hk?.d20 ?: 0.0
                                    )
                            setChangeTextColor(cn2hkData?.total?.sz2hk?.d20 ?: 0.0, bindView.chartBinding.ershiri)
                            bindView.chartBinding.liushishi.text = ToastUtils.signPrefix(cn2hkData?.total?.sz2hk?.d60 ?: 0.0) +
                                    ToastUtils.formatAmount(
                                        mContext,
                                        cn2hkData?.total?.sz2hk?.d60 ?: 0.0
                                    )
                            setChangeTextColor(cn2hkData?.total?.sz2hk?.d60 ?: 0.0, bindView.chartBinding.liushishi)

                            // The label colours swap relative to initView to mark this direction
                            // as the active one.
                            bindView.titleView.setTextColor(
                                ToastUtils.getColorCompat(
                                    this.mContext,
                                    R.color.W4
                                )
                            )
                            bindView.totalLabel.setTextColor(
                                ToastUtils.getColor(
                                    this.mContext,
                                    R.color.V3
                                )
                            )
                            bindView.periodLabel.text = ToastUtils.getString(mContext, R.string.M6)
                            bindView.captionLabel.text = ToastUtils.getString(mContext, R.string.O6)
                            bindView.sectionLabel.text = ToastUtils.getString(mContext, R.string.h9)
                            // Both views are hidden here, and the flowTitleText branch shows them
                            // again.
                            bindView.divider.visibility = View.GONE
                            bindView.netLabel.visibility = View.GONE
                        }
                    }

                    else -> {
                        // Restores the hk2cn view with the same titles initView sets. hk2sh goes
                        // to the summary rows and hk2sz to the chart rows, with the same sign,
                        // amount and colour handling.
                        if (hk2cnData != null) {
                            bindView.hk2cnGroup.visibility = View.VISIBLE
                            bindView.cn2hkGroup.visibility = View.GONE
                            bindView.summaryBinding.titleText.text =
                                ToastUtils.getString(mContext, R.string.n8) + ToastUtils.getString(
                                    mContext,
                                    R.string.Ic
                                )
                            bindView.chartBinding.titleText.text =
                                ToastUtils.getString(mContext, R.string.Rl) + ToastUtils.getString(mContext, R.string.Ic)
                            bindView.updateTimeLabel.text =
                                ToastUtils.getString(mContext, R.string.L7) + hk2cnData?.updateTime

                            bindView.summaryBinding.wuri.text = ToastUtils.signPrefix(hk2cnData?.total?.hk2sh?.d5 ?: 0.0) +
                                    ToastUtils.formatAmount(
                                        mContext,
                                        hk2cnData?.total?.hk2sh?.d5 ?: 0.0
                                    )
                            setChangeTextColor(hk2cnData?.total?.hk2sh?.d5 ?: 0.0, bindView.summaryBinding.wuri)
                            bindView.summaryBinding.ershiri.text = ToastUtils.signPrefix(hk2cnData?.total?.hk2sh?.d20 ?: 0.0) +
                                    ToastUtils.formatAmount(
                                        mContext,
                                        hk2cnData?.total?.hk2sh?.d20 ?: 0.0
                                    )
                            setChangeTextColor(hk2cnData?.total?.hk2sh?.d20 ?: 0.0, bindView.summaryBinding.ershiri)
                            bindView.summaryBinding.liushishi.text = ToastUtils.signPrefix(hk2cnData?.total?.hk2sh?.d60 ?: 0.0) +
                                    ToastUtils.formatAmount(
                                        mContext,
                                        hk2cnData?.total?.hk2sh?.d60 ?: 0.0
                                    )
                            setChangeTextColor(hk2cnData?.total?.hk2sh?.d60 ?: 0.0, bindView.summaryBinding.liushishi)

                            bindView.chartBinding.wuri.text = ToastUtils.signPrefix(hk2cnData?.total?.hk2sz?.d5 ?: 0.0) +
                                    ToastUtils.formatAmount(
                                        mContext,
                                        hk2cnData?.total?.hk2sz?.d5 ?: 0.0
                                    )
                            setChangeTextColor(hk2cnData?.total?.hk2sz?.d5 ?: 0.0, bindView.chartBinding.wuri)
                            bindView.chartBinding.ershiri.text = ToastUtils.signPrefix(hk2cnData?.total?.hk2sz?.d20 ?: 0.0) +
                                    ToastUtils.formatAmount(
                                        mContext,
                                        hk2cnData?.total?.hk2sz?.d20 ?: 0.0
                                    )
                            setChangeTextColor(hk2cnData?.total?.hk2sz?.d20 ?: 0.0, bindView.chartBinding.ershiri)
                            bindView.chartBinding.liushishi.text = ToastUtils.signPrefix(hk2cnData?.total?.hk2sz?.d60 ?: 0.0) +
                                    ToastUtils.formatAmount(
                                        mContext,
                                        hk2cnData?.total?.hk2sz?.d60 ?: 0.0
                                    )
                            setChangeTextColor(hk2cnData?.total?.hk2sz?.d60 ?: 0.0, bindView.chartBinding.liushishi)

                            bindView.titleView.setTextColor(
                                ToastUtils.getColor(
                                    this.mContext,
                                    R.color.V3
                                )
                            )
                            bindView.totalLabel.setTextColor(
                                ToastUtils.getColorCompat(
                                    this.mContext,
                                    R.color.W4
                                )
                            )
                            bindView.periodLabel.text =
                                ToastUtils.getString(mContext, R.string.n8)
                            bindView.captionLabel.text = ToastUtils.getString(mContext, R.string.Rl)
                            bindView.sectionLabel.text = ToastUtils.getString(mContext, R.string.go)
                            // These two views reappear only in this direction.
                            bindView.divider.visibility = View.VISIBLE
                            bindView.netLabel.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message. The handler is then dropped so
        // nothing queued can fire after destruction.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pending refresh messages are cancelled and the socket subscription is dropped while the
        // fragment is in the background.
        handler?.removeCallbacksAndMessages(null)
        unsubscribeQuotes()
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads all four data sources for a logged-in user. A logged-out user only
        // sees the refresh layout hidden.
        if (UserStore.isLoggedIn()) {
            bindView.refreshLayout.visibility = View.VISIBLE
            refreshMarketData()
            loadCn2HkFlow()
            loadHkStocks()
            loadCnStocks()
        } else {
            bindView.refreshLayout.visibility = View.GONE
        }
    }

    private fun refreshMarketData() {
        lifecycleScope.launch {
            // A symbol on the first card means real cards are already loaded, so only their quotes
            // are refreshed and the list request is skipped.
            if (daPanAdapter.data.isNotEmpty()
                && !daPanAdapter.data[0].symbol.isNullOrBlank()
            ) {
                loadQuotesForStocks(daPanAdapter.data)
                return@launch
            }

            val requestMap = hashMapOf<String, Any>()
            requestMap["marketType"] = marketType
            // The list fetch runs on IO. Code 1 hands the result to the list update on Main; any
            // other code only runs the loading-hide block.
            withContext(
                Dispatchers.IO,
                PageListLoader(mContext, this@MarketOverviewFragment, requestMap)
            ).let { result ->
                if (result.code == 1) withContext(
                    Dispatchers.Main,
                    UpdateQuoteListCoroutine(this@MarketOverviewFragment, result)
                ) else withContext(Dispatchers.Main, HideLoadingCoroutine(this@MarketOverviewFragment))
            }
        }.let {
            // The cached market status is only re-requested when its open time is not on the current day.
            val nyTime = if (marketType == "US")
                // openTime is multiplied by 1000 before the day comparison; with no cached status
                // the value is 0L.
                MarketStatusCache.getStatus("US")?.openTime?.times(1000L) ?: 0L
            else
                MarketStatusCache.getStatus("HK")?.openTime?.times(1000L) ?: 0L
            // The day comparison uses New York time for "US" and Shanghai time for every other
            // market type.
            val isTradeTime = if (marketType == "US") DateUtils.isSameDay(
                nyTime, System.currentTimeMillis(), TimeZone.getTimeZone(
                    "America/New_York"
                )
            ) else DateUtils.isSameDay(
                nyTime, System.currentTimeMillis(), TimeZone.getTimeZone(
                    "Asia/Shanghai"
                )
            )

            if (!isTradeTime) {
                lifecycleScope.launch {
                    // Joins the allowed market values with commas. Values "A" and "B" become
                    // "A,B", and a null config sends an empty string.
                    val builder = StringBuilder()
                    AppConfigStore.getMarketData()?.market?.allowMarketTypeList?.let { item ->
                        for (index in item.indices) {
                            if (builder.isBlank()) builder.append(item[index].value)
                            else builder.append(",").append(item[index].value)
                        }
                    }

                    val requestMap = hashMapOf<String, Any>()
                    requestMap["marketTypes"] = builder.toString()
                    withContext(
                        Dispatchers.IO,
                        MarketStatusFetcher(mContext, this@MarketOverviewFragment, requestMap)
                    ).let { result ->
                        if (result.code == 1) withContext(Dispatchers.Main, MarketStatusSaver(result))
                        else MarketStatusCache.refreshMarketStatus()
                    }
                }
            } else MarketStatusCache.refreshMarketStatus()
        }
    }

    internal fun loadQuotesForStocks(stocks: List<StockBaseBean>) {
        // An empty list starts no coroutine. Otherwise one coroutine runs the page-loading block
        // for all the given stocks.
        if (stocks.isNotEmpty()) lifecycleScope.launch(block = LoadStockPagesSuspend(stocks, this))
    }

    @SuppressLint("SetTextI18n")
    private fun loadCn2HkFlow() {
        // A logged-out call clears isDataInitiated, so a later network() call with state 1 runs
        // the full load again.
        if (UserStore.isLoggedIn()) {
            lifecycleScope.launch {
                withContext(
                    Dispatchers.IO,
                    FetchMarketCn(mContext, this@MarketOverviewFragment)
                ).let { result ->
                    if (result.code == 1) withContext(
                        Dispatchers.Main,
                        MarketFlowRenderer(this@MarketOverviewFragment, result)
                    )
                }
            }
        } else {
            isDataInitiated = false
        }
    }

    @Subscribe
    fun switchSuccess(switchSuccess: SwitchSuccess?) {
        if (switchSuccess == null) {
            return
        }
        if (!isShow) {
            return
        }
        if (UserStore.isLoggedIn()) {
            refreshMarketData()
            loadCn2HkFlow()
        }
    }

    private fun loadHkStocks() {
        // Requests the first page of five type-1 securities from the two HK-side plates, ordered
        // by sortField and sortOrder. A result whose code is not 1 leaves the list unchanged.
        lifecycleScope.launch {
            val requestMap = hashMapOf<String, Any>()
            requestMap["plate"] = "HKSH_PLATE,HKSZ_PLATE"
            requestMap["securityType"] = 1
            requestMap["marketType"] = "HK"
            requestMap["field"] = sortField
            requestMap["order"] = sortOrder
            requestMap["pageSize"] = 5
            requestMap["page"] = 1
            withContext(
                Dispatchers.IO,
                FetchQuotePageCoroutine(mContext, this@MarketOverviewFragment, requestMap)
            ).let { result ->
                if (result.code == 1) withContext(
                    Dispatchers.Main,
                    UpdateQuoteList(result, this@MarketOverviewFragment)
                )
            }
        }
    }

    private fun loadCnStocks() {
        // The same request for the two CN-side plates, using the separate sortField2 and
        // sortOrder2.
        lifecycleScope.launch {
            val requestMap = hashMapOf<String, Any>()
            requestMap["plate"] = "SHHK_PLATE,SZHK_PLATE"
            requestMap["securityType"] = 1
            requestMap["marketType"] = "CN"
            requestMap["field"] = sortField2
            requestMap["order"] = sortOrder2
            requestMap["pageSize"] = 5
            requestMap["page"] = 1
            withContext(
                Dispatchers.IO,
                QuoteFetcher(mContext, this@MarketOverviewFragment, requestMap)
            ).let { result ->
                if (result.code == 1) withContext(
                    Dispatchers.Main,
                    QuoteListUpdater(result, this@MarketOverviewFragment)
                )
            }
        }
    }

    private fun handleMessageOf(msg: Message): Boolean {
        // Only what == 3 does anything. Returning false leaves the message unconsumed by this
        // callback.
        if (msg.what == 3) fetchAllQuotes()
        return false
    }

    internal fun fetchAllQuotes() {
        // A queued message 3 is dropped first, so a direct call and a pending message do not both
        // run a fetch.
        handler?.removeMessages(3)
        val data = daPanAdapter.data
        // One coroutine starts per card, each given the card and its position for the later
        // update.
        for (index in 0 until data.size) {
            val stock = data[index]
            lifecycleScope.launch(block = StockFetchLambda(stock, this, index))
        }
    }

    private fun createDaPanAdapter(): DaPanAdapter {
        // Placeholder cards have blank symbols, so taps are ignored until real data replaces them.
        // A blocked market also stops the tap, and a missing securityType opens details with "2".
        return DaPanAdapter(arrayListOf(StockBaseBean(), StockBaseBean(), StockBaseBean())).apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as StockBaseBean
                if (item.symbol.isNullOrBlank()) return@setOnItemClickListener
                if (ToastUtils.isMarketBlocked(
                        this@MarketOverviewFragment.mContext,
                        item.market
                    )
                ) return@setOnItemClickListener
                startActivity(StockDetailsActivity::class.java, Bundle().apply {
                    putString("symbol", item.symbol)
                    putString("market", item.market)
                    putString("securityType", item.securityType ?: "2")
                })
            }
        }
    }

    private fun configureRecyclerView(recyclerView: RecyclerView) {
        with(recyclerView) {
            // Fixed size and a cache of three fit the three-card row.
            setHasFixedSize(true)
            setItemViewCacheSize(3)
            itemAnimator?.setAddDuration(0)
            itemAnimator?.setChangeDuration(0)
            itemAnimator?.setMoveDuration(0)
            itemAnimator?.setRemoveDuration(0)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    private fun createFirstListAdapter(): MarketDownListAdapter {
        // Tapping a row opens details unless ToastUtils.isMarketBlocked reports the row's market;
        // a missing securityType defaults to "1" here, not "2" as on the index cards.
        return MarketDownListAdapter(null).apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as QuoteBean
                if (ToastUtils.isMarketBlocked(
                        this@MarketOverviewFragment.mContext,
                        item.market
                    )
                ) return@setOnItemClickListener
                startActivity(StockDetailsActivity::class.java, Bundle().apply {
                    putString("symbol", item.symbol)
                    putString("market", item.market)
                    putString("securityType", item.securityType ?: "1")
                })
            }
        }
    }

    private fun createSecondListAdapter(): MarketDownListAdapter {
        return MarketDownListAdapter(null).apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as QuoteBean
                if (ToastUtils.isMarketBlocked(
                        this@MarketOverviewFragment.mContext,
                        item.market
                    )
                ) return@setOnItemClickListener
                startActivity(StockDetailsActivity::class.java, Bundle().apply {
                    putString("symbol", item.symbol)
                    putString("market", item.market)
                    putString("securityType", item.securityType ?: "1")
                })
            }
        }
    }

    internal fun unsubscribeQuotes() {
        // DELSUBSCRIBE is sent with the current code even when it is empty, and the code is
        // cleared so the next updateSubscription subscribes afresh.
        StockQuoteSocket.getInstance().sendSymbolAction("DELSUBSCRIBE", subscribedCode)
        subscribedCode = ""
    }

    internal fun updateSubscription() {
        lifecycleScope.launch {
            // Keys are built from all cards with "Q". An unchanged key list sends nothing.
            val newCode = StockKeyBuilder.buildKeyList(daPanAdapter.data, "Q")
            if (newCode != subscribedCode) {
                // The old keys are unsubscribed and the coroutine waits 100 ms before SUBSCRIBE,
                // so the two socket actions go out in that order.
                if (subscribedCode.isNotBlank()) {
                    unsubscribeQuotes()
                    delay(100)
                }
                subscribedCode = newCode
                StockQuoteSocket.getInstance().sendSymbolAction("SUBSCRIBE", subscribedCode)
            }
        }
    }

    private fun createCnPagerAdapter(): ArrayFragmentStateAdapter {
        // The 1 and 2 passed here are the same values that set the left and right pager apart in
        // initView.
        return ArrayFragmentStateAdapter(this, cnTabTitles, 1)
    }

    private fun createHkPagerAdapter(): ArrayFragmentStateAdapter {
        return ArrayFragmentStateAdapter(this, hkTabTitles, 2)
    }

    private fun buildCnTabTitles(): Array<String> {
        // Two titles per pager; the counts decide offscreenPageLimit in initView.
        return arrayOf(
            ToastUtils.getString(mContext, R.string.n8),
            ToastUtils.getString(mContext, R.string.M6)
        )
    }

    private fun buildHkTabTitles(): Array<String> {
        return arrayOf(
            ToastUtils.getString(mContext, R.string.Rl), ToastUtils.getString(mContext, R.string.O6)
        )
    }

    private fun onRefreshLoad() {
        // A logged-in refresh reloads the cards and the flow panel and asks each pager to reload
        // only its visible page. A logged-out refresh just closes the spinner after 1500 ms.
        if (UserStore.isLoggedIn()) {
            refreshMarketData()
            loadCn2HkFlow()
            cnPagerAdapter.reloadFragment(bindView.leftPager.currentItem)
            hkPagerAdapter.reloadFragment(bindView.rightPager.currentItem)
        } else {
            bindView.refreshLayout.finishRefresh(1500)
        }
    }

    /**
     * Picks the colour by sign: above zero gives q9, below zero R8, and exactly zero W4. Example:
     * -3.2 gives R8.
     */
    internal fun setChangeTextColor(changeValue: Double, textView: TextView) {
        when {
            changeValue > 0 -> textView.setTextColor(
                ToastUtils.getColor(
                    this.mContext,
                    R.color.q9
                )
            )
            changeValue < 0 -> textView.setTextColor(
                ToastUtils.getColor(
                    this.mContext,
                    R.color.R8
                )
            )
            else -> textView.setTextColor(
                ToastUtils.getColor(
                    this.mContext,
                    R.color.W4
                )
            )
        }
    }

}
