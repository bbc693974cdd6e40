package activity

import adapter.LazyFragmentPagerAdapter
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import base.BaseLandActivity
import bean.QDataBean
import bean.QuoteBean
import bean.StockDetailsBean
import com.github.brivelio.entities.KEntity
import com.dratebex.R
import com.dratebex.databinding.StockDetailLayoutBinding
import fragment.FiveDayFragment
import fragment.KLineFragment
import fragment.TradeDetailFragment
import http.StockQuoteSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.StockKeyBuilder
import utils.ToastUtils

/**
 * 股票详情页面
 */
class StockDetailLandActivity(private val layoutResId: Int = R.layout.stock_detail_layout) :
    BaseLandActivity<StockDetailLayoutBinding>(), CancelAdapt,
    TradeDetailFragment.DetailListener, FiveDayFragment.ChartCallback,
    KLineFragment.KLineListener {

    internal var symbol = ""
    internal var marketCode = ""
    internal var securityType = ""
    internal var greyFlag = 3
    private var initialTab = 0
    internal var details: StockDetailsBean? = null
    internal var precision = 3
    internal var averagePrice = 0.0
    internal var subscribeKey = ""

    private val fiveDayFragment by lazy {
        FiveDayFragment.newInstance(true, symbol, marketCode, securityType, greyFlag)
            .apply { setCallback(this@StockDetailLandActivity) }
    }
    private val timelineFragment by lazy {
        TradeDetailFragment.newInstance(true, symbol, marketCode, securityType, greyFlag)
            .apply { callback = this@StockDetailLandActivity }
    }

    // The first argument of KLineFragment.newInstance is the chart period code
    private val dayFragment by lazy {
        KLineFragment.newInstance(1, true, symbol, marketCode, securityType, greyFlag)
            .apply { listener = this@StockDetailLandActivity }
    }
    private val weekFragment by lazy {
        KLineFragment.newInstance(7, true, symbol, marketCode, securityType, greyFlag)
            .apply { listener = this@StockDetailLandActivity }
    }
    private val monthFragment by lazy {
        KLineFragment.newInstance(30, true, symbol, marketCode, securityType, greyFlag)
            .apply { listener = this@StockDetailLandActivity }
    }
    private val yearFragment by lazy {
        KLineFragment.newInstance(365, true, symbol, marketCode, securityType, greyFlag)
            .apply { listener = this@StockDetailLandActivity }
    }
    private val oneMinuteFragment by lazy {
        KLineFragment.newInstance(10, true, symbol, marketCode, securityType, greyFlag)
            .apply { listener = this@StockDetailLandActivity }
    }
    private val fiveMinuteFragment by lazy {
        KLineFragment.newInstance(11, true, symbol, marketCode, securityType, greyFlag)
            .apply { listener = this@StockDetailLandActivity }
    }
    private val fifteenMinuteFragment by lazy {
        KLineFragment.newInstance(12, true, symbol, marketCode, securityType, greyFlag)
            .apply { listener = this@StockDetailLandActivity }
    }
    private val thirtyMinuteFragment by lazy {
        KLineFragment.newInstance(13, true, symbol, marketCode, securityType, greyFlag)
            .apply { listener = this@StockDetailLandActivity }
    }
    private val sixtyMinuteFragment by lazy {
        KLineFragment.newInstance(14, true, symbol, marketCode, securityType, greyFlag)
            .apply { listener = this@StockDetailLandActivity }
    }

    private val tabTitles by lazy {
        arrayListOf(
            ToastUtils.getString(this, R.string.tab_timeline),
            ToastUtils.getString(this, R.string.qd_analysis_time_price),
            ToastUtils.getString(this, R.string.tab_day_k),
            ToastUtils.getString(this, R.string.qd_analysis_time_day),
            ToastUtils.getString(this, R.string.tab_month_k),
            ToastUtils.getString(this, R.string.tab_year_k),
            "1${ToastUtils.getString(this, R.string.minute_unit)}",
            "5${ToastUtils.getString(this, R.string.minute_unit)}",
            "15${ToastUtils.getString(this, R.string.minute_unit)}",
            "30${ToastUtils.getString(this, R.string.minute_unit)}",
            "60${ToastUtils.getString(this, R.string.minute_unit)}"
        )
    }

    /**
     * The order must match tabTitles index for index, because the tab at position i shows
     * fragments[i]. initialTab indexes both lists.
     */
    private val fragments by lazy {
        arrayListOf<Fragment>(
            timelineFragment,
            fiveDayFragment,
            dayFragment,
            weekFragment,
            monthFragment,
            yearFragment,
            oneMinuteFragment,
            fiveMinuteFragment,
            fifteenMinuteFragment,
            thirtyMinuteFragment,
            sixtyMinuteFragment
        )
    }

    override fun getLayoutRes(): Int {
        return layoutResId
    }

    override fun initData() {
        // A placeholder bean is built from the intent values before any fetch completes.
        // renderQuote returns early if its quote is null.
        details = StockDetailsBean("0", "0").apply {
            market = marketCode
            securityType = this@StockDetailLandActivity.securityType
            symbol = this@StockDetailLandActivity.symbol
        }
        renderQuote(details?.quote)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This runs before the extras are read, and the fragments are built lazily from symbol,
        // marketCode, securityType and greyFlag. setupViewPager must therefore come after those
        // fields are set.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        val bundle = intentExtras
        symbol = bundle.getString("symbol") ?: ""
        marketCode = bundle.getString("market") ?: ""
        // securityType defaults to "1" and greyFlag to 3 when absent.
        securityType = bundle.getString("securityType", "1")
        greyFlag = bundle.getInt("greyFlag", 3)
        initialTab = bundle.getInt("tab", 0)
        bindingView.headerLayout.setPadding(ToastUtils.getStatusBarHeight(this), 0, 0, 0)
        setupViewPager()
        bindingView.iconView.setOnClickListener {
            finish()
        }
    }

    override fun network(networkType: Int) {
        // Loads on a network change only when data has not been initiated yet and networkType is
        // 1.
        if (!isDataInitiated && networkType == 1) {
            loadData()
        }
    }

    private fun setupViewPager() {
        // The adapter is attached only once, so calling initView again does not rebuild the pager.
        if (bindingView.viewPager.adapter == null) {
            bindingView.viewPager.adapter = LazyFragmentPagerAdapter(supportFragmentManager, fragments)
            // Keeping every page offscreen keeps all eleven chart fragments alive once created.
            bindingView.viewPager.offscreenPageLimit = fragments.size
            bindingView.tabLayout.setViewPager(bindingView.viewPager, tabTitles.toTypedArray())
            bindingView.viewPager.setCurrentItem(initialTab, false)
            bindingView.tabLayout.setCurrentTab(initialTab, false)
        }
    }

    override fun onKLineMove(curItem: KEntity, oldItem: KEntity?, type: String, market: String, newPrice: Int) {
        bindingView.majorIndex.updateKLineModel(curItem, oldItem, type, market, newPrice)
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun onPause() {
        super.onPause()
        // Subscriptions last only while the screen is visible; onResume reloads data, which can
        // subscribe again.
        unsubscribe()
    }

    private fun loadData() {
        lifecycleScope.launch {
            val params = hashMapOf(
                "symbol" to symbol,
                "market" to marketCode,
                "securityType" to securityType
            )
            val result = withContext(
                Dispatchers.IO,
                StockDetailFetchTask(this@StockDetailLandActivity, this@StockDetailLandActivity, params)
            )
            if (result.code == 1) {
                // A success code with null data leaves details null. In that case greyFlag keeps
                // its previous value and no quote is loaded.
                details = result.data as StockDetailsBean?
                details?.let {
                    // A missing greyFlag falls back to 3. Quotes are loaded only for flags 2, 3
                    // and 4.
                    greyFlag = it.greyFlag ?: 3
                    if (greyFlag == 3 || greyFlag == 2 || greyFlag == 4) {
                        loadDetails()
                    }
                }
                withContext(Dispatchers.Main, StockSymbolUpdater(this@StockDetailLandActivity))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    @SuppressLint("SetTextI18n")
    fun actionQ(qData: QDataBean) {
        // Pushes that arrive before details carry a quote are dropped. Only updates whose
        // instrument equals "market|symbol" are applied.
        val quote = details?.quote ?: return
        if (qData.instrument == "$marketCode|$symbol") {
            // The handler runs on an EventBus background thread, so the update is launched in
            // lifecycleScope rather than touching views here.
            lifecycleScope.launch(block = QuoteDataUpdater(quote, qData, this@StockDetailLandActivity))
        }
    }

    override fun cancel() {
        bindingView.majorIndex.cancel()
    }

    internal fun loadDetails() {
        details?.let {
            lifecycleScope.launch(block = StockDetailLandLoadQuoteCoroutine(it, this@StockDetailLandActivity))
        }
    }

    override fun onItemChanged(curItem: KEntity, newPrice: Double, market: String, precision: Int) {
        bindingView.majorIndex.updateTimeLineModel(curItem, newPrice, market, precision)
    }

    /**
     * Applies the rise colour for positive values, fall for negative, and flat for zero.
     */
    internal fun setChangeColor(view: TextView, value: Double) {
        when {
            value > 0 -> view.setTextColor(ToastUtils.getColor(this, R.color.quote_rise))
            value < 0 -> view.setTextColor(ToastUtils.getColor(this, R.color.quote_fall))
            else -> view.setTextColor(ToastUtils.getColor(this, R.color.quote_flat))
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun renderQuote(quote: QuoteBean?) {
        val item = quote ?: return
        precision = item.precision
        // The average price is amount divided by volume, e.g. 1,000,000 / 50,000 = 20.0. A zero
        // volume gives 0.0 instead of dividing by zero.
        averagePrice = if (item.volume > 0) item.amount / item.volume else 0.0
        bindingView.apply {
            titleText.text = ToastUtils.formatStockName(this@StockDetailLandActivity, item.name)
            ToastUtils.setMarketTag(pingText, item.market)
            latestPrice.text = ToastUtils.formatPrice(item.latestPrice, precision)
            chgGain.text =
                "${ToastUtils.getSignPrefix(item.chg)}${ToastUtils.formatPrice(item.chg, precision)}    ${ToastUtils.getSignPrefix(item.gain)}${ToastUtils.formatDecimal(item.gain * 100)}%"
            high.text = ToastUtils.formatPrice(item.high, precision)
            open.text = ToastUtils.formatPrice(item.open, precision)
            low.text = ToastUtils.formatPrice(item.low, precision)
            close.text = ToastUtils.formatPrice(item.close, precision)
            footerText.text = ToastUtils.formatVolume(this@StockDetailLandActivity, item.volume, item.market)
            amount.text = ToastUtils.formatAmount(this@StockDetailLandActivity, item.amount)
            // Each colour compares against item.close, so the close acts as the reference price:
            // above it is rise, below it is fall, equal is flat.
            setChangeColor(latestPrice, item.latestPrice - item.close)
            setChangeColor(chgGain, item.latestPrice - item.close)
            setChangeColor(high, item.high - item.close)
            setChangeColor(low, item.low - item.close)
            setChangeColor(open, item.open - item.close)
        }
    }

    internal fun startSubscribe() {
        lifecycleScope.launch {
            // Security type "2" subscribes only to the "Q" channel; every other type joins the "Q"
            // and "T" keys with a comma into one subscription string.
            val quoteKey = if (securityType == "2") {
                StockKeyBuilder.buildFullKey(marketCode, securityType, symbol, greyFlag, "Q")
            } else {
                val quoteSymbol = StockKeyBuilder.buildFullKey(marketCode, securityType, symbol, greyFlag, "Q")
                val tradeSymbol = StockKeyBuilder.buildFullKey(marketCode, securityType, symbol, greyFlag, "T")
                "$quoteSymbol,$tradeSymbol"
            }
            // Resubscribe only when the key changes, so repeated calls from quote loads do not
            // send duplicate SUBSCRIBE actions for the same instruments.
            if (quoteKey != subscribeKey) {
                if (subscribeKey.isNotBlank()) {
                    unsubscribe()
                    // A previous key is unsubscribed first, and the 100 ms pause runs before the
                    // new SUBSCRIBE is sent. If the pause is removed, the two socket actions are
                    // sent back to back.
                    delay(100)
                }
                subscribeKey = quoteKey
                StockQuoteSocket.getInstance().sendSymbolAction("SUBSCRIBE", subscribeKey)
            }
        }
    }

    internal fun unsubscribe() {
        // This sends DELSUBSCRIBE even when subscribeKey is blank. Clearing the key afterwards
        // makes the next startSubscribe treat any key as new.
        StockQuoteSocket.getInstance().sendSymbolAction("DELSUBSCRIBE", subscribeKey)
        subscribeKey = ""
    }
}
