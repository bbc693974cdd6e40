/*
 * Shows a five-day price chart for one instrument and keeps it live. initView reads the instrument
 * from the arguments, and initData fetches the series on the IO dispatcher, then configures the
 * view and feeds it on the main thread. Every load, whether it succeeds or fails, queues handler
 * message 2, so the chart reloads about every 60 seconds while resumed. EventBus quote events
 * reach the view through handler message 1, and trade events add volume to the newest entity.
 */
package fragment

import activity.StockDetailLandActivity
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import bean.MXBean
import bean.QDataBean
import bean.TimeLineListBean
import com.github.brivelio.entities.KEntity
import com.dratebex.R
import com.dratebex.databinding.FiveDayChartBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.StockKeyBuilder
import utils.ToastUtils
import utils.WeakHandler
import views.chart.FiveDayView
import kotlin.math.abs

class FiveDayFragment(layoutId: Int = R.layout.five_day_chart) :
    BaseFragment<FiveDayChartBinding>(),
    CancelAdapt,
    FiveDayView.HighlightCallback,
    FiveDayView.OnChartCustomGestureListener {
    //页面是否横屏
    private var landscape = false

    private var symbol: String = ""
    private var market: String = ""
    private var securityType: String = ""
    /**
     * Defaults to 3 here and in initView when the argument is absent.
     */
    private var greyFlag = 3
    private var timeLine: TimeLineListBean? = null
    private var isLoading = false//是否正在加载数据
    /**
     * Stored from the constructor; newInstance always uses the default layout.
     */
    private val layoutId = layoutId
    private var callback: ChartCallback? = null
    // what 1: latest quote update, what 2: reload the chart data
    private var handler: WeakHandler? = WeakHandler(
        Looper.myLooper() ?: Looper.getMainLooper()
    ) { msg: Message ->
        when (msg.what) {
            // Volume comes from lastEntity, so it is 0.0 until the first load has set it.
            1 -> {
                if (msg.obj is QDataBean) {
                    val any = msg.obj as QDataBean
                    bindView.fiveDayView.updateLatest(
                        any.latestTime,
                        any.latestPrice,
                        lastEntity?.volume ?: 0.0
                    )
                }
            }

            2 -> {
                initData()
            }
        }
        false
    }
    /**
     * Newest entity of the latest load; actionT adds volume to it, and the next load carries its
     * price into the new newest entity.
     */
    private var lastEntity: KEntity? = null
    /**
     * prevClose and precision fall back to 0.0 and 3 when the response has no detail.
     */
    private var prevClose = 0.0
    private var precision = 3

    fun getCallback(): ChartCallback? {
        return callback
    }

    /**
     * ASYNC runs off the main thread, so the update is only posted to the handler instead of
     * touching the view.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun actionQ(qData: QDataBean) {
        // Only events for this chart pass; with market "A" and symbol "B" the instrument must
        // equal "A|B".
        if (isShow && qData.instrument == market + "|" + symbol) {
            // If an update is still queued, the new one is sent 200 ms later; the queued one is
            // not removed, so both are delivered in order.
            if (handler?.hasMessages(1) == true) {
                handler?.let {
                    val message = Message()
                    message.what = 1
                    message.obj = qData
                    it.sendMessageDelayed(message, 200)
                }
            } else {
                handler?.let {
                    val message = Message()
                    message.what = 1
                    message.obj = qData
                    it.sendMessage(message)
                }
            }
        }
    }

    fun refresh() {
        if (isShow) {
            initData()
        }
    }

    /**
     * MAIN mode keeps this change on the same thread as the main-thread block of initData that
     * replaces lastEntity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionT(tData: MXBean) {
        if (isShow && tData.instrument == market + "|" + symbol) {
            lastEntity?.let {
                // trades within a minute of the last entity add to its volume
                val timeSpan = abs(tData.tradeTime - it.time)
                // A difference of 59 counts and 60 does not; abs makes a trade before the entity's
                // time count too.
                if (timeSpan in 0..59) {
                    it.setDotVolume(it.dotVolume + tData.tradeVolume)
                }
            }
        }
    }

    fun setCallback(callback: ChartCallback?) {
        this.callback = callback
    }

    override fun cancel() {
        callback?.cancel()
    }

    /**
     * In landscape a double click finishes the hosting activity; otherwise it opens the landscape
     * detail activity for the same instrument on tab 1.
     */
    override fun doubleClick() {
        if (landscape) {
            activity?.finish()
        } else {
            val data = Bundle().apply {
                putString("symbol", symbol)
                putString("market", market)
                putString("securityType", securityType)
                putInt("greyFlag", greyFlag)
                putInt("tab", 1)
            }
            startActivity(StockDetailLandActivity::class.java, data)
        }
    }

    override fun barChartClick() {
    }

    override fun lineChartClick() {
    }

    override fun getLayoutRes(): Int {
        return layoutId
    }

    override fun initData() {
        lifecycleScope.launch {
            val params: HashMap<String, Any> = HashMap()
            params["instrument"] =
                StockKeyBuilder.buildCodeKey(market, securityType, symbol, greyFlag)
            params["period"] = "5day"
            // FiveDayTimeLineFetcher is the suspend block itself, so the request runs on the IO
            // dispatcher.
            val result = withContext(
                Dispatchers.IO,
                FiveDayTimeLineFetcher(
                    mContext,
                    this@FiveDayFragment,
                    params
                )
            )
            // A code of 1 is handled as success; both branches schedule the next reload, so
            // polling goes on after failures.
            if (result.code == 1) {
                timeLine = result.data
                prevClose = result.data?.detail?.close ?: 0.0
                precision = result.data?.detail?.precision ?: 3
                withContext(Dispatchers.Main) {
                    bindView.fiveDayView.initConfig(market, securityType, precision, greyFlag, isLand = landscape)
                    result.data?.list?.let {
                        if (it.isNotEmpty()) {
                            // The new last entity takes the price of the previous last entity, or
                            // 0.0 when that price is null.
                            lastEntity?.let { last ->
                                it.last().setNowPrice(last.price ?: 0.0)
                            }
                            lastEntity = it.last()
                        }
                    }
                    // A null list gives the view an empty list.
                    bindView.fiveDayView.setKEntities(result.data?.list?.toMutableList() ?: ArrayList(), prevClose)
                    isLoading = false
                    // Removing before sending leaves at most one pending reload.
                    handler?.removeMessages(2)
                    handler?.sendEmptyMessageDelayed(2, 60000)
                }
            } else {
                withContext(Dispatchers.Main) {
                    handler?.removeMessages(2)
                    handler?.sendEmptyMessageDelayed(2, 60000)
                }
            }
        }
    }

    override fun initView() {
        // initView must run before initData, because symbol, market and the other fields used to
        // build the request are set here.
        argumentBundle.let {
            landscape = it.getBoolean("landscape", false)
            symbol = it.getString("symbol", "")
            market = it.getString("market", "")
            securityType = it.getString("securityType", "1")
            greyFlag = it.getInt("greyFlag", 3)
        }

        val params =
            bindView.fiveDayView.layoutParams as FrameLayout.LayoutParams

        // Landscape uses no start margin; portrait uses 7 dp.
        params.marginStart = if (landscape) 0 else ToastUtils.dp2px(
            7f
        )
        params.marginEnd =
            mContext.resources.getDimension(com.dratebex.R.dimen.chart_margin_end).toInt()

        bindView.fiveDayView.layoutParams = params
        // Registers this fragment so highlights and gestures reach move, doubleClick and cancel.
        bindView.fiveDayView.highlightCallback = this
        bindView.fiveDayView.onChartCustomGestureListener = this
    }

    override fun move(curItem: KEntity, entity: KEntity?) {
        callback?.onItemChanged(curItem, prevClose, market, precision)
    }

    override fun network(i: Int) {
        // Loads only when i is 1 and the base class's isDataInitiated is false.
        if (i == 1 && !isDataInitiated) {
            initData()
        }
    }

    override fun onDestroy() {
        bindView.fiveDayView.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        // With the handler null, actionQ, onResume and initData no longer post or schedule
        // anything.
        handler = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        bindView.fiveDayView.onPause()
        // Clearing messages here also stops the 60-second reload cycle; onResume schedules it
        // again.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        bindView.fiveDayView.onResume()
        handler?.removeMessages(2)
        handler?.sendEmptyMessageDelayed(2, 60000)
    }

    /**
     * The keys written here are the ones initView reads.
     */
    companion object Factory {
        fun newInstance(
            landscape: Boolean,
            symbol: String,
            market: String,
            securityType: String,
            greyFlag: Int
        ): FiveDayFragment {
            val fragment = FiveDayFragment()
            val args = Bundle()
            args.putBoolean("landscape", landscape)
            args.putString("symbol", symbol)
            args.putString("market", market)
            args.putString("securityType", securityType)
            args.putInt("greyFlag", greyFlag)
            fragment.arguments = args
            return fragment
        }
    }

    interface ChartCallback {
        fun onItemChanged(entity: KEntity, prevClose: Double, market: String, precision: Int)
        fun cancel()
    }
}
