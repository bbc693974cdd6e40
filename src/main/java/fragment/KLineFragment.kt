/*
 * Shows a stock's candlestick chart in a fragment, fetching pages of history and applying live
 * quotes to it. initView reads the instrument and chart type from the bundle written by
 * newInstance, wires the style and right buttons, and registers the fragment as the KLineView's
 * load-more, highlight and gesture callback. initData builds a request from shared fields (market,
 * symbol, right, period, endTime), fetches on the IO dispatcher, then hands the result to a
 * main-thread step. Quote events arriving on a background thread pass through a main-looper
 * handler to the chart.
 */
package fragment

import activity.StockDetailLandActivity
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.UserStore
import base.BaseFragment
import bean.QDataBean
import com.github.brivelio.entities.KEntity
import com.dratebex.R
import com.dratebex.R.id as IdResources
import com.dratebex.databinding.KLineChartBinding
import app.kline.StockInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.LogUtils
import utils.StockKeyBuilder
import utils.ToastUtils
import utils.WeakHandler
import views.chart.KLineView

/**
 * Implements the chart's callback interfaces so KLineView can ask the fragment for older data,
 * report the highlighted candle and forward taps; layoutRes defaults to k_line_chart and is
 * returned by getLayoutRes.
 */
class KLineFragment(
    private val layoutRes: Int = R.layout.k_line_chart
) : BaseFragment<KLineChartBinding>(), View.OnClickListener, KLineView.LoadMoreCallback,
    KLineView.HighlightCallback, KLineView.OnChartCustomGestureListener {

    /**
     * Period code from the "type" argument or loadWithType; initData fetches only when it is above
     * 0 and turns it into the StockInfo name "K" plus the number.
     */
    private var type = 0
    internal var landscape = false
    /**
     * Sent as the "right" request parameter; the three tv_right buttons set it to 0, 1 or 2 and
     * reload from the newest page.
     */
    internal var right = 0
    var listener: KLineListener? = null
    /**
     * Set true when a fetch starts; while true, load() only ends the chart's loading state instead
     * of starting a second request.
     */
    internal var loadingMore = false
    internal var dataReady = false
    internal var period: StockInfo? = null
    /**
     * Millisecond end of the next page; 0 means the next initData is a first load from the current
     * time, so every full reload resets it to 0 first.
     */
    internal var endTime = 0L
    internal var lastEntity: KEntity? = null
    /**
     * Index passed to switchKLineType, cycled through 0 to 4 by switchType.
     */
    internal var klineTypeIndex = 0
    internal var symbol = ""
    internal var market = ""
    internal var securityType = ""
    /**
     * initData fetches only when this equals 3, which is also the default when the argument is
     * absent.
     */
    internal var greyFlag = 3
    /**
     * Passed unchanged to the listener in move.
     */
    internal var mode = 3

    // Applies queued quote updates to the chart on the main thread
    private var handler: WeakHandler? = WeakHandler(Looper.getMainLooper()) { message ->
        if (message.what == 1) {
            val item = message.obj
            if (item is QDataBean) {
                // Moves the chart's newest point to the quote's time and price; volume comes from
                // lastEntity, or 0.0 when it is null.
                bindView.klineView.updateLatest(
                    item.latestTime,
                    item.latestPrice,
                    lastEntity?.volume ?: 0.0
                )
            }
        }
        false
    }

    override fun getLayoutRes(): Int = layoutRes

    override fun initView() {
        // Keys must match those written by newInstance; a missing securityType becomes "1",
        // greyFlag 3, and symbol or market an empty string.
        val bundle = argumentBundle
        type = bundle.getInt("type", 0)
        landscape = bundle.getBoolean("landscape")
        symbol = bundle.getString("symbol") ?: ""
        market = bundle.getString("market") ?: ""
        securityType = bundle.getString("securityType", "1")
        greyFlag = bundle.getInt("greyFlag", 3)
        if (landscape) bindView.layoutLandscape.visibility = View.VISIBLE else View.GONE.also { bindView.layoutLandscape.visibility = it }
        // Highlights the stored line and bar styles so the tabs match the chart before any click.
        updateTextColors(UserStore.getKlineStyle(), false)
        updateTextColors(UserStore.getKlineBarStyle(), true)
        bindView.tvRight0.setOnClickListener(this)
        bindView.tvRight1.setOnClickListener(this)
        bindView.tvRight2.setOnClickListener(this)
        bindView.tvLineStyle0.setOnClickListener(this)
        bindView.tvLineStyle1.setOnClickListener(this)
        bindView.tvLineStyle2.setOnClickListener(this)
        bindView.tvBarStyle3.setOnClickListener(this)
        bindView.tvBarStyle4.setOnClickListener(this)
        bindView.tvBarStyle5.setOnClickListener(this)
        bindView.tvBarStyle6.setOnClickListener(this)
        bindView.klineView.apply {
            setLoadMoreCallback(this@KLineFragment)
            setHighlightCallback(this@KLineFragment)
            setOnChartCustomGestureListener(this@KLineFragment)
        }
    }

    /**
     * Loads one page of history ending at endTime: the first page when endTime is 0, otherwise the
     * page before the previous one.
     */
    public override fun initData() {
        if (greyFlag != 3 || type <= 0) {
            LogUtils.log("========>K线类型TYPE未实例化")
            return
        }
        // For example type 30 looks up the StockInfo named "K30", whose label is sent as the
        // period parameter.
        period = StockInfo.valueOf("K$type")
        // Captured before endTime changes and passed to ApplyChartDataLambda to tell a first load
        // from a further page.
        val initial = endTime == 0L
        if (initial) {
            endTime = System.currentTimeMillis()
        } else {
            // each further page ends one day earlier
            endTime -= 86400000L
        }
        if (greyFlag != 3) {
            LogUtils.log("========>未上市股票不请求K线数据")
            return
        }
        // Marked before the request so load() calls from the chart during the fetch do not start
        // another one.
        loadingMore = true
        bindView.klineView.loadMore()
        lifecycleScope.launch {
            // endTime is sent in seconds: 90,061,500 ms becomes 90061.
            val params = hashMapOf<String, Any>(
                "instrument" to StockKeyBuilder.buildCodeKey(
                    market,
                    securityType,
                    symbol,
                    greyFlag
                ),
                "right" to right,
                "period" to (period?.label ?: ""),
                "endTime" to (endTime / 1000L)
            )
            // Runs on the IO dispatcher inside lifecycleScope, so the coroutine is cancelled when
            // the fragment's lifecycle is destroyed.
            val result = withContext(Dispatchers.IO, FetchTimeLineLambda(mContext, this@KLineFragment, params))
            // Only result code 1 is applied to the chart; any other code just ends the loading
            // step on the main thread.
            if (result.code == 1) {
                withContext(Dispatchers.Main, ApplyChartDataLambda(this@KLineFragment, result, initial))
            } else {
                withContext(Dispatchers.Main, FinishLoadMoreLambda(this@KLineFragment))
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            IdResources.tv_right_0 -> {
                right = 0
                bindView.tvRight0.setTextColor(ToastUtils.getHighlightColor(mContext, R.color.kline_tab_selected))
                bindView.tvRight1.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_normal))
                bindView.tvRight2.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_normal))
                // Resetting endTime makes initData treat this as a first load for the new right
                // value.
                endTime = 0L
                initData()
            }

            IdResources.tv_right_1 -> {
                right = 1
                bindView.tvRight0.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_normal))
                bindView.tvRight1.setTextColor(ToastUtils.getHighlightColor(mContext, R.color.kline_tab_selected))
                bindView.tvRight2.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_normal))
                endTime = 0L
                initData()
            }

            IdResources.tv_right_2 -> {
                right = 2
                bindView.tvRight0.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_normal))
                bindView.tvRight1.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_normal))
                bindView.tvRight2.setTextColor(ToastUtils.getHighlightColor(mContext, R.color.kline_tab_selected))
                endTime = 0L
                initData()
            }

            IdResources.tv_line_style_0 -> {
                switchLineChart(0)
                updateTextColors(0, false)
            }

            IdResources.tv_line_style_1 -> {
                switchLineChart(1)
                updateTextColors(1, false)
            }

            IdResources.tv_line_style_2 -> {
                switchLineChart(2)
                updateTextColors(2, false)
            }

            IdResources.tv_bar_style_3 -> {
                switchBarChart(3)
                updateTextColors(3, true)
            }

            IdResources.tv_bar_style_4 -> {
                switchBarChart(4)
                updateTextColors(4, true)
            }

            IdResources.tv_bar_style_5 -> {
                switchBarChart(5)
                updateTextColors(5, true)
            }

            IdResources.tv_bar_style_6 -> {
                switchBarChart(6)
                updateTextColors(6, true)
            }
        }
    }

    /**
     * Recolors one tab group, line tabs 0 to 2 when bar is false and bar tabs 3 to 6 when true;
     * any unmatched style highlights the group's first tab, e.g. bar style 9 highlights
     * tvBarStyle3.
     */
    private fun updateTextColors(style: Int, bar: Boolean) {
        if (!bar) {
            when (style) {
                1 -> {
                    bindView.tvLineStyle0.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_normal))
                    bindView.tvLineStyle1.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_selected))
                    bindView.tvLineStyle2.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_normal))
                }
                2 -> {
                    bindView.tvLineStyle0.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_normal))
                    bindView.tvLineStyle1.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_normal))
                    bindView.tvLineStyle2.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_selected))
                }
                else -> {
                    bindView.tvLineStyle0.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_selected))
                    bindView.tvLineStyle1.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_normal))
                    bindView.tvLineStyle2.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_normal))
                }
            }
            return
        }
        when (style) {
            4 -> {
                bindView.tvBarStyle3.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_normal))
                bindView.tvBarStyle4.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_selected))
                bindView.tvBarStyle5.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_normal))
                bindView.tvBarStyle6.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_normal))
            }
            5 -> {
                bindView.tvBarStyle3.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_normal))
                bindView.tvBarStyle4.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_normal))
                bindView.tvBarStyle5.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_selected))
                bindView.tvBarStyle6.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_normal))
            }
            6 -> {
                bindView.tvBarStyle3.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_normal))
                bindView.tvBarStyle4.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_normal))
                bindView.tvBarStyle5.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_normal))
                bindView.tvBarStyle6.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_selected))
            }
            else -> {
                bindView.tvBarStyle3.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_selected))
                bindView.tvBarStyle4.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_normal))
                bindView.tvBarStyle5.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_normal))
                bindView.tvBarStyle6.setTextColor(ToastUtils.getColor(mContext, R.color.kline_tab_normal))
            }
        }
    }

    private fun switchBarChart(style: Int) {
        // Saves the style in UserStore, where initView and barChartClick read it back, then tells
        // the chart to switch.
        UserStore.setKlineBarStyle(style)
        bindView.klineView.doBarChartSwitch()
    }

    private fun switchLineChart(style: Int) {
        UserStore.setKlineStyle(style)
        bindView.klineView.doLineChartSwitch()
    }

    /**
     * Called by EventBus on a background thread; quotes for other instruments, or any while the
     * fragment is not shown, are dropped. With market "A" and symbol "123" only instrument "A|123"
     * passes.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun actionQ(qData: QDataBean) {
        if (isShow && qData.instrument == "$market|$symbol") {
            val message = Message().apply {
                what = 1
                obj = qData
            }
            // If an update is already queued, the new one is posted 200 ms later instead of at
            // once, spacing updates out; both are delivered on the main looper.
            if (handler?.hasMessages(1) == true) {
                handler?.sendMessageDelayed(message, 200L)
            } else {
                handler?.sendMessage(message)
            }
        }
    }

    override fun switchType() {
        // Cycles 0, 1, 2, 3, 4 and back to 0: from 4, the index becomes 5, exceeds the bound and
        // wraps.
        klineTypeIndex += 1
        if (klineTypeIndex > 4) klineTypeIndex = 0
        bindView.klineView.switchKLineType(klineTypeIndex)
    }

    override fun doubleClick() {
        // In landscape the double tap closes the activity; otherwise it opens
        // StockDetailLandActivity with the same instrument.
        if (landscape) {
            activity?.finish()
        } else {
            val bundle = Bundle().apply {
                putString("symbol", symbol)
                putString("market", market)
                putString("securityType", securityType)
                putInt("greyFlag", greyFlag)
                // Maps type to tab, e.g. type 30 puts tab 4; a type with no entry, such as 2, puts
                // no tab.
                when (type) {
                    1 -> putInt("tab", 2)
                    7 -> putInt("tab", 3)
                    30 -> putInt("tab", 4)
                    365 -> putInt("tab", 5)
                    10 -> putInt("tab", 6)
                    11 -> putInt("tab", 7)
                    12 -> putInt("tab", 8)
                    13 -> putInt("tab", 9)
                    14 -> putInt("tab", 10)
                }
            }
            startActivity(StockDetailLandActivity::class.java, bundle)
        }
    }

    override fun cancel() {
        // Does nothing when no listener is set.
        listener?.cancel()
    }

    override fun load() {
        // Called by the chart to page in older data; while a fetch is in flight it only ends the
        // chart's load-more state.
        if (!loadingMore) initData() else bindView.klineView.loadMoreFinish()
    }

    override fun move(curItem: KEntity, entity: KEntity?) {
        // The period label is empty when period is null.
        listener?.onKLineMove(curItem, entity, period?.label ?: "", market, mode)
    }

    /**
     * When not shown, InitDataIfNeededLambda runs each time the lifecycle reaches RESUMED and is
     * cancelled when it drops below; when shown, data reloads from the newest page at once.
     */
    fun loadWithType(param: Int, isLandScape: Boolean) {
        type = param
        landscape = isLandScape
        if (!isShow) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED, InitDataIfNeededLambda(this@KLineFragment))
            }
        } else {
            endTime = 0L
            initData()
        }
    }

    fun refreshData() {
        // Does nothing while the fragment is not shown.
        if (isShow) {
            endTime = 0L
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        bindView.klineView.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Drops queued quote messages so none reach the chart while paused.
        handler?.removeCallbacksAndMessages(null)
        bindView.klineView.onPause()
    }

    override fun onDestroy() {
        bindView.klineView.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        // With the handler null, later actionQ calls do nothing through the safe calls.
        handler = null
        super.onDestroy()
    }

    override fun network(netStatus: Int) {
        mNetworkStatus = netStatus
        // Refetches only when shown, status is 1 and data has not been initiated; other statuses
        // are only recorded.
        if (isShow && netStatus == 1 && !isDataInitiated) {
            endTime = 0L
            initData()
        }
    }

    override fun barChartClick() {
        // Advances the stored bar style, wrapping past 6 to 3: style 4 gives 5, style 6 gives 7,
        // which becomes 3.
        val style = UserStore.getKlineBarStyle() + 1
        if (style > 6) switchBarChart(3) else switchBarChart(style)
        updateTextColors(if (style > 6) 3 else style, true)
    }

    override fun lineChartClick() {
        // Same for line styles within 0 to 2: style 2 gives 3, which becomes 0.
        val style = UserStore.getKlineStyle() + 1
        if (style > 2) switchLineChart(0) else switchLineChart(style)
        updateTextColors(if (style > 2) 0 else style, false)
    }

    companion object {
        fun newInstance(
            type: Int,
            landscape: Boolean,
            symbol: String,
            market: String,
            securityType: String,
            greyFlag: Int
        ): KLineFragment {
            // initView reads these arguments back by the same keys.
            return KLineFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putBoolean("landscape", landscape)
                    putString("symbol", symbol)
                    putString("market", market)
                    putString("securityType", securityType)
                    putInt("greyFlag", greyFlag)
                }
            }
        }
    }

    /**
     * Receives highlight moves from move and cancel gestures from cancel.
     */
    interface KLineListener {
        fun onKLineMove(curItem: KEntity, entity: KEntity?, period: String, market: String, mode: Int)
        fun cancel()
    }
}
