/*
 * Shows one trading day's price line with a volume chart below it, built on a StockChart from four
 * child chart factories whose configs are created lazily and joined through mChartConfig. A caller
 * runs initConfig first, which stores market, precision and a flag and hands the config to the
 * chart, then loads a day with setKEntities and live ticks with updateLatest. setKEntities
 * flattens each entity to one price, pads the list to a per-market length, and sets the y range
 * from the tracked low and high; updateLatest widens that range and edits the last real entity. A
 * hollow dot pulses at the reported point through an ObjectAnimator and a Handler loop that
 * onPause and onResume stop and restart, while gestures and highlights are passed on to the two
 * listener interfaces.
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
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.ThemeSettings
import app.chart.TimeBarChart
import com.github.brivelio.ChartConfig
import com.github.brivelio.R
import com.github.brivelio.StockChart
import com.github.brivelio.childchart.base.ChartLabelConfig
import com.github.brivelio.childchart.kchart.KChartAxis
import com.github.brivelio.childchart.kchart.KChartFactory
import com.github.brivelio.childchart.labelchart.IndexLabelChartFactory
import com.github.brivelio.childchart.labelchart.IndexLabelConfig
import com.github.brivelio.childchart.timebar.TimeBarConfig
import com.github.brivelio.childchart.volumechart.VolumeChartConfig
import com.github.brivelio.childchart.volumechart.VolumeChartFactory
import com.github.brivelio.entities.Highlight
import com.github.brivelio.entities.KEntity
import com.github.brivelio.util.DensityUtil
import com.github.brivelio.util.NumberFormatter
import indicator.ChartIndicator
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import skin.support.widget.SkinCompatFrameLayout
import utils.ToastUtils
import listener.ChartListener

/**
 * Hosts the StockChart plus four overlay views; as the chart's gesture, listener and k-chart
 * callback, it turns chart events into calls on the two public listeners and into dot positions.
 */
class OneDayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SkinCompatFrameLayout(context, attrs, 0), ChartListener, StockChart.CustomGestureCallback,
    KChartAxis.KChartCallback {

    /**
     * Receives the taps passed on from the chart, and the double tap, which a click on the hp
     * overlay also raises.
     */
    interface OnChartCustomGestureListener {
        fun barChartClick()
        fun lineChartClick()
        fun doubleClick()
    }

    /**
     * move gets the highlighted real entity and the one before it, or null when the entity is
     * first in the list; cancel comes when the highlight ends or no real entity exists.
     */
    interface HighlightCallback {
        fun move(entity: KEntity, lastEntity: KEntity?)
        fun cancel()
    }
    private var mMarket: String = ""
    /**
     * Starts at -99, so a first initConfig with any other value counts as a change; in
     * setKEntities only the value 3 selects the longer HKEX padding.
     */
    private var mGreyFlag = -99
    /**
     * Decimal places used by the left axis and left highlight labels and by the y range rounding;
     * formatPrecision has patterns for 1, 2, 4, 5 and 6 and uses three places for any other value.
     */
    private var mPrecision = 0
    /**
     * Previous close, used as the base for the right highlight label's percent change.
     */
    private var mClose = 0f
    /**
     * Running low and high of the prices seen; setKEntities resets them, updateLatest widens them,
     * and mRangeMin and mRangeMax derive from them on each read.
     */
    private var mMinPrice = Float.MAX_VALUE
    private var mMaxPrice = Float.MIN_VALUE

    var onChartCustomGestureListener: OnChartCustomGestureListener? = null
    var highlightCallback: HighlightCallback? = null

    /**
     * Created on first use in init, and registers this view so barChartTap, lineChartTap,
     * coordinate and doubleTap are called back.
     */
    private val mStockChart: StockChart by lazy {
        StockChart(context).apply {
            setOnCustomGestureCallback(this@OneDayView)
        }
    }
    /**
     * Hidden until setKEntities gets data in portrait; its click raises the same doubleClick as a
     * double tap on the chart.
     */
    private val hp : View by lazy {
        ImageView(context).apply {
            setBackgroundResource(com.dratebex.R.mipmap.Z0)
            setOnClickListener {
                onChartCustomGestureListener?.doubleClick()
            }
            visibility = View.GONE
        }
    }
    /**
     * dot and dotHollow are both moved to the point reported by coordinate; only dotHollow is
     * scaled by the pulse animation.
     */
    private val dot: View by lazy {
        ImageView(context).apply {
            setBackgroundResource(R.drawable.b)
            visibility = View.GONE
        }
    }
    private val dotHollow: View by lazy {
        ImageView(context).apply {
            setBackgroundResource(R.drawable.c)
            visibility = View.GONE
        }
    }
    /**
     * Centered placeholder, shown when setKEntities gets an empty list and hidden again once data
     * arrives.
     */
    private val emptyView: View by lazy {
        View(context).apply {
            setBackgroundResource(com.dratebex.R.mipmap.a9)
            visibility = View.GONE
        }
    }
    /**
     * Created on first access, which is setConfig in initConfig or applySkin; creating it pulls in
     * the four factories and so all child configs, whose heights are then fixed from the view's
     * height at that moment. Scroll, scale, fling and over-scroll are all turned off.
     */
    private val mChartConfig: ChartConfig by lazy {
        ChartConfig().apply {
            setBackgroundColor(ToastUtils.resolveColor(context, com.dratebex.R.color.p9))
            addChildCharts(mKChartFactory, mTimeBarFactory, mIndexLabelFactory, mVolChartFactory)
            setOverScrollDistance(8f)
            setScrollable(false)
            setGridLineStrokeWidth(.5f)
            setScaleable(false)

            setOverScrollAble(false)
            setShowHighlightHorizontalLine(true)

            setHighlightHorizontalLineColor(ToastUtils.getColor(context, com.dratebex.R.color.V4))
            setHighlightVerticalLineColor(ToastUtils.getColor(context, com.dratebex.R.color.V4))
            setHighlightTextBackgroundColor(ToastUtils.getColor(context, com.dratebex.R.color.q9))
            setHighlightTextColor(ToastUtils.getColor(context, com.dratebex.R.color.R8))
            setGridLineColor(ToastUtils.getColor(context, com.dratebex.R.color.Z8))

            setFlingEnabled(false)
            setChartPaddingLeft(DensityUtil.dpToPx(context, 4f))
            setChartPaddingRight(DensityUtil.dpToPx(context, 4f))
        }

    }
    private val mKChartFactory: KChartFactory by lazy {
        KChartFactory(mStockChart, mKChartConfig)
    }
    private val mTimeBarFactory: TimeBarChart by lazy {
        TimeBarChart(mStockChart, mTimeBarConfig)
    }
    private val mIndexLabelFactory: IndexLabelChartFactory by lazy {
        IndexLabelChartFactory(mStockChart, mIndexLabelConfig)
    }
    private val mVolChartFactory: VolumeChartFactory by lazy {
        VolumeChartFactory(mStockChart, mVolChartConfig)
    }

    /**
     * Five left axis labels formatted to mPrecision places; the lambda reads mPrecision each time
     * it runs, so a later initConfig applies without rebuilding the config.
     */
    private val mLeftLabelConfig: KChartAxis.AxisLabelConfig by lazy {
        KChartAxis.AxisLabelConfig(
            5,
            { NumberFormatter.formatPrice(it, mPrecision) },
            DensityUtil.dpToPx(
                context,
                11f
            ),
            ToastUtils.getColor(
                context,
                com.dratebex.R.color.W4
            ),
            ToastUtils.dpToPx(1f),
            DensityUtil.dpToPx(
                context,
                2f
            ),
            DensityUtil.dpToPx(context, 2f)
        )
    }
    /**
     * Same as the left config, except that the formatter is called without mPrecision.
     */
    private val mRightLabelConfig: KChartAxis.AxisLabelConfig by lazy {
        KChartAxis.AxisLabelConfig(
            5,
            { NumberFormatter.formatPrice(it) },
            DensityUtil.dpToPx(context, 11f),
            ToastUtils.getColor(context, com.dratebex.R.color.W4),
            ToastUtils.dpToPx(1f),
            DensityUtil.dpToPx(context, 2f),
            DensityUtil.dpToPx(context, 2f)
        )
    }
    /**
     * Gets 2.1/3, or 70%, of mChartHeight, and the volume chart gets 0.9/3, or 30%; with
     * mChartHeight 516 that is 361 and 154 after truncation.
     */
    private val mKChartConfig: KChartAxis by lazy {
        KChartAxis().apply {
            setHeight((mChartHeight / 3f * 2.1f).toInt())
            setShowAvgPriceLine(true)

            setLineChartColor(Color.parseColor("#FF821C"))
            setLineChartStrokeWidth(DensityUtil.dpToPx(context,0.7F))

            setKChartType(KChartAxis.KChartStyle.TimeLineStyle())

            setAvgPriceLineColor(ToastUtils.getColor(context, com.dratebex.R.color.V3))

            setAvgPriceLineStrokeWidth(DensityUtil.dpToPx(context,0.7F))
            // applySkin rewrites index 0 of this array in place, and the second entry is kept.
            setLineChartFillColors(
                intArrayOf(
                    Color.parseColor("#405476FC"),
                    Color.parseColor("#00000000")
                )
            )
            setIndex(null)

            setLeftLabelConfig(mLeftLabelConfig)
            setRightLabelConfig(mRightLabelConfig)

            setHighlightLabelLeft(
                ChartLabelConfig(
                    DensityUtil.dpToPx(context, 11f),
                    ToastUtils.getColor(context, com.dratebex.R.color.i9),
                    ToastUtils.dpToPx(3f),
                    { NumberFormatter.formatPrice(it, mPrecision) }
                )
            )
            setHighlightLabelRight(
                ChartLabelConfig(
                    DensityUtil.dpToPx(context, 11f),
                    ToastUtils.getColor(context, com.dratebex.R.color.i9),
                    ToastUtils.dpToPx(3f),
                    {
                        // Shows the change from mClose in percent: with mClose 10 and a
                        // highlighted price 10.5, (10.5 - 10) / 10 * 100 gives 5 before
                        // formatting; a close of zero or below shows ∞ instead of dividing.
                        if (mClose > 0f) {
                            "${NumberFormatter.formatPercent((it.toFloat() - mClose) / mClose * 100)}%"
                        } else {
                            "∞"
                        }
                    }
                )
            )

            setShowLatestPriceLine(true)
            setLatestPriceLineColor(ToastUtils.getColor(context, com.dratebex.R.color.V3))
            setShowPreCloseLine(true)
            setPreCloseLineColor(ToastUtils.getColor(context, com.dratebex.R.color.Z8))
            setShowHighlightDot(true)

            setHighlightDotColor(ToastUtils.getColor(context, com.dratebex.R.color.V3))
            setHighlightDotBorderColor(ToastUtils.getColor(context, com.dratebex.R.color.j))

            // Registers this view as both the chart listener and the k-chart callback, whose
            // overrides come at the end of the class.
            setListener(this@OneDayView)
            setKChartCallback(this@OneDayView)
            setMarginTop(0)

            setMarginBottom(0)
        }
    }
    /**
     * Time labels take their format and market from initConfig, which replaces style and market on
     * each call.
     */
    private val mTimeBarConfig: TimeBarConfig by lazy {
        TimeBarConfig().apply {
            labelTextSize = DensityUtil.dpToPx(context, 11f).toFloat()
            setHeight(DensityUtil.dpToPx(context, 15f))
            labelTextColor = ToastUtils.getColor(context, com.dratebex.R.color.W4)
            backgroundColor = ToastUtils.resolveColor(context, com.dratebex.R.color.p9)

            highlightLabelBackgroundColor = ToastUtils.getColor(context, com.dratebex.R.color.i9)
            highlightLabelTextSize = DensityUtil.dpToPx(context, 11f).toFloat()
        }
    }
    private val mIndexLabelConfig: IndexLabelConfig by lazy {
        IndexLabelConfig().apply {
            setHeight(DensityUtil.dpToPx(context, 16f))
            // Builds a text-only indicator that shows the localized label followed by the volume
            // formatted for mMarket, or -- when the data is null, and stores it as indexConfig so
            // applySkin can recolor it.
            ChartIndicator.PlainIndicator(
                color = ToastUtils.getColor(context, com.dratebex.R.color.W4),
                textFormatter = { _, data ->
                    val label = ToastUtils.getString(context, com.dratebex.R.string.Q1)
                    val text = data?.let { ToastUtils.formatVolume(context,it, mMarket) } ?: "--"
                    "$label $text"
                },
                leftMargin = 0f,
                barSpacing = DensityUtil.dpToPx(context, 11f).toFloat(),
                indexColors = listOf(ToastUtils.getColor(context, com.dratebex.R.color.W4))
            ).also {
                indexConfig = it
            }
        }
    }
    /**
     * Height is 0.9/3 of mChartHeight, and initConfig derives hp's bottom margin from it.
     */
    private val mVolChartConfig: VolumeChartConfig by lazy {
        VolumeChartConfig().apply {
            setHeight((mChartHeight / 3f * .9f).toInt())
            setHighlightLabel(
                ChartLabelConfig(
                    ToastUtils.dpToPx(11f),
                    ToastUtils.getColor(
                        context,
                        com.dratebex.R.color.i9
                    ),
                    ToastUtils.dpToPx(2f),
                    { ToastUtils.formatVolume(context, it, mMarket) }
                )
            )
            // 柱状图与指标之间的间隙
            setMarginTop(DensityUtil.dpToPx(context, 5f))
            // Attached with setIndex, so applySkin can fetch it back with getIndex and recolor
            // both its color and indexColors.
            ChartIndicator.PlainIndicator(
                barSpacing = DensityUtil.dpToPx(context, 11f).toFloat(),
                color = ToastUtils.getColor(context, com.dratebex.R.color.W4),
                indexColors = listOf(ToastUtils.getColor(context, com.dratebex.R.color.W4)),
                leftMargin = 0f,
                textFormatter = { _, data -> data?.let { ToastUtils.formatVolume(context, it, mMarket) } ?: "--" }
            ).also {
                setIndex(it)
            }
            setBarWidthRatio(1f)
            setBarSpacingRatio(.5f)
        }
    }

    /**
     * Adds the chart first and the overlays after, so the overlays draw above it, with emptyView
     * on top; each child gets FrameLayout default layout params, which initConfig casts and edits.
     */
    init {
        addView(mStockChart, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(dotHollow)
        addView(dot)
        addView(hp)
        addView(emptyView)
    }

    /**
     * Height left for the price and volume charts after the time bar and index label rows, read
     * only when their configs are created; for example 600 - 40 - 44 = 516.
     */
    private val mChartHeight: Int
        get() = height - mTimeBarConfig.getHeight() - mIndexLabelConfig.getHeight()
    /**
     * Upper y bound: pads the high by 10% of the range or, when half the range is below one unit
     * of the last decimal (dec), by two such units, then rounds up to mPrecision places. With
     * precision 2, low 10 and high 12 give 12 + 0.2 = 12.2; with low 10 and high 10.01, half the
     * range is 0.005 < 0.01, so the bound is 10.01 + 0.02 = 10.03.
     */
    private val mRangeMax: Float
        get() {
            val dec = (1 / 10F.pow(mPrecision))
            val value = abs(mMaxPrice - mMinPrice)
            return if (dec > value / 2f) {
                formatPrecision(mMaxPrice + dec * 2, mPrecision, RoundingMode.UP).toFloat()
            } else {
                formatPrecision(
                    mMaxPrice + value * 0.1f,
                    mPrecision, RoundingMode.UP
                ).toFloat()
            }
        }
    /**
     * Mirror of mRangeMax that rounds down: low 10 and high 12 give 9.8, low 10 and high 10.01
     * give 9.98. When low equals high the range is zero, so the two-unit padding still leaves a
     * span of four units.
     */
    private val mRangeMin: Float
        get() {
            val dec = (1 / 10F.pow(mPrecision))
            val value = abs(mMaxPrice - mMinPrice)
            return if (dec > value / 2f) {
                formatPrecision(mMinPrice - dec * 2, mPrecision, RoundingMode.DOWN).toFloat()
            } else {
                formatPrecision(
                    mMinPrice - value * 0.1f,
                    mPrecision, RoundingMode.DOWN
                ).toFloat()
            }
        }

    /**
     * Built once, on the first animationScaleXY(true) call, and reused afterwards; pausing keeps
     * it so it can run again.
     */
    private var scaleAnim: ObjectAnimator? = null

    private val animTime = 2000L
    private var isConfigChange = false
    private var isLand = false

    /**
     * Message 1 restarts the pulse; it is sent when the animation ends and, 500 ms late, from
     * onResume, so the pulse repeats every animTime of 2000 ms. Returning false lets the Handler's
     * own handleMessage run as well.
     */
    private var mHandler: Handler? =
        Handler(Looper.myLooper() ?: Looper.getMainLooper()) {
            if (it.what == 1) {
                animationScaleXY(true)
            }
            false
        }

    /**
     * Re-reads every theme color into the configs after a skin change, then refreshes; touching
     * the lazy configs here creates them if initConfig has not run yet.
     */
    override fun applySkin() {
        super.applySkin()

        mChartConfig.setHighlightHorizontalLineColor(ToastUtils.getColor(context, com.dratebex.R.color.V4))
        mChartConfig.setHighlightVerticalLineColor(ToastUtils.getColor(context, com.dratebex.R.color.V4))
        mChartConfig.setGridLineColor(ToastUtils.getColor(context, com.dratebex.R.color.Z8))

        mKChartConfig.setAvgPriceLineColor(ToastUtils.getColor(context, com.dratebex.R.color.V3))
        // Replaces only the first fill color, writing into the array the config returns.
        if (mKChartConfig.getLineChartFillColors().isNotEmpty()) {
            mKChartConfig.getLineChartFillColors()[0] = Color.parseColor(
                when (ThemeSettings.getThemeMode()) {
                    1 , 2 -> "#405476FC"
                    else -> "#405476FC"
                }
            )
        }
        mKChartConfig.setLatestPriceLineColor(
            ToastUtils.getColor(context, com.dratebex.R.color.V3)
        )
        mKChartConfig.setPreCloseLineColor(
            ToastUtils.getColor(context, com.dratebex.R.color.Z8)
        )
        mKChartConfig.setHighlightDotColor(
            ToastUtils.getColor(context, com.dratebex.R.color.V3)
        )
        mKChartConfig.setHighlightDotBorderColor(
            ToastUtils.getColor(context, com.dratebex.R.color.j)
        )

        mLeftLabelConfig.setTextColor(ToastUtils.getColor(context, com.dratebex.R.color.W4))
        mRightLabelConfig.setTextColor(ToastUtils.getColor(context, com.dratebex.R.color.W4))

        mTimeBarConfig.labelTextColor = ToastUtils.getColor(context, com.dratebex.R.color.W4)

        // 指标变色
        mIndexLabelConfig.indexConfig?.let { indicator ->
            indicator.indexColors = listOf(ToastUtils.getColor(context, com.dratebex.R.color.W4))
        }
        // The volume indicator was attached with setIndex, so getIndex returns it here.
        mVolChartConfig.getIndex()?.let { indicator ->
            indicator.color = ToastUtils.getColor(context, com.dratebex.R.color.W4)
            indicator.indexColors = listOf(ToastUtils.getColor(context, com.dratebex.R.color.W4))
        }

        mStockChart.refresh()
    }

    /**
     * setConfig here links mChartConfig to mStockChart, which setKEntities and updateLatest then
     * fill. isConfigChange is cleared, then set when the market, precision or flag differs from
     * the stored value; isLand decides whether setKEntities shows hp.
     */
    fun initConfig(market: String, mPrecision: Int = 2, mGreyFlag: Int = 3, isLand: Boolean) {
        isConfigChange = false
        this.isLand = isLand
        if (mMarket != market) {
            mMarket = market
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

        mTimeBarConfig.style = TimeBarConfig.TimeBarStyle.TimeLabelFormat(market)
        mTimeBarConfig.market = market

        mStockChart.setConfig(mChartConfig)

        val dotSize = DensityUtil.dpToPx(context, 4f)
        val hpSize = DensityUtil.dpToPx(context, 20f)
        // The casts hold because addView without params gave each child FrameLayout layout params.
        // hp sits in the bottom-end corner, raised by the volume chart height minus its own size
        // and one dot size: with a 154 px volume chart, 10 px dots and a 52 px hp, the bottom
        // margin is 92.
        val dotHpLP = (hp.layoutParams as FrameLayout.LayoutParams).apply {
            this.width = hpSize
            this.height = hpSize
            this.gravity = Gravity.BOTTOM or Gravity.END
            this.bottomMargin =
                -dotSize + mVolChartConfig.getHeight() - hpSize
            this.setMarginEnd(dotSize)
        }
        hp.layoutParams = dotHpLP

        dot.layoutParams = (dot.layoutParams as FrameLayout.LayoutParams).apply {
            this.width = dotSize
            this.height = dotSize
        }

        dotHollow.layoutParams = (dotHollow.layoutParams as FrameLayout.LayoutParams).apply {
            this.width = dotSize
            this.height = dotSize
        }

        emptyView.layoutParams = (emptyView.layoutParams as FrameLayout.LayoutParams).apply {
            this.height = DensityUtil.dpToPx(context, 69f)
            this.width = DensityUtil.dpToPx(context, 100f)
            this.gravity = Gravity.CENTER
        }
    }

    /**
     * Starts or pauses the hollow-dot pulse; a pause request before any animator exists is
     * ignored. Both dots are made visible even on a pause, so pausing freezes the pulse instead of
     * hiding it.
     */
    private fun animationScaleXY(isStart: Boolean) {
        if (!isStart && scaleAnim == null) return

        dot.visibility = View.VISIBLE
        dotHollow.visibility = View.VISIBLE

        if (isStart) {
            // The animator scales dotHollow from 1 to 2 and back over 2000 ms, and its end
            // listener posts message 1, which calls back here to play it again.
            if (scaleAnim == null) {
                val scaleX = PropertyValuesHolder.ofFloat("ScaleX", 1.0F, 2.0F, 1.0F)
                val scaleY = PropertyValuesHolder.ofFloat("ScaleY", 1.0F, 2.0F, 1.0F)
                scaleAnim = ObjectAnimator.ofPropertyValuesHolder(
                    dotHollow,
                    scaleX,
                    scaleY
                ).apply {
                    duration = animTime
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            mHandler?.sendEmptyMessage(1)
                        }
                    })
                }
            }
        }

        scaleAnim?.apply {
            if (isStart) {
                // Starts the animator when it is paused or not running; one that is already
                // running is left alone, so repeated data loads do not restart a pulse in
                // progress.
                if (isPaused || !isRunning || !isStarted) {
                    start()
                }
            } else {
                if (!isPaused) {
                    pause()
                }
            }
        }
    }

    /**
     * Loads a day's list and the previous close. A null list leaves everything unchanged; an empty
     * list only shows emptyView.
     */
    fun setKEntities(entities: MutableList<KEntity>?, close: Double) {
        mClose = close.toFloat()
        entities?.let { list ->
            list.forEach {
                val price = it.price ?: .0
                it.setHighPrice(price)
                it.setLowPrice(price)
                it.setOpenPrice(price)
                it.setClosePrice(price)
            }
            if (list.isNotEmpty()) {
                // The low and high are reset and taken over nowPrice before padding, so the empty
                // filler entities never enter the y range.
                mMinPrice = Float.MAX_VALUE
                mMaxPrice = Float.MIN_VALUE
                list.forEach {
                    mMinPrice = min(it.nowPrice, mMinPrice)
                    mMaxPrice = max(it.nowPrice, mMaxPrice)
                }
                
                // Fill missing data for one day view
                val listSize = list.size
                // Pads the caller's list in place with empty entities up to a fixed per-market
                // count and sets the last filler's dotTime to the first entity's time plus a
                // per-market offset; 100 US entities gain 289 fillers, making 389, and the last
                // gets first.time + 23340. A list already at or above the count, or an unlisted
                // market, is left as is; for HKEX, mGreyFlag 3 selects 330 entries and any other
                // value 135.
                when (mMarket) {
                    "US" -> {
                        val occursCount = 389 - listSize
                        if (occursCount > 0) {
                            repeat(occursCount) {
                                list.add(KEntity.obtainEmptyKEntity())
                            }
                            // Update the last dot's time to follow the rule
                            list.last().dotTime = list.first().time + 23340L
                        }
                    }
                    "SSE" -> {
                        val occursCount = 240 - listSize
                        if (occursCount > 0) {
                            repeat(occursCount) {
                                list.add(KEntity.obtainEmptyKEntity())
                            }
                            // Update the last dot's time to follow the rule
                            list.last().dotTime = list.first().time + 19800L
                        }
                    }
                    "HKEX" -> {
                        if (mGreyFlag != 3) {
                            val occursCount = 135 - listSize
                            if (occursCount > 0) {
                                repeat(occursCount) {
                                    list.add(KEntity.obtainEmptyKEntity())
                                }
                                // Update the last dot's time to follow the rule
                                list.last().dotTime = list.first().time + 8100L
                            }
                        } else {
                            val occursCount = 330 - listSize
                            if (occursCount > 0) {
                                repeat(occursCount) {
                                    list.add(KEntity.obtainEmptyKEntity())
                                }
                                // Update the last dot's time to follow the rule
                                list.last().dotTime = list.first().time + 23400L
                            }
                        }
                    }
                    "SZSE" -> {
                        val occursCount = 240 - listSize
                        if (occursCount > 0) {
                            repeat(occursCount) {
                                list.add(KEntity.obtainEmptyKEntity())
                            }
                            // Update the last dot's time to follow the rule
                            list.last().dotTime = list.first().time + 19800L
                        }
                    }
                }
                
                mChartConfig.setPreClosePrice(close)
                mChartConfig.setKEntities(list)

                // mRangeMax and mRangeMin are recomputed on each read from the low and high just
                // found.
                mKChartConfig.setYValueMax(mRangeMax)
                mKChartConfig.setYValueMin(mRangeMin)

                mStockChart.refresh()

                // hp shows only in portrait, as set by isLand in initConfig.
                if (!isLand) {
                    hp.visibility = VISIBLE
                } else {
                    hp.visibility = GONE
                }
                emptyView.visibility = View.GONE
                // Starts the pulse once the data is drawn; coordinate places the dots.
                animationScaleXY(true)
            } else {
                emptyView.visibility = View.VISIBLE
            }
        }
    }

    fun updateLatest(time: Long, price: Double, vol: Double) {
        // Applies a live tick to the last real entity the chart finds; an index outside the entity
        // list, including -1 when none is found, drops the tick.
        val idx = mStockChart.findLastRealEntityIdx() ?: -1
        if (idx in 0 until mChartConfig.getKEntities().size) {
            val entity = mChartConfig.getKEntities()[idx]
            // Realtime ticks and dotTime both carry time in seconds, so both are scaled by 1000
            // before the check; a tick only updates the last real entity when it falls within one
            // minute of that entity's dotTime, otherwise it is dropped.
            if (abs(time * 1000L - entity.dotTime * 1000L) < 60_000) {
                // Widening the low and high before reading the bounds lets a tick outside the
                // current range stretch the axis.
                val find = price.toFloat()
                mMinPrice = min(find, mMinPrice)
                mMaxPrice = max(find, mMaxPrice)

                mKChartConfig.setYValueMax(mRangeMax)
                mKChartConfig.setYValueMin(mRangeMin)

                // Only close and volume change; high, low and open keep the price set in
                // setKEntities.
                entity.setClosePrice(price)
                entity.setDotVolume(vol)
                mChartConfig.modifyKEntity(idx, entity)

                mStockChart.refresh()
            }
        }
    }

    fun onPause() {
        mStockChart.pause()
        // Removes pending message 1 first, so a queued restart cannot start the pulse after the
        // pause; the pulse is paused only while dotHollow is on screen.
        mHandler?.removeMessages(1)
        if (dotHollow.isShown) {
            animationScaleXY(false)
        }
    }

    fun onResume() {
        mStockChart.resume()
        if (dotHollow.isShown) {
            // Waits 500 ms before restarting the pulse through message 1, and only if dotHollow is
            // shown.
            mHandler?.sendEmptyMessageDelayed(1, 500L)
        }
    }

    fun onDestroy() {
        mStockChart.destroy()
    }

    private fun formatPrecision(
        value: Float,
        precision: Int,
        roundingMode: RoundingMode
    ): String {
        val pattern = when (precision) {
            1 -> "#####0.0"
            2 -> "#####0.00"
            4 -> "#####0.0000"
            5 -> "#####0.00000"
            6 -> "#####0.000000"
            else -> "#####0.000"
        }
        // Uses Locale.ENGLISH symbols so the decimal separator is a period and the result parses
        // with toFloat. With precision 2 and RoundingMode.UP, 12.2001 gives 12.21.
        val formatPrecision = DecimalFormat(pattern, DecimalFormatSymbols(Locale.ENGLISH))
        formatPrecision.roundingMode = roundingMode
        return formatPrecision.format(value)
    }

    override fun barChartTap() {
        onChartCustomGestureListener?.barChartClick()
    }

    override fun lineChartTap() {
        onChartCustomGestureListener?.lineChartClick()
    }

    override fun coordinate(xAxis: Float, yAxis: Float) {
        // Centers both dots on the reported point; they are square, so width serves for both
        // offsets, and before their first layout the width is zero and no offset applies.
        dot.x = xAxis - dot.width / 2f
        dot.y = yAxis - dot.width / 2f
        dotHollow.x = xAxis - dotHollow.width / 2f
        dotHollow.y = yAxis - dotHollow.width / 2f

        dot.visibility = View.VISIBLE
        dotHollow.visibility = View.VISIBLE
    }

    override fun doubleTap() {
        onChartCustomGestureListener?.doubleClick()
    }

    /**
     * Clamps the highlight index to the span of real entities: with real entities 0 to 99 and a
     * highlight at 250, in the padded tail, rightIdx becomes 99 and move gets entities 99 and 98.
     * With no real entity it cancels instead.
     */
    override fun onHighlight(highlight: Highlight) {
        highlightCallback?.let { callback ->
            val list = mChartConfig.getKEntities()
            val recentRealEntityIdx = mStockChart.findFirstRealEntityIdx() ?: -1
            val currentRealEntityIdx = mStockChart.findLastRealEntityIdx() ?: -1
            val highlightIdx = highlight.idx
            if (recentRealEntityIdx > -1) {
                var rightIdx = max(highlightIdx, recentRealEntityIdx)
                rightIdx = min(rightIdx, currentRealEntityIdx)

                callback.move(
                    list[rightIdx],
                    when {
                        rightIdx > 0 -> list[rightIdx - 1]
                        else -> null
                    }
                )
            } else {
                callback.cancel()
            }
        }
    }

    /**
     * Nothing happens when a highlight starts; the first onHighlight does the work.
     */
    override fun onHighlightBegin() {
    }

    override fun onHighlightEnd() {
        // Ending a highlight cancels through the callback, if one is set.
        highlightCallback?.cancel()
    }
}
