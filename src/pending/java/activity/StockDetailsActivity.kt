package activity

import adapter.FlipperTopAdapter
import adapter.StockDetailPagerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.LanguageStore
import app.UserStore
import base.BaseActivity
import bean.IPOBean
import bean.MarketStatusBean
import bean.QDataBean
import bean.QuoteBean
import bean.StockDetailsBean
import com.dratebex.R
import com.dratebex.databinding.HomeTabBinding
import com.orhanobut.hawk.Hawk
import event.ThemeSuccess
import fragment.CommentListFragment
import fragment.DetailFragment
import fragment.FundsDistFragment
import fragment.NewsFragment
import fragment.NoticeListFragment
import fragment.FinanceFragment
import fragment.RatingFragment
import fragment.WarrantsFragment
import http.StockQuoteSocket
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popWindow.AnimatedPopup
import popWindow.StockIconInfoPopWindow
import razerdp.basepopup.BasePopupWindow
import utils.DateUtils
import utils.LanguageType
import utils.StockKeyBuilder
import utils.ToastUtils
import views.IconView

/**
 * Stock detail screen. It shows the quote header (or IPO progress), market-data icons and
 * messages, and a pager of tabs chosen by security type, market and grey flag. It keeps a live
 * socket subscription open while visible.
 */
class StockDetailsActivity(
    private val layoutRes: Int = R.layout.q0_2
) : BaseActivity<HomeTabBinding>(), View.OnClickListener, FundsDistFragment.RefreshCallback, DetailFragment.OnRefreshCallBack,
    NewsFragment.SwitchCallback, CommentListFragment.SwitchCallback,
    NoticeListFragment.SwitchCallback, WarrantsFragment.SwitchCallback, FinanceFragment.SwitchCallback, RatingFragment.SwitchCallback {
    override fun getLayoutRes() = layoutRes

    internal var pagerAdapter: StockDetailPagerAdapter? = null
    internal var stockDetails: StockDetailsBean? = null
    private var isPendingRefresh = false
    private var lastRefreshTime = 0L
    private var marketStatus: MarketStatusBean? = null
    private var quote: QuoteBean? = null
    private val tabTitles: MutableList<String> by lazy { mutableListOf() }
    internal var symbol: String = ""
    internal var market: String = ""
    private var securityType = ""
    internal var precision = 3
    internal var greyFlag = 3
    private val popWindow: AnimatedPopup by lazy {
        AnimatedPopup(this, 2)
    }
    private val messages: MutableList<String> = mutableListOf()
    private var subscribedSymbols = ""
    private val iconInfoPopWindow: StockIconInfoPopWindow by lazy {
        StockIconInfoPopWindow(this)
    }

    @SuppressLint("SetTextI18n")
    internal fun updateIncomeView(bean: IPOBean?){
        if (bean != null){
            bindingView.frameLayout.visibility = View.VISIBLE
            // The refresh layout call is made only while the first page is selected.
            if (bindingView.viewPager.currentItem == 0){
                bindingView.refreshLayout.finishRefresh()
            }
            bindingView.frameContainer.visibility = View.GONE
            bindingView.dinSecondText.text = "${bean.symbol} ${ToastUtils.localizeName(this,bean.name?: "")}"
            when (bean.schedule) {
                1 -> {
                    bindingView.pingTextView.setText(ToastUtils.getString(this,R.string.Yj))
                    bindingView.titleText.text = ""
                    bindingView.pingThirdTextView.text = ""
                }
                2 -> {
                    bindingView.pingTextView.setText(ToastUtils.getString(this,R.string.B3))
                    bindingView.titleText.text = ""
                    bindingView.pingThirdTextView.text = ""
                }
                3 -> {
                    if (bean.isSupportGrey) {
                        if ("US" == market) {
                            // greyBeginTime is in seconds and is converted to milliseconds.
                            // Same-day is judged in the device time zone, while the displayed time
                            // uses the exchange's zone.
                            if (DateUtils.isSameDay(bean.greyBeginTime * 1000L,
                                    System.currentTimeMillis(), TimeZone.getDefault())
                            ){
                                bindingView.pingTextView.text = ToastUtils.getString(this, R.string.Aa)
                                bindingView.titleText.text = ""
                                bindingView.pingThirdTextView.text = ""
                            }else{
                                bindingView.pingTextView.text = ToastUtils.getString(this,R.string.N)
                                bindingView.titleText.text = DateUtils.formatInNewYork(
                                    bean.greyBeginTime * 1000L,"MM-dd HH:mm")
                                bindingView.pingThirdTextView.text = ToastUtils.getString(this,R.string.Bd)
                            }
                        } else {
                            if (DateUtils.isSameDay(bean.greyBeginTime * 1000L,
                                    System.currentTimeMillis(), TimeZone.getDefault())
                            ){
                                bindingView.pingTextView.text = ToastUtils.getString(this, R.string.Aa)
                                bindingView.titleText.text = ""
                                bindingView.pingThirdTextView.text = ""
                            }else{
                                bindingView.pingTextView.text = ToastUtils.getString(this,R.string.N)
                                bindingView.titleText.text = DateUtils.formatInShanghai(
                                    bean.greyBeginTime * 1000L,"MM-dd HH:mm")
                                bindingView.pingThirdTextView.text = ToastUtils.getString(this,R.string.q0)
                            }
                        }
                    }else{
                        bindingView.pingTextView.text = ToastUtils.getString(this,R.string.O4)
                        bindingView.titleText.text = ""
                        bindingView.pingThirdTextView.text = ""
                    }
                }
            }
            // Rebuilding the adapter recreates every tab fragment. That is only done when the
            // adapter was built for a different grey flag than the current one.
            if (pagerAdapter?.getGreyFlagOverride() != greyFlag){
                setupTabs()
            }
            pagerAdapter?.updateInfo(stockDetails)
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun updateHomeView(bean: QuoteBean?) {
        if (bean != null) {
            quote = bean
            bindingView.frameLayout.visibility = View.VISIBLE
            bindingView.dinSecondText.text = "${bean.symbol} ${ToastUtils.localizeName(this,bean.name?: "")}"
            updateTradeStatus(quote!!)
            // Flags 2, 3 and 4 have a live quote and show the quote block. Any other flag is shown
            // as an IPO through updateIncomeView.
            if (greyFlag == 3 || greyFlag == 2 || greyFlag == 4) {
                bindingView.frameContainer.visibility = View.VISIBLE
            }else{
                bindingView.frameContainer.visibility = View.GONE
            }
            // The icons and flipper messages are rebuilt from scratch on every quote update.
            // Without the clear they would pile up with each refresh.
            bindingView.gridLayout.removeAllViews()
            val icons = ArrayList<IconView>()
            messages.clear()
            // Market-data level icons and permission messages are shown only for regular stocks
            // (flag 3). The market icon itself is always added.
            if ("HKEX" == market) {
                if (greyFlag == 3) {
                    when (UserStore.getHkLevel()) {
                        0 -> {
                            icons.add(IconView(this, R.mipmap.o1))
                            messages.add(ToastUtils.formatString(this, R.string.r4, ToastUtils.getString(this,R.string.q8)))
                        }
                        -1 -> {
                            icons.add(IconView(this, R.mipmap.L4))
                            messages.add(ToastUtils.getString(this, R.string.s4))
                        }
                        else -> {
                            icons.add(IconView(this, R.mipmap.D2))
                        }
                    }
                }
                icons.add(IconView(this, R.mipmap.e2))
            } else if ("US" == market) {
                if (greyFlag == 3) {
                    when (UserStore.getUsLevel()) {
                        0 -> {
                            icons.add(IconView(this, R.mipmap.A2))
                            messages.add(ToastUtils.formatString(this, R.string.i, ToastUtils.getString(this,R.string.Ip)))
                        }
                        -1 -> {
                            icons.add(IconView(this, R.mipmap.L4))
                            messages.add(ToastUtils.getString(this, R.string.s4))
                        }
                        else -> {
                            icons.add(IconView(this, R.mipmap.C2))
                        }
                    }
                }
                icons.add(IconView(this, R.mipmap.g2))
            } else {
                if (greyFlag == 3) {
                    when (UserStore.getCnLevel()) {
                        0 -> icons.add(IconView(this, R.mipmap.A2))
                        1 -> icons.add(IconView(this, R.mipmap.B2))
                        -1 -> icons.add(IconView(this, R.mipmap.L4))
                        else -> icons.add(IconView(this, R.mipmap.D2))
                    }
                }
                icons.add(IconView(this, R.mipmap.f2))
            }
            // Tags are a comma-separated list. The extra icon is shown when any token is exactly
            // "1".
            bean.tag?.split(",")?.let {
                if (it.contains("1")) {
                    icons.add(IconView(this, R.mipmap.i2))
                }
            }
            if (stockDetails?.isSupportFinance == true) {
                icons.add(IconView(this, R.mipmap.n3))
            }
            if (stockDetails?.isSupportShort == true) {
                icons.add(IconView(this, R.mipmap.k3))
            }
            if ((bean.warrantInfo)?.quoteUnderlying != null) {
                icons.add(IconView(this, R.mipmap.F2))
            }
            for (icon in icons) {
                bindingView.gridLayout.addView(icon)
            }
            // Prices use the precision from the latest quote, which updateTradeStatus sets at the
            // start of this method.
            bindingView.tvLatestPrice.text = ToastUtils.formatPrice(bean.latestPrice,precision)
            // Gain is a fraction and is multiplied by 100 for display. For example, 0.0123 is
            // shown as 1.23 followed by a percent sign.
            bindingView.tvChgGain.text = "${ToastUtils.getSignPrefix(bean.chg)}${ToastUtils.formatPrice(bean.chg,precision)}" +
                    "  ${ToastUtils.getSignPrefix(bean.gain)}" +
                    "${ToastUtils.formatNumber(bean.gain * 100)}%"
            updateChangeColor(bean.gain,bindingView.tvLatestPrice)
            updateChangeColor(bean.gain,bindingView.tvChgGain)
            updateChangeBackground(bean.gain)
            // The flag is taken from the loaded details, falling back to 3, before the tabs are
            // rebuilt. This way the tab set matches the server's view of the stock, not the intent
            // extra.
            if (pagerAdapter?.getGreyFlagOverride() != greyFlag){
                greyFlag = stockDetails?.greyFlag ?: 3
                setupTabs()
            }
            // This runs after any rebuild above, so the new adapter receives the details too.
            pagerAdapter?.updateStockDetails(stockDetails)
            if ("HKEX" == market) {
                if (greyFlag == 3) {
                    // Only regular HKEX stocks have the report tab that takes the underlying of a
                    // warrant.
                    val reportFragment = pagerAdapter?.getReportFragment()
                    reportFragment?.updateFromStock(bean.warrantInfo?.quoteUnderlying)
                }
            }
            // Show the details hint popup once until it has been dismissed
            if (!Hawk.get("isDetailsShow", false) && greyFlag == 3){
                if (!popWindow.isShowing){
                    popWindow.setOnDismissListener(StockDetailsDismissListener())
                    popWindow.linkTo(bindingView.overlay)
                    popWindow.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,80)
                    popWindow.showPopupWindow(bindingView.overlay)
                }
            }
            // The flipper is shown only for regular stocks that have messages. It animates only
            // when there is more than one message to cycle.
            if (messages.isNotEmpty() && greyFlag == 3) {
                bindingView.flipper.visibility= View.VISIBLE
                val adapter = FlipperTopAdapter(this, messages)
                bindingView.flipper.adapter = adapter
                bindingView.flipper.setOrientation(1)
                if (messages.size > 1) {
                    bindingView.flipper.startFlipping()
                }
            } else {
                bindingView.flipper.visibility = View.GONE
            }
            // A live subscription is opened only for flags that have quotes. IPO-only pages never
            // subscribe.
            if (greyFlag == 3 || greyFlag == 2 || greyFlag == 4) {
                startSubscription()
            }
        }
    }

    /**
     * This builds the comma-joined channel keys for this stock and subscribes to them on the quote
     * socket.
     */
    private fun startSubscription() {
        // This runs in a coroutine so the pause before resubscribing doesn't block the main
        // thread.
        lifecycleScope.launch {
            // Indices only take the "Q" channel; grey-market stocks skip the "B" channel
            val newSymbol = if (securityType == "2"){
                StockKeyBuilder.buildFullKey(market, securityType, symbol, greyFlag, "Q")
            }else{
                if (stockDetails?.greyFlag == 2) {
                    StockKeyBuilder.buildFullKey(market, securityType, symbol, greyFlag, "Q") + "," +
                            StockKeyBuilder.buildFullKey(market, securityType, symbol, greyFlag, "T") + "," +
                            StockKeyBuilder.buildFullKey(market, securityType, symbol, greyFlag, "O")
                } else {
                    StockKeyBuilder.buildFullKey(market, securityType, symbol, greyFlag, "Q") + "," +
                            StockKeyBuilder.buildFullKey(market, securityType, symbol, greyFlag, "T") + "," +
                            StockKeyBuilder.buildFullKey(market, securityType, symbol, greyFlag, "O") + "," +
                            StockKeyBuilder.buildFullKey(market, securityType, symbol, greyFlag, "B")
                }
            }
            // Resubscribe only when the channel list changes, so repeated quote updates don't
            // flood the socket. The old list is unsubscribed first, and there is a 100 ms pause
            // before subscribing the new one.
            if (newSymbol != subscribedSymbols) {
                // On the first subscription nothing is held yet, so there is nothing to
                // unsubscribe and no pause.
                if (subscribedSymbols.isNotBlank()) {
                    stopSubscription()
                    delay(100)
                }
                // Record the new list before sending it. A later stopSubscription then
                // unsubscribes exactly what was subscribed.
                subscribedSymbols = newSymbol
                StockQuoteSocket.getInstance().sendSymbolAction("SUBSCRIBE", subscribedSymbols)
            }
        }
    }

    private fun stopSubscription() {
        // This sends the same comma-joined list that was subscribed, then clears it. The next
        // startSubscription therefore always sends SUBSCRIBE.
        StockQuoteSocket.getInstance().sendSymbolAction("DELSUBSCRIBE", subscribedSymbols)
        subscribedSymbols = ""
    }

    internal fun updateTradeStatus(bean: QuoteBean) {
        // Precision is stored before anything is formatted, so every price on screen uses the same
        // number of decimals.
        precision = bean.precision
        when(greyFlag) {
            3 -> {
                refreshTradeStatus(bean)
                if ("US" == market) {
                    bindingView.titleText.text =
                        DateUtils.formatInNewYork(bean.latestTime * 1000L, "MM-dd HH:mm:ss")
                    bindingView.pingThirdTextView.text = ToastUtils.getString(this, R.string.Bd)
                } else {
                    bindingView.titleText.text =
                        DateUtils.formatShanghai(bean.latestTime * 1000L, "MM-dd HH:mm:ss")
                    bindingView.pingThirdTextView.text = ToastUtils.getString(this, R.string.q0)
                }
            }
            2 -> {
                if ("US" == market) {
                    bindingView.pingTextView.text = ToastUtils.getString(this, R.string.R)
                    bindingView.titleText.text =
                        DateUtils.formatInNewYork(bean.latestTime * 1000L, "MM-dd HH:mm:ss")
                    bindingView.pingThirdTextView.text = ToastUtils.getString(this, R.string.Bd)
                } else {
                    bindingView.pingTextView.text = ToastUtils.getString(this, R.string.R)
                    bindingView.titleText.text =
                        DateUtils.formatShanghai(bean.latestTime * 1000L, "MM-dd HH:mm:ss")
                    bindingView.pingThirdTextView.text = ToastUtils.getString(this, R.string.q0)
                }
            }
            4 -> {
                if ("US" == market) {
                    bindingView.pingTextView.text = ToastUtils.getString(this, R.string.O)
                    bindingView.titleText.text =
                        DateUtils.formatInNewYork(bean.latestTime * 1000L, "MM-dd HH:mm:ss")
                    bindingView.pingThirdTextView.text = ToastUtils.getString(this, R.string.Bd)
                } else {
                    bindingView.pingTextView.text = ToastUtils.getString(this, R.string.O)
                    bindingView.titleText.text =
                        DateUtils.formatShanghai(bean.latestTime * 1000L, "MM-dd HH:mm:ss")
                    bindingView.pingThirdTextView.text = ToastUtils.getString(this, R.string.q0)
                }
            }
            else -> {
                bindingView.pingTextView.text = ToastUtils.getString(this, R.string.O4)
                bindingView.titleText.text = ""
                bindingView.pingThirdTextView.text = ""
            }
        }
    }

    /**
     * The view tag caches the last direction (1 up, 2 down, 0 flat), so the background and
     * visibility are touched only when the sign of the change flips.
     */
    internal fun updateChangeBackground(change: Double) {
        when {
            change > 0 -> {
                if (bindingView.iconImage.tag != "1"){
                    bindingView.iconImage.tag = "1"
                    bindingView.iconImage.setBackgroundResource(R.drawable.tc)
                    bindingView.iconImage.visibility = View.VISIBLE
                }
            }
            change < 0 -> {
                if (bindingView.iconImage.tag != "2"){
                    bindingView.iconImage.tag = "2"
                    bindingView.iconImage.setBackgroundResource(R.drawable.kc)
                    bindingView.iconImage.visibility = View.VISIBLE
                }
            }
            else -> {
                if (bindingView.iconImage.tag != "0"){
                    bindingView.iconImage.tag = "0"
                    bindingView.iconImage.visibility = View.GONE
                }
            }
        }
    }

    /**
     * This rebuilds the tab titles and a new pager adapter, then resets to the first tab with a
     * bold title.
     */
    private fun setupTabs(){
        tabTitles.clear()
        // Tab set depends on the security type, the market and the grey flag
        when (securityType) {
            "11","12","13" -> tabTitles.addAll(
                listOf(
                    ToastUtils.getString(this,R.string.K8),
                    ToastUtils.getString(this,R.string.Ws),
                    ToastUtils.getString(this,R.string.Af),
                    ToastUtils.getString(this,R.string.od),
                )
            )
            "14" ->  tabTitles.addAll(listOf(
                ToastUtils.getString(this,R.string.K8),
                ToastUtils.getString(this,R.string.Ws),
                ToastUtils.getString(this,R.string.Af),
                ToastUtils.getString(this,R.string.w6),
                ToastUtils.getString(this,R.string.od),
                ToastUtils.getString(this,R.string.fa),
            ))
            "15" -> tabTitles.addAll(listOf(
                ToastUtils.getString(this,R.string.K8),
                ToastUtils.getString(this,R.string.Af),
                ToastUtils.getString(this,R.string.fa)
            ))
            "41" -> tabTitles.addAll(listOf(
                ToastUtils.getString(this,R.string.K8),
                ToastUtils.getString(this,R.string.Ws),
                ToastUtils.getString(this,R.string.Af),
                ToastUtils.getString(this,R.string.w6),
                ToastUtils.getString(this,R.string.fa)
            ))
            "2"-> {
                if ("HKEX" == market){
                    tabTitles.addAll(listOf(
                        ToastUtils.getString(this,R.string.K8),
                        ToastUtils.getString(this,R.string.Ws),
                        ToastUtils.getString(this,R.string.Af),
                        ToastUtils.getString(this,R.string.od)
                    ))
                }else{
                    tabTitles.addAll(listOf(
                        ToastUtils.getString(this,R.string.K8),
                        ToastUtils.getString(this,R.string.Ws),
                        ToastUtils.getString(this,R.string.Af),
                    ))
                }
            }
            else -> {
                if ("HKEX" == market){
                    if (greyFlag != 3){
                        tabTitles.addAll(listOf(
                            ToastUtils.getString(this,R.string.K8),
                            ToastUtils.getString(this,R.string.Ws),
                            ToastUtils.getString(this,R.string.Af),
                            ToastUtils.getString(this,R.string.w6),
                            ToastUtils.getString(this,R.string.E2),
                            ToastUtils.getString(this,R.string.fa)
                        ))
                    }else{
                        tabTitles.addAll(listOf(
                            ToastUtils.getString(this,R.string.K8),
                            ToastUtils.getString(this,R.string.Ws),
                            ToastUtils.getString(this,R.string.Af),
                            ToastUtils.getString(this,R.string.w6),
                            ToastUtils.getString(this,R.string.od),
                            ToastUtils.getString(this,R.string.E2),
                            ToastUtils.getString(this,R.string.fa)
                        ))
                    }
                }else{
                    tabTitles.addAll(listOf(
                        ToastUtils.getString(this,R.string.K8),
                        ToastUtils.getString(this,R.string.Ws),
                        ToastUtils.getString(this,R.string.Af),
                        ToastUtils.getString(this,R.string.w6),
                        ToastUtils.getString(this,R.string.E2),
                        ToastUtils.getString(this,R.string.fa)
                    ))
                }
            }
        }
        pagerAdapter = StockDetailPagerAdapter(this,
            supportFragmentManager,
            tabTitles,
            market,
            symbol,
            securityType,
            greyFlag).also { it.setGreyFlagOverride(greyFlag) }
        bindingView.viewPager.adapter = pagerAdapter
        // English uses the second tab strip. Every other language uses the first one, and only one
        // of them is visible at a time.
        if (LanguageStore.getLanguage() == "en"){
            bindingView.secondTabLayout.visibility = View.VISIBLE
            bindingView.tabLayout.visibility = View.GONE
            bindingView.secondTabLayout.setViewPager(bindingView.viewPager,tabTitles.toTypedArray())
            bindingView.secondTabLayout.currentTab = 0
            bindingView.secondTabLayout.getTitleView(0).paint.isFakeBoldText = true
        }else{
            bindingView.secondTabLayout.visibility = View.GONE
            bindingView.tabLayout.visibility = View.VISIBLE
            bindingView.tabLayout.setViewPager(bindingView.viewPager, tabTitles.toTypedArray())
            bindingView.tabLayout.currentTab = 0
            bindingView.tabLayout.getTitleView(0).paint.isFakeBoldText = true
        }
        bindingView.viewPager.currentItem = 0
        // All tabs are kept alive, so switching between them doesn't recreate fragments or reload
        // their data.
        bindingView.viewPager.offscreenPageLimit = tabTitles.size
        bindingView.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Any tab other than the one titled with K8 re-enables pull to refresh. The match
                // is by localized title, not by position.
                if (tabTitles[position] != ToastUtils.getString(this@StockDetailsActivity,R.string.K8)){
                    bindingView.refreshLayout.setEnableRefresh(true)
                }
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    internal fun updateChangeColor(latestPrice: Double, childrenView: TextView) {
        when {
            latestPrice > 0 -> childrenView.setTextColor(ToastUtils.getColor(this, R.color.q9))
            latestPrice < 0 -> childrenView.setTextColor(ToastUtils.getColor(this, R.color.R8))
            else -> childrenView.setTextColor(ToastUtils.getColor(this, R.color.Z8))
        }
    }

    override fun setLoading(isShow: Boolean) {
        bindingView.refreshLayout.finishRefresh(isShow)
    }

    /**
     * EventBus delivers this on a background thread. UI work is handed to lifecycleScope, which
     * also drops it once the activity is destroyed.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    @SuppressLint("SetTextI18n")
    fun actionQ(qData: QDataBean){
        // Ticks that arrive before the first quote is loaded are ignored, because quote is still
        // null.
        quote?.apply {
            // Only ticks for this screen's instrument are applied. The key is market and symbol
            // joined by a pipe, e.g. market "US" and symbol "X" give "US|X".
            if (qData.instrument == "${this@StockDetailsActivity.market}|${this@StockDetailsActivity.symbol}"){
                lifecycleScope.launch(block = QuoteRefreshCoroutine(this@apply, qData, this@StockDetailsActivity))
            }
        }
    }

    override fun setRefreshEnabled(isEnabled: Boolean) {
        bindingView.refreshLayout.setEnableRefresh(isEnabled)
    }

    override fun setRefreshing(boolean: Boolean) {
        if (boolean) bindingView.refreshLayout.autoRefreshAnimationOnly() else bindingView.refreshLayout.finishRefresh()
    }

    /** The info tab changed the watchlist: the details are fetched again so the header follows. */
    override fun onRefresh(isDetails: Boolean) {
        if (isDetails) fetchStockDetails()
    }

    /** A web tab tells whether its page is scrolled to the top; pull-to-refresh works only there. */
    override fun setAtTop(isAtTop: Boolean) = setRefreshEnabled(isAtTop)

    override fun setPaused(isPaused: Boolean) = setRefreshEnabled(isPaused)

    /** A web tab finished loading its page, which ends the pull-to-refresh. */
    override fun setPageLoaded(isLoaded: Boolean) = setLoading(isLoaded)

    override fun onPageLoaded(isPageLoaded: Boolean) = setLoading(isPageLoaded)

    fun setPullRefreshEnabled(isEnabled: Boolean) {
        bindingView.refreshLayout.setEnableRefresh(isEnabled)
    }

    fun onSwitchChanged(enabled: Boolean) {

    }

    /**
     * Flags 2, 3 and 4 start from the quote. Any other flag starts from the IPO info.
     */
    override fun initData() {
        when (greyFlag){
            3,2,4 -> {
                updateHomeView(stockDetails?.quote)
            }
            else -> {
                updateIncomeView(stockDetails?.IPOInfo)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The screen stays on while live quotes stream.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        bindingView.imageView.setOnClickListener {
            baseStartActivity(SearchActivity::class.java, false)
        }
        intentExtras.apply {
            symbol = getString("symbol") ?: ""
            market = getString("market") ?: ""
            // A missing security type defaults to "1", and a missing grey flag defaults to 3, the
            // regular listed stock.
            securityType = getString("securityType", "1")
            greyFlag = getInt("greyFlag", 3)
            // This is a placeholder bean filled from the intent extras. Tabs and popups then have
            // market, symbol, type and flag before the network result arrives.
            stockDetails = StockDetailsBean("0","0").apply {
                market = this@StockDetailsActivity.market
                securityType = this@StockDetailsActivity.securityType
                symbol = this@StockDetailsActivity.symbol
                greyFlag = this@StockDetailsActivity.greyFlag
            }
        }
        if (greyFlag == 3 || greyFlag == 2 || greyFlag == 4){
            bindingView.frameContainer.visibility = View.VISIBLE
        }else{
            bindingView.frameContainer.visibility = View.GONE
        }
        setupTabs()
        // Pull to refresh: reload the quote page and the currently selected tab
        bindingView.refreshLayout.setOnRefreshListener {
            // Resetting the timestamp makes the next quote refresh the market status too.
            lastRefreshTime = 0L
            // Only the first page shows the quote header, so the full details are reloaded just
            // for that tab. The selected tab still reloads its own data.
            if (bindingView.viewPager.currentItem == 0) {
                fetchStockDetails()
            }
            pagerAdapter?.refreshTab(bindingView.viewPager.currentItem)
        }
        bindingView.gridLayout.setOnClickListener(this)
        bindingView.frameContainer.setOnClickListener(this)
        if (!isLogin() ){
            if ("SZSE,SSE,CN".contains(market)){
                baseStartActivity(LoginActivity::class.java,true)
            }
        }
    }

    override fun network(type: Int) {
        if (type == 1) {
            bindingView.linearContainer.visibility = View.GONE
            // When type is 1 the offline banner is hidden. Details are fetched only if nothing has
            // loaded yet, so a reconnect doesn't reload a page that already has data.
            if (!isDataInitiated) {
                isPendingRefresh = false
                fetchStockDetails()
            }
        } else {
            bindingView.linearContainer.visibility = View.VISIBLE
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The news tab may consume the back press first, e.g. to leave an inner view, before the
        // activity closes.
        if (pagerAdapter?.getNewsFragment()?.isBackHandled() == true) return
        super.onBackPressed()
    }

    override fun onClick(view: View?) {
        when (view?.id){
            // Tapping the icon grid shows the explanation popup anchored to that grid.
            R.id.q8 -> {
                iconInfoPopWindow.apply {
                    linkTo(bindingView.gridLayout)
                    setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,80)
                    bindStockDetails(stockDetails)
                    showPopupWindow(view)
                }
            }
            // Tapping the quote block jumps back to the first tab without animation, on whichever
            // tab strip is visible.
            R.id.Re -> {
                if (LanguageType.ENGLISH.code == LanguageStore.getLanguage()){
                    bindingView.secondTabLayout.setCurrentTab(0, false)
                }else{
                    bindingView.tabLayout.setCurrentTab(0, false)
                }
                bindingView.viewPager.setCurrentItem(0,false)
            }
        }
    }

    /**
     * The socket subscription is dropped whenever the screen is hidden.
     */
    override fun onPause() {
        super.onPause()
        stopSubscription()
    }

    /**
     * Every resume reloads the details. This reloads the quote, which reopens the subscription
     * that was dropped in onPause.
     */
    override fun onResume() {
        super.onResume()
        fetchStockDetails()
    }

    @Subscribe
    fun themeSuccess(success: ThemeSuccess?) {
        // A theme change refetches the details so the views are redrawn with the new colors.
        success?.apply { fetchStockDetails() }
    }

    /**
     * This loads the stock details off the main thread and applies them on the main thread.
     */
    private fun fetchStockDetails() {
        lifecycleScope.launch {
            val params = hashMapOf(
                "symbol" to symbol,
                "market" to market,
                "securityType" to securityType
            )
            // The request runs on the IO dispatcher, and results are applied back on Main.
            withContext(Dispatchers.IO,
                FetchStockDetails(this@StockDetailsActivity,this@StockDetailsActivity,params)
            ).also { bean -> if (bean.code == 1) {
                withContext(Dispatchers.Main, DetailsLoadedCoroutine(this@StockDetailsActivity,bean))
            } else {
                withContext(Dispatchers.Main, FinishRefreshCoroutine(this@StockDetailsActivity))
            }
            }
        }
    }

    // Market status is fetched at most once a minute
    private fun refreshTradeStatus(bean: QuoteBean) {
        val currentTime = System.currentTimeMillis()
        // Market status is fetched at most every 60 000 ms. For example, calls at t=0 and t=30 000
        // fetch once, and a call at t=61 000 fetches again.
        if (currentTime - lastRefreshTime > 60_000L) {
            // The timestamp is set before the request starts, so quotes arriving while it runs
            // don't start another fetch.
            lastRefreshTime = currentTime
            lifecycleScope.launch {
                val params = hashMapOf(
                    "market" to market,
                    "securityType" to securityType
                )
                withContext(Dispatchers.IO,
                    MarketStatusFetcher(this@StockDetailsActivity,this@StockDetailsActivity,params)
                ).also { response ->
                    if (response.code == 1) {
                        // The status is stored before the UI update is posted, so it is already
                        // set when the main-thread update runs.
                        marketStatus = response.data as MarketStatusBean
                        withContext(Dispatchers.Main, UpdateMarketStatus(bean,this@StockDetailsActivity,response))
                    } else {
                        // A failed fetch resets the timestamp, so the next quote retries at once
                        // instead of waiting a minute.
                        lastRefreshTime = 0L
                    }
                }
            }
        }
    }

    /**
     * Details are applied inside the activity's lifecycle scope, so the work is dropped once the
     * activity is destroyed.
     */
    internal fun loadStockDetails(bean: StockDetailsBean?) {
        lifecycleScope.launch(block = StockDetailsLoadLambda(bean ?: return, this))
    }
}
