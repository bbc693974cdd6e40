/*
 * Draws an intraday price line above a volume bar chart, with a date row and a volume label row,
 * using a StockChart and four child charts. Each child chart's config is built lazily when it is
 * first used. initConfig stores market and precision, lays out the overlay views and attaches the
 * config to the chart with setConfig, so it has to run before data arrives. setKEntities flattens
 * and date-marks the points, pads them to a fixed length per market, hands them to the chart and
 * starts a pulsing marker. A Handler re-triggers that marker after each cycle. updateLatest
 * applies live ticks, and the host forwards lifecycle through onPause, onResume and onDestroy.
 */
package views.chart

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import app.ThemeSettings
import com.github.brivelio.ChartConfig
import com.github.brivelio.R
import com.github.brivelio.StockChart
import com.github.brivelio.childchart.base.ChartLabelConfig
import com.github.brivelio.childchart.kchart.KChartAxis
import com.github.brivelio.childchart.kchart.KChartFactory
import com.github.brivelio.childchart.labelchart.IndexLabelConfig
import com.github.brivelio.childchart.labelchart.IndexLabelChartFactory
import com.github.brivelio.childchart.timebar.TimeBarConfig
import com.github.brivelio.childchart.volumechart.VolumeChartConfig
import com.github.brivelio.childchart.volumechart.VolumeChartFactory
import com.github.brivelio.entities.Highlight
import com.github.brivelio.entities.KEntity
import com.github.brivelio.util.DensityUtil
import com.github.brivelio.util.NumberFormatter
import com.dratebex.R as AppR
import indicator.ChartIndicator
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import listener.ChartListener
import skin.support.widget.SkinCompatFrameLayout
import app.chart.TimeBarChart
import utils.DateUtils
import utils.ToastUtils

/**
 * Hosts the chart plus four overlay views in a frame layout. It also serves as the chart's
 * highlight listener, custom gesture callback and axis callback, so the chart library calls the
 * overrides below.
 */
class FiveDayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SkinCompatFrameLayout(context, attrs, 0), ChartListener, StockChart.CustomGestureCallback, KChartAxis.KChartCallback {

    /**
     * Length in milliseconds of one grow-and-shrink cycle of the hollow marker; init sets it to
     * 2000.
     */
    private val animTime: Long
    /**
     * initConfig clears this at the start of each call and sets it when market, precision or grey
     * flag differs from the stored value.
     */
    private var isConfigChange = false
    private var market: String = ""
    private var mPrecision = 0
    /**
     * init starts this at -99, so the first initConfig call, even with the default 3, counts as a
     * change.
     */
    private var mGreyFlag = 0
    /**
     * Base for the right-hand percentage label; setKEntities stores it before checking the list
     * for null.
     */
    private var mClose = 0f
    private var mMinPrice = 0f
    private var mMaxPrice = 0f
    /**
     * Message 1 on this handler restarts the pulse. onDestroy nulls it so the animation end
     * listener can no longer re-post.
     */
    private var mHandler: Handler? = null
    private var scaleAnim: ObjectAnimator? = null
    private var isLand: Boolean = false

    var onChartCustomGestureListener: OnChartCustomGestureListener? = null
    var highlightCallback: HighlightCallback? = null

    /**
     * Height left for the price and volume charts after the time bar and index label rows; e.g.
     * view 400, bar 15, label 16 leaves 369.
     */
    private val chartHeight: Int get() = (height - mTimeBarConfig.height - mIndexLabelConfig.height)

    /**
     * Marker that pulses at the latest point. coordinate positions it, and scaleAnim scales it
     * between one and two times its size.
     */
    private val dotHollow: View by lazy {
        ImageView(context).also {
            it.setBackgroundResource(R.drawable.c)
            it.visibility = GONE
        }
    }

    /**
     * Solid marker that coordinate places at the same point as the hollow one.
     */
    private val dot: View by lazy {
        ImageView(context).also {
            it.setBackgroundResource(R.drawable.b)
            it.visibility = GONE
        }
    }

    /**
     * Tapping this view is forwarded as doubleClick, the same as a double tap on the chart.
     * setKEntities shows it only when not in landscape.
     */
    private val hp: View by lazy {
        ImageView(context).also {
            it.setBackgroundResource(AppR.mipmap.Z0)
            it.setOnClickListener {
                onChartCustomGestureListener?.doubleClick()
            }
            it.visibility = GONE
        }
    }

    /**
     * Shown by setKEntities for an empty list and hidden again once data arrives.
     */
    private val emptyView: View by lazy {
        View(context).also {
            it.setBackgroundResource(AppR.mipmap.a9)
            it.visibility = GONE
        }
    }

    /**
     * Registering this view as the custom gesture callback is what routes doubleTap, barChartTap
     * and lineChartTap below.
     */
    private val mStockChart: StockChart by lazy {
        StockChart(context).also {
            it.setOnCustomGestureCallback(this)
        }
    }

    init {
        // The chart is added first so the marker views added after it draw on top of it.
        addView(mStockChart, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(dotHollow)
        addView(dot)
        addView(hp)
        addView(emptyView)
        market = ""
        mGreyFlag = -99
        // These start values let the first compared price replace them; setKEntities resets them
        // for each list it receives.
        mMinPrice = Float.MAX_VALUE
        mMaxPrice = Float.MIN_VALUE
        animTime = 2000
        // Uses the current thread's looper, or the main looper when the thread has none. Returning
        // false lets the Handler fall through to its own handleMessage, which does nothing here.
        mHandler = Handler(Looper.myLooper() ?: Looper.getMainLooper(), Handler.Callback {
            when (it.what) {
                1 -> {
                    animationScaleXY(true)
                }
            }
            return@Callback false
        })
    }

    /**
     * With true, this makes both markers visible, builds the animator once and starts it. With
     * false, it pauses the animator, and does nothing at all if no animator exists yet.
     */
    private fun animationScaleXY(isStart: Boolean) {
        if (isStart || scaleAnim != null) {
            dot.visibility = View.VISIBLE
            dotHollow.visibility = View.VISIBLE
            if (scaleAnim == null) {
                // The keyframes 1, 2, 1 double the size midway and end back at normal size, so
                // repeated cycles join without a jump.
                val scaleXValuesHolder = PropertyValuesHolder.ofFloat("ScaleX", 1.0F, 2.0F, 1.0F)
                val scaleYValuesHolder = PropertyValuesHolder.ofFloat("ScaleY", 1.0F, 2.0F, 1.0F)
                scaleAnim = ObjectAnimator.ofPropertyValuesHolder(dotHollow, scaleXValuesHolder, scaleYValuesHolder).also {
                    it.duration = animTime
                }
                // Each end posts message 1, which calls this method again with true, so the pulse
                // repeats until the message is removed or the handler is cleared.
                scaleAnim?.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        mHandler?.sendEmptyMessage(1)
                    }
                })
            }
            scaleAnim?.let {
                if (isStart) {
                    // The animator is started when it is paused, not running or never started. The
                    // call is start, not resume, so a paused cycle begins again from scale 1.
                    if (it.isPaused || !it.isRunning || !it.isStarted)
                        it.start()
                } else {
                    // Pausing keeps the current scale; onResume restarts the pulse by posting
                    // message 1.
                    if (!it.isPaused) it.pause()
                }
            }
        }
    }

    /**
     * Re-reads every skin-dependent color into the existing configs and redraws. The backgrounds
     * set with getResourceColor at creation are not reassigned here.
     */
    override fun applySkin() {
        super.applySkin()
        mChartConfig.let {
            it.highlightHorizontalLineColor = ToastUtils.getSkinColor(context, AppR.color.V4)
            it.highlightVerticalLineColor = ToastUtils.getSkinColor(context, AppR.color.V4)
            it.gridLineColor = ToastUtils.getSkinColor(context, AppR.color.Z8)
            it.verticalGridLineColor = ToastUtils.getSkinColor(context, AppR.color.U7)
        }
        mKChartConfig.let {
            it.avgPriceLineColor = ToastUtils.getSkinColor(context, AppR.color.V3)
            // Only the first fill color is reassigned, to the same constant used when the config
            // was built; the second entry keeps its value.
            if (it.lineChartFillColors.isNotEmpty()) {
                ThemeSettings.getThemeMode()
                it.lineChartFillColors[0] = Color.parseColor("#405476FC")
            }
            it.latestPriceLineColor = ToastUtils.getSkinColor(context, AppR.color.V3)
            it.preCloseLineColor = ToastUtils.getSkinColor(context, AppR.color.Z8)
            it.highlightDotColor = ToastUtils.getSkinColor(context, AppR.color.V3)
            it.highlightDotBorderColor = ToastUtils.getSkinColor(context, AppR.color.j)
        }

        mLeftLabelConfig.textColor = ToastUtils.getSkinColor(context, AppR.color.W4)
        mRightLabelConfig.textColor = ToastUtils.getSkinColor(context, AppR.color.W4)
        mTimeBarConfig.labelTextColor = ToastUtils.getSkinColor(context, AppR.color.W4)
        mIndexLabelConfig.indexConfig?.indexColors = listOf(ToastUtils.getSkinColor(context, AppR.color.W4))
        mVolChartConfig.index?.let {
            it.color = ToastUtils.getSkinColor(context, AppR.color.W4)
            it.indexColors = listOf(ToastUtils.getSkinColor(context, AppR.color.W4))
        }
        // Redraw so the new colors take effect.
        mStockChart.refresh()
    }

    /**
     * Building this top-level config creates all four factories and therefore their configs,
     * including the height split taken from chartHeight. Scrolling, scaling, fling and over-scroll
     * are turned off here.
     */
    private val mChartConfig by lazy {
        ChartConfig().apply {
            setBackgroundColor(ToastUtils.getResourceColor(context, AppR.color.p9))
            // Registers the price, date row, label row and volume child charts with one shared
            // config.
            addChildCharts(mKChartFactory, mTimeBarFactory, mIndexLabelFactory, mVolChartFactory)
            setVerticalGridLineCount(4)
            verticalGridLineColor = ToastUtils.getSkinColor(context, AppR.color.U7)
            verticalGridLineStrokeWidth = 1f
            overScrollDistance = 8f
            scrollable = false
            gridLineStrokeWidth = 0.5f
            scaleable = false
            overScrollAble = false
            showHighlightHorizontalLine = true
            highlightHorizontalLineColor = ToastUtils.getSkinColor(context, AppR.color.V4)
            highlightVerticalLineColor = ToastUtils.getSkinColor(context, AppR.color.V4)
            highlightTextBackgroundColor = ToastUtils.getSkinColor(context, AppR.color.q9)
            highlightTextColor = ToastUtils.getSkinColor(context, AppR.color.R8)
            gridLineColor = ToastUtils.getSkinColor(context, AppR.color.Z8)
            flingEnabled = false
            chartPaddingLeft = DensityUtil.dpToPx(context, 4f)
            chartPaddingRight = DensityUtil.dpToPx(context, 4f)
        }
    }

    private val mKChartFactory by lazy {
        KChartFactory(
            mStockChart,
            mKChartConfig
        )
    }

    private val mTimeBarFactory by lazy {
        TimeBarChart(
            mStockChart,
            mTimeBarConfig
        )
    }

    private val mIndexLabelFactory by lazy {
        IndexLabelChartFactory(
            mStockChart,
            mIndexLabelConfig
        )
    }

    private val mVolChartFactory by lazy {
        VolumeChartFactory(
            mStockChart,
            mVolChartConfig
        )
    }

    /**
     * The price chart gets 2.1/3 (70%) of chartHeight and the volume chart 0.9/3 (30%); e.g. 300
     * px gives 210 and 90. Each height is fixed at first access, using the view height at that
     * moment.
     */
    private val mKChartConfig by lazy {
        KChartAxis().apply {
            setHeight((chartHeight / 3f * 2.1f).toInt())
            showAvgPriceLine = true
            lineChartColor = Color.parseColor("#FF821C")
            lineChartStrokeWidth = DensityUtil.dpToPx(context, 0.7f).toFloat()
            setKChartType(KChartAxis.KChartStyle.TimeLineStyle())
            avgPriceLineColor = ToastUtils.getSkinColor(context, AppR.color.V3)
            avgPriceLineStrokeWidth = DensityUtil.dpToPx(context, 0.7f).toFloat()
            lineChartFillColors = intArrayOf(Color.parseColor("#405476FC"), Color.parseColor("#00000000"))
            index = null
            leftLabelConfig = mLeftLabelConfig
            rightLabelConfig = mRightLabelConfig
            highlightLabelLeft = ChartLabelConfig(DensityUtil.dpToPx(context, 11f).toFloat(),
                ToastUtils.getSkinColor(context, AppR.color.i9),
                ToastUtils.dpToPx(3f),
                { it ->
                    NumberFormatter.formatPrice(it, mPrecision)
                })
            highlightLabelRight = ChartLabelConfig(DensityUtil.dpToPx(context, 11f).toFloat(),
                ToastUtils.getSkinColor(context, AppR.color.i9),
                ToastUtils.dpToPx(3f),
                {
                    // Shows the change from mClose in percent; e.g. close 10 and price 10.5 pass
                    // 100 × 0.5 / 10 = 5 to formatPercent before "%" is appended. A close of zero
                    // or below shows the infinity sign instead of dividing.
                    if (mClose > 0f) "${NumberFormatter.formatPercent(100f * ((it - mClose) / mClose))}%" else "\u221e"
                })
            showLatestPriceLine = true
            latestPriceLineColor = ToastUtils.getSkinColor(context, AppR.color.V3)
            showPreCloseLine = true
            preCloseLineColor = ToastUtils.getSkinColor(context, AppR.color.Z8)
            showHighlightDot = true
            highlightDotColor = ToastUtils.getSkinColor(context, AppR.color.V3)
            highlightDotBorderColor = ToastUtils.getSkinColor(context, AppR.color.j)
            // This makes the chart call onHighlight, onHighlightEnd and coordinate on this view.
            listener = this@FiveDayView
            setKChartCallback(this@FiveDayView)
        }
    }

    private val mTimeBarConfig by lazy {
        TimeBarConfig().apply {
            labelTextSize = DensityUtil.dpToPx(context, 11f).toFloat()
            height = DensityUtil.dpToPx(context, 15f)
            labelTextColor = ToastUtils.getSkinColor(context, AppR.color.W4)
            backgroundColor = ToastUtils.getResourceColor(context, AppR.color.p9)
            highlightLabelBackgroundColor = ToastUtils.getSkinColor(context, AppR.color.i9)
            highlightLabelTextSize = DensityUtil.dpToPx(context, 11f).toFloat()
        }
    }

    /**
     * Left axis labels are prices formatted with the current mPrecision; the right axis below uses
     * formatAmount instead.
     */
    private val mLeftLabelConfig by lazy {
        KChartAxis.AxisLabelConfig(
            5,
            {
                NumberFormatter.formatPrice(it, mPrecision)
            },
            DensityUtil.dpToPx(context, 11f),
            ToastUtils.getResourceColor(context, AppR.color.W4),
            ToastUtils.dpToPx(1f),
            DensityUtil.dpToPx(context, 2f),
            DensityUtil.dpToPx(context, 2f)
        )
    }

    private val mRightLabelConfig by lazy {
        KChartAxis.AxisLabelConfig(
            5,
            {
                NumberFormatter.formatAmount(it)
            },
            DensityUtil.dpToPx(context, 11f),
            ToastUtils.getResourceColor(context, AppR.color.W4),
            ToastUtils.dpToPx(1f),
            DensityUtil.dpToPx(context, 2f),
            DensityUtil.dpToPx(context, 2f)
        )
    }

    /**
     * The label row shows a string resource followed by the formatted volume, or "--" when the
     * indicator has no value.
     */
    private val mIndexLabelConfig by lazy {
        IndexLabelConfig().apply {
            height = DensityUtil.dpToPx(context, 16f)
            indexConfig = ChartIndicator.PlainIndicator(
                textFormatter = { name, value ->
                    val tp = value?.let { ToastUtils.formatVolume(context, it, market) } ?: "--"
                    "${ToastUtils.getStringRes(context, AppR.string.Q1)} $tp"
                },
                leftMargin = 0f,
                barSpacing = DensityUtil.dpToPx(context, 11f).toFloat(),
                indexColors = listOf(ToastUtils.getSkinColor(context, AppR.color.W4))
            )
        }
    }

    /**
     * move receives the highlighted entity and the one before it, which is null at index 0. cancel
     * is called when highlighting ends or there is no real entity to show.
     */
    interface HighlightCallback {
        fun cancel()
        fun move(entity: KEntity, prevEntity: KEntity?)
    }

    /**
     * The volume label and index text both go through formatVolume with the current market, which
     * is read at format time.
     */
    private val mVolChartConfig: VolumeChartConfig by lazy {
        VolumeChartConfig().apply {
            setHeight((chartHeight / 3f * 0.9f).toInt())
            highlightLabel = ChartLabelConfig(ToastUtils.dpToPx(11f),
                ToastUtils.getSkinColor(context, AppR.color.i9),
                ToastUtils.dpToPx(2f),
                {
                    ToastUtils.formatVolume(context, it, market)
                })
            setPaddingTop(ToastUtils.dpToPx(10f))
            index = ChartIndicator.PlainIndicator(
                color = ToastUtils.getSkinColor(context, AppR.color.W4),
                textFormatter = { name, value ->
                    value?.let { ToastUtils.formatVolume(context, it, market) } ?: "--"
                },
                leftMargin = 0f,
                barSpacing = DensityUtil.dpToPx(context, 11f).toFloat(),
                indexColors = listOf(ToastUtils.getSkinColor(context, AppR.color.W4))
            )
            barWidthRatio = 1f
            barSpacingRatio = 0.5f
        }
    }

    /**
     * Clamps the highlighted index into the range of real entities before reporting it. If no real
     * entity exists, the chart's null index becomes -1 and the highlight is cancelled. Example:
     * real indices 0 to 99 and a touch at 120 report entity 99, with entity 98 as the previous
     * one.
     */
    override fun onHighlight(highlight: Highlight) {
        highlightCallback?.let {
            val list = mChartConfig.getKEntities()
            var startIndex = mStockChart.findFirstRealEntityIdx() ?: -1
            var endIndex = mStockChart.findLastRealEntityIdx() ?: -1
            var index = highlight.idx
            if (startIndex > -1) {
                if (index < startIndex) {
                    index = startIndex
                }
                if (index > endIndex) {
                    index = endIndex
                }
                highlightCallback?.move(list[index], if (index > 0) list[index - 1] else null)
            } else {
                highlightCallback?.cancel()
            }
        }
    }

    /**
     * Nothing is needed when highlighting starts; onHighlight and onHighlightEnd carry all the
     * state.
     */
    override fun onHighlightBegin() {

    }

    override fun onHighlightEnd() {
        highlightCallback?.cancel()
    }

    /**
     * The chart supplies the pixel position of a point, and both markers are centred on it. Width
     * is used for both offsets because initConfig makes each marker square.
     */
    override fun coordinate(currentX: Float, currentY: Float) {
        dot.x = currentX - dot.width / 2f
        dot.y = currentY - dot.width / 2f
        dotHollow.x = currentX - dotHollow.width / 2f
        dotHollow.y = currentY - dotHollow.width / 2f
        dot.visibility = VISIBLE
        dotHollow.visibility = VISIBLE
    }

    /**
     * doubleClick fires both for a double tap and for a tap on the button overlay.
     */
    interface OnChartCustomGestureListener {
        fun doubleClick()
        fun barChartClick()
        fun lineChartClick()
    }

    override fun doubleTap() {
        onChartCustomGestureListener?.doubleClick()
    }

    override fun barChartTap() {
        onChartCustomGestureListener?.barChartClick()
    }

    override fun lineChartTap() {
        onChartCustomGestureListener?.lineChartClick()
    }

    /**
     * Removes every pending message and drops the handler so a finishing cycle cannot re-post,
     * then releases the chart.
     */
    fun onDestroy() {
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        mStockChart.destroy()
    }

    /**
     * Removing message 1 first keeps a queued restart from undoing the pause that follows.
     */
    fun onPause() {
        mHandler?.removeMessages(1)
        mStockChart.pause()
        if (dotHollow.isShown) {
            animationScaleXY(false)
        }
    }

    /**
     * Restarts the pulse after 500 ms, but only when the hollow marker and its ancestors are
     * visible.
     */
    fun onResume() {
        mStockChart.resume()
        if (dotHollow.isShown) {
            mHandler?.sendEmptyMessageDelayed(1, 500)
        }
    }

    /**
     * Stores market, precision and grey flag, then applies the market-dependent date format and
     * the average price line setting. It attaches the config to the chart and sizes the overlay
     * views.
     */
    fun initConfig(
        market: String,
        securityType: String,
        mPrecision: Int = 2,
        mGreyFlag: Int = 3,
        isLand: Boolean
    ) {
        isConfigChange = false
        this.isLand = isLand
        if (this.market != market) {
            this.market = market
            isConfigChange = true
        }
        if (this.mPrecision != mPrecision) {
            this.mPrecision = mPrecision
            isConfigChange = true
        }
        if (this.mGreyFlag != mGreyFlag) {
            this.mGreyFlag = mGreyFlag
            isConfigChange = true
        }
        mTimeBarConfig.style = TimeBarConfig.TimeBarStyle.DateLabelFormat(market)
        // The average price line is hidden for security type "2".
        mKChartConfig.showAvgPriceLine = securityType != "2"
        mStockChart.setConfig(mChartConfig)
        val dotWidth = DensityUtil.dpToPx(context, 20f)
        val margin = DensityUtil.dpToPx(context, 4f)
        // These casts rely on addView in init having given each child this layout's LayoutParams.
        hp.layoutParams = (hp.layoutParams as LayoutParams).also {
            it.width = dotWidth
            it.height = dotWidth
            it.gravity = Gravity.END or Gravity.BOTTOM
            // This places the button inside the volume area, near its top. For example, a 90 px
            // volume chart at density 1 gives 90 − 4 − 20 = 66 px.
            it.bottomMargin = mVolChartConfig.height - margin - dotWidth
            it.marginEnd = margin
        }
        dot.layoutParams = (dot.layoutParams as LayoutParams).also {
            it.width = margin
            it.height = margin
        }
        dotHollow.layoutParams = (dotHollow.layoutParams as LayoutParams).also {
            it.width = margin
            it.height = margin
        }
        emptyView.layoutParams = (emptyView.layoutParams as LayoutParams).also {
            it.height = DensityUtil.dpToPx(context, 69f)
            it.width = DensityUtil.dpToPx(context, 100f)
            it.gravity = Gravity.CENTER
        }
    }

    /**
     * This mutates and extends the caller's list in place before handing the same list to the
     * chart. A null list only updates mClose.
     */
    fun setKEntities(list: MutableList<KEntity>?, close: Double) {
        mClose = close.toFloat()
        if (list == null) return
        // An empty list skips the chart entirely and only shows emptyView.
        list.takeIf {
            it.isNotEmpty()
        }?.let { kEntities ->
            mMinPrice = 100000000f
            mMaxPrice = 0f
            // Holds the date of the previous processed entity so each new date can be compared
            // with it.
            var time: String? = ""
            kEntities.forEach {
                // Entities with dotFlag 1 are left as they are: they are excluded from the bounds,
                // the OHLC rewrite and the day marking.
                if (it.dotFlag != 1) {
                    mMinPrice = min(it.nowPrice, mMinPrice)
                    mMaxPrice = max(it.nowPrice, mMaxPrice)
                    // All four OHLC values become the same price, with 0.0 when it is null, so
                    // each point is flat for the line chart.
                    val price = it.price ?: 0.0
                    it.setHighPrice(price)
                    it.setLowPrice(price)
                    it.setOpenPrice(price)
                    it.setClosePrice(price)
                    val newTime = when (market) {
                        "US" -> DateUtils.getNyTimeString(it.dotTime * 1000L, "yyyy-MM-dd")
                        else -> DateUtils.getLocalTimeString(it.dotTime * 1000L, "yyyy-MM-dd")
                    }
                    // Marks the first entity of each calendar day with dotFlag 2, which acts as a
                    // day boundary. The date is computed in New York time for the US market and in
                    // Shanghai time otherwise, so the boundary follows the exchange day.
                    if (time != newTime) {
                        it.dotFlag = 2
                        time = newTime
                    }
                }
            }
            // Appends empty entities up to a fixed length per market; other markets are not
            // padded. The range is inclusive, so 1900 US points get 50 empties and end at 1950.
            val count = kEntities.size
            when (market) {
                "US" -> {
                    if (count < 1949) {
                        for (index in count..1949) {
                            kEntities.add(KEntity.obtainEmptyKEntity())
                        }
                    }
                }
                "SSE" -> {
                    if (count < 1204) {
                        for (index in count..1204) {
                            kEntities.add(KEntity.obtainEmptyKEntity())
                        }
                    }
                }
                "HKEX" -> {
                    if (count < 1654) {
                        for (index in count..1654) {
                            kEntities.add(KEntity.obtainEmptyKEntity())
                        }
                    }
                }
                "SZSE" -> {
                    if (count < 1204) {
                        for (index in count..1204) {
                            kEntities.add(KEntity.obtainEmptyKEntity())
                        }
                    }
                }
            }
            // The pre-close value is set for the reference line, then the padded list is stored
            // and the chart redraws.
            mChartConfig.setPreClosePrice(close)
            mChartConfig.setKEntities(kEntities)
            mStockChart.refresh()
            // The button overlay appears only outside landscape.
            if (!isLand) {
                hp.visibility = VISIBLE
            } else {
                hp.visibility = GONE
            }
            emptyView.visibility = GONE
            // Starting the pulse also makes both markers visible, even before coordinate has
            // positioned them.
            animationScaleXY(true)
        } ?: let {
            emptyView.visibility = VISIBLE
        }
    }


    /**
     * Applies a live tick to the last real point when the tick falls in that point's minute. Only
     * close and volume change; high, low and open keep the flat value set by setKEntities.
     */
    fun updateLatest(time: Long, nowPrice: Double, volume: Double) {
        mStockChart.findLastRealEntityIdx()?.let { currentIndex ->
            if (currentIndex >= 0 && currentIndex < mChartConfig.getKEntities().size) {
                // The index was checked against the list size first, so a stale index from the
                // chart is ignored without reading.
                val kEntity = mChartConfig.getKEntities()[currentIndex]
                val dotTimeMillis = time * 1000L
                // Treats the tick as belonging to the current point only when its time lies within
                // one minute of that point. The incoming time and dotTime are both in seconds, so
                // both are scaled to milliseconds before comparing; a tick at 60 seconds or more
                // away leaves the entity unchanged.
                if (abs(dotTimeMillis - kEntity.dotTime * 1000L) < 60_000L) {
                    mMinPrice = min(nowPrice.toFloat(), mMinPrice)
                    mMaxPrice = max(nowPrice.toFloat(), mMaxPrice)
                    kEntity.setClosePrice(nowPrice)
                    kEntity.setDotVolume(volume)
                    // The changed entity is written back through the config before redrawing, so
                    // the chart sees the new close and volume.
                    mChartConfig.modifyKEntity(currentIndex, kEntity)
                    mStockChart.refresh()
                }
            }
        }
    }
}
