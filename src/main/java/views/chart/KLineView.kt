/*
 * Wraps a stock chart in a frame layout that shows a main price chart and one lower indicator
 * chart (volume, MACD, KDJ or RSI), together with a time axis, an indicator label row, two overlay
 * buttons, a loading spinner and an empty-state image. Hosts call initConfig with market,
 * precision and time type first. They then load data with setKEntities, push live ticks through
 * updateLatest and prepend history with appendLeftKEntities. The chart configs are built lazily
 * and read the shared fields mPrecision, mMarket and mBarChartType, some of them inside formatter
 * lambdas that run at draw time. Style choices stored in UserStore are applied by doBarChartSwitch
 * and doLineChartSwitch, and gestures and highlights are forwarded to three host callbacks.
 */
package views.chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import app.UserStore
import app.chart.TimeBarChart
import com.github.brivelio.ChartConfig
import com.github.brivelio.StockChart
import com.github.brivelio.childchart.base.ChartLabelConfig
import com.github.brivelio.childchart.kchart.KChartAxis
import com.github.brivelio.childchart.kchart.KChartFactory
import com.github.brivelio.childchart.kdjchart.KdjChartConfig
import com.github.brivelio.childchart.kdjchart.KdjChartFactory
import com.github.brivelio.childchart.labelchart.IndexLabelConfig
import com.github.brivelio.childchart.labelchart.IndexLabelChartFactory
import com.github.brivelio.childchart.macdchart.MacdChartConfig
import com.github.brivelio.childchart.macdchart.MacdChartFactory
import com.github.brivelio.childchart.rsichart.RsiChartConfig
import com.github.brivelio.childchart.rsichart.RsiChartFactory
import com.github.brivelio.childchart.timebar.TimeBarConfig
import com.github.brivelio.childchart.volumechart.VolumeChartConfig
import com.github.brivelio.childchart.volumechart.VolumeChartFactory
import com.github.brivelio.entities.Highlight
import com.github.brivelio.entities.KEntity
import com.github.brivelio.util.DensityUtil
import com.github.brivelio.util.NumberFormatter
import com.dratebex.R
import com.wang.avi.AVLoadingIndicatorView
import indicator.ChartIndicator
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import skin.support.widget.SkinCompatFrameLayout
import utils.DateUtils
import utils.ToastUtils
import listener.ChartGestureListener
import listener.ChartListener

/**
 * Implements the chart's gesture, listener and custom-gesture interfaces so the chart library
 * calls back into this view, which forwards the events to the host callbacks.
 */
class KLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SkinCompatFrameLayout(context, attrs, 0), ChartGestureListener, ChartListener, StockChart.CustomGestureCallback {
    /**
     * Index of the newest real entity in the chart's entity list, taken before padding entries are
     * appended. It is -1 when there is no data, which makes updateLatest do nothing, and
     * appendLeftKEntities shifts it.
     */
    private var mLatestIndex = -1
    /**
     * The lowest and highest prices seen, used only to build the fixed Y range in mRangeMin and
     * mRangeMax. setKEntities resets them to 100000000 and 0 before scanning.
     */
    private var mMinPrice = Float.MAX_VALUE
    private var mMaxPrice = Float.MIN_VALUE
    private var mMarket = ""
    private var mTimeType = ""

    /**
     * Active lower-chart type read from UserStore: 4 is MACD, 5 is KDJ, 6 is RSI and any other
     * value is volume. doBarChartSwitch compares it with the stored value.
     */
    private var mBarChartType = UserStore.getKlineBarStyle()
    /**
     * Active overlay type on the price chart, mapped by lineIndex: 1 is Bollinger, 2 is EMA and
     * anything else is MA.
     */
    private var mLineChartType = UserStore.getKlineStyle()
    /**
     * Decimal places for price labels. The formatter lambdas read this field each time they run,
     * so a new value from initConfig takes effect without rebuilding the configs.
     */
    private var mPrecision = 0
    private var isConfigChange = false
    /**
     * Landscape flag. It raises the minimum entity count in setKEntities from 70 to 140 and keeps
     * hpView hidden.
     */
    private var isLand = false

    private var highlightCallback: HighlightCallback? = null
    private var loadMoreCallback: LoadMoreCallback? = null
    private var onChartCustomGestureListener: OnChartCustomGestureListener? = null
    /**
     * Created on first access in init. It registers this view for custom taps, which barChartTap,
     * lineChartTap and doubleTap pass on to onChartCustomGestureListener.
     */
    private val mStockChart: StockChart by lazy {
        StockChart(context).apply {
            setOnCustomGestureCallback(this@KLineView)
        }
    }

    /**
     * Tapping this button reports doubleClick, the same event as a double tap on the chart. It
     * stays hidden until setKEntities receives data in portrait, and initConfig sets its position.
     */
    private val hpView: ImageView by lazy {
        ImageView(context).apply {
            setBackgroundResource(R.mipmap.Z0)
            setOnClickListener {
                onChartCustomGestureListener?.doubleClick()
            }
            visibility = View.GONE
        }
    }

    /**
     * Asks the host to switch the price chart style. switchKLineType replaces its icon to match
     * the style chosen.
     */
    private val moreTypeView: View by lazy {
        View(context).apply {
            setBackgroundResource(R.mipmap.v1)
            setOnClickListener {
                onChartCustomGestureListener?.switchType()
            }
            visibility  = View.GONE
        }
    }

    /**
     * Empty-state image, shown only when setKEntities receives an empty list.
     */
    private val emptyView: View by lazy {
        View(context).apply {
            visibility = View.GONE
            setBackgroundResource(R.mipmap.a9)
        }
    }

    /**
     * Spinner that only loadMore and loadMoreFinish toggle; neither of them requests data.
     */
    private val mLoadingMoreView: AVLoadingIndicatorView by lazy {
        AVLoadingIndicatorView(context).apply {
            setIndicatorColor(Color.parseColor("#805476FC"))
            setIndicator("BallSpinFadeLoaderIndicator")
            visibility = View.GONE
        }
    }

    /**
     * The three lifecycle methods below forward the host's pause, resume and destroy calls to the
     * chart.
     */
    fun onPause() {
        mStockChart.pause()
    }

    fun onResume() {
        mStockChart.resume()
    }

    fun onDestroy() {
        mStockChart.destroy()
    }

    fun getHighlightCallback(): HighlightCallback? {
        return highlightCallback
    }

    fun setHighlightCallback(highlightCallback: HighlightCallback?) {
        this.highlightCallback = highlightCallback
    }

    fun getLoadMoreCallback(): LoadMoreCallback? {
        return loadMoreCallback
    }

    fun setLoadMoreCallback(loadMoreCallback: LoadMoreCallback?) {
        this.loadMoreCallback = loadMoreCallback
    }

    fun getOnChartCustomGestureListener(): OnChartCustomGestureListener? {
        return onChartCustomGestureListener
    }

    fun setOnChartCustomGestureListener(onChartCustomGestureListener: OnChartCustomGestureListener?) {
        this.onChartCustomGestureListener = onChartCustomGestureListener
    }


    /**
     * Only shows the spinner. Requests for older data go to LoadMoreCallback.load through
     * onLeftLoadMore.
     */
    fun loadMore() {
        mLoadingMoreView.show()
    }

    fun loadMoreFinish() {
        mLoadingMoreView.hide()
    }


    /**
     * Called from onLeftLoadMore. Older entities are then added with appendLeftKEntities.
     */
    interface LoadMoreCallback {
        fun load()
    }

    override fun barChartTap() {
        onChartCustomGestureListener?.barChartClick()
    }

    override fun lineChartTap() {
        onChartCustomGestureListener?.lineChartClick()
    }

    override fun doubleTap() {
        onChartCustomGestureListener?.doubleClick()
    }


    /**
     * doubleClick comes from a chart double tap or from hpView, and switchType comes from
     * moreTypeView.
     */
    interface OnChartCustomGestureListener {
        fun doubleClick()
        fun barChartClick()
        fun lineChartClick()
        fun switchType()
    }

    init {
        // Children are added in this order, so the frame layout draws each later view above the
        // chart. addView without params gives every child default frame-layout params, which is
        // why the casts below hold.
        addView(mStockChart, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(hpView)
        addView(mLoadingMoreView)
        addView(moreTypeView)
        addView(emptyView)

        // Resizes the empty-state image to 100 by 69 dp and centres it.
        val p = emptyView.layoutParams as LayoutParams
        p.height = DensityUtil.dpToPx(context, 69f)
        p.width = DensityUtil.dpToPx(context, 100f)
        p.gravity = Gravity.CENTER
        emptyView.layoutParams = p


        (mLoadingMoreView.layoutParams as LayoutParams).apply {
            // Only vertical gravity is set, so the spinner sits at the start edge, vertically
            // centred.
            gravity = Gravity.CENTER_VERTICAL
            width = ToastUtils.getDensityPx(23f).toInt()
            height = ToastUtils.getDensityPx(23f).toInt()
            mLoadingMoreView.layoutParams = this
        }

    }

    /**
     * The space left for the price chart and the lower chart after taking out the time axis and
     * the label row. Each config reads it once, when it is lazily created, so their heights follow
     * the view height at that moment. For example, with 900 px left the price chart gets 900/3*2.1
     * = 630 and the lower chart 900/3*0.9 = 270, which fill all 900.
     */
    private val mChartHeight
        get() = height - mTimeBarConfig.height - mIndexLabelConfig.height

    /**
     * Child order matters: price chart, time bar, label row, then the lower chart last.
     * doBarChartSwitch swaps the lower chart by removing the last factory. The initial lower chart
     * follows mBarChartType the same way barIndex does.
     */
    private val mChartConfig: ChartConfig by lazy {
        ChartConfig().apply {
            setBackgroundColor(ToastUtils.getThemeColor(context, R.color.p9))
            addChildCharts(
                mKChartFactory, mTimeBarFactory, mIndexLabelFactory,
                when (mBarChartType) {
                    4 -> {
                        mMACDChartFactory
                    }

                    5 -> {
                        mKDJChartFactory
                    }

                    6 -> {
                        mRSIChartFactory
                    }

                    else -> {
                        mVolChartFactory
                    }
                })
            setOverScrollDistance(8f)
            setScrollable(true)
            setGridLineStrokeWidth(0.5f)
            setScaleable(true)
            setOverScrollAble(true)
            setShowHighlightHorizontalLine(true)
            setHighlightHorizontalLineColor(ToastUtils.getColor(context, R.color.V4))
            setHighlightVerticalLineColor(ToastUtils.getColor(context, R.color.V4))
            setHighlightTextBackgroundColor(ToastUtils.getColor(context, R.color.q9))
            setHighlightTextColor(ToastUtils.getColor(context, R.color.R8))
            setOnGestureListener(this@KLineView)

        }
    }

    private val mKChartFactory: KChartFactory by lazy {
        KChartFactory(mStockChart, mKChartConfig)
    }

    /**
     * Starts in line style, which matches the else branch of switchKLineType. The overlay
     * indicator comes from mLineChartType.
     */
    private val mKChartConfig: KChartAxis by lazy {
        val percent = 2f
        KChartAxis(
            KChartAxis.KChartStyle.LineStyle(mHighestAndLowestLabelConfig)
        ).apply {
            // 2.1 thirds of mChartHeight, which is 70%; the lower charts take the other 0.9
            // thirds.
            setHeight((mChartHeight / 3f * (percent + 0.1f)).toInt())
            setIndex(lineIndex(mLineChartType))
            setLineChartStrokeWidth(DensityUtil.dpToPx(context, 0.5f))
            setLineChartColor(ToastUtils.getColor(context, R.color.Z8))
            setLineChartFillColors(
                intArrayOf(
                    ToastUtils.getColor(context, R.color.a9),
                    Color.parseColor("#00000000")
                )
            )
            setPaddingTop(DensityUtil.dpToPx(context, 30f))
            setPaddingBottom(DensityUtil.dpToPx(context, 30f))
            setLeftLabelConfig(
                KChartAxis.AxisLabelConfig(
                    5,
                    {
                        // Axis prices are formatted with the current mPrecision at draw time.
                        NumberFormatter.formatPrice(it.toDouble(), mPrecision)
                    },
                    DensityUtil.dpToPx(context, 11f).toFloat(),
                    ToastUtils.getColor(context, R.color.y9),
                    ToastUtils.getDensityPx(1f).toFloat(),
                    ToastUtils.getDensityPx(3f).toFloat(),
                    ToastUtils.getDensityPx(3f).toFloat()
                )
            )
            setHighlightLabelLeft(
                ChartLabelConfig(
                    DensityUtil.dpToPx(context, 11f).toFloat(),
                    ToastUtils.getColor(context, R.color.i9),
                    ToastUtils.getDensityPx(3f).toFloat(),
                    {
                        NumberFormatter.formatPrice(it.toDouble(), mPrecision)
                    })
            )
            // Registers this view so that onHighlight, onHighlightEnd and onLeftLoadMore receive
            // the chart's events.
            setListener(this@KLineView)
        }
    }

    private val mTimeBarFactory: TimeBarChart by lazy {
        TimeBarChart(mStockChart, mTimeBarConfig)
    }

    /**
     * Time-axis config. Its style is chosen in initConfig from the time type.
     */
    private val mTimeBarConfig: TimeBarConfig by lazy {
        TimeBarConfig().apply {
            labelTextSize = DensityUtil.dpToPx(context, 11f).toFloat()
            setHeight(DensityUtil.dpToPx(context, 17f))
            labelTextColor = ToastUtils.getColor(context, R.color.W4)
            backgroundColor = ToastUtils.getThemeColor(context, R.color.p9)
            highlightLabelBackgroundColor = ToastUtils.getColor(context, R.color.i9)
            highlightLabelTextSize = DensityUtil.dpToPx(context, 11f).toFloat()
        }
    }

    private val mIndexLabelFactory: IndexLabelChartFactory by lazy {
        IndexLabelChartFactory(mStockChart, mIndexLabelConfig)
    }

    /**
     * The label row shows the active lower chart's indicator text. doBarChartSwitch replaces
     * indexConfig when the lower chart changes.
     */
    private val mIndexLabelConfig: IndexLabelConfig by lazy {
        IndexLabelConfig().apply {
            setHeight(DensityUtil.dpToPx(context, 16f))
            indexConfig = barIndex(mBarChartType)
        }
    }

    private val mVolChartFactory: VolumeChartFactory by lazy {
        VolumeChartFactory(mStockChart, mVolChartConfig)
    }

    /**
     * Uses the same 0.9-thirds height as the MACD, KDJ and RSI configs, so swapping lower charts
     * keeps the layout. Missing volume values show as "--".
     */
    private val mVolChartConfig: VolumeChartConfig by lazy {
        VolumeChartConfig().apply {
            val percent = 0.9f
            setHeight((mChartHeight / 3f * percent).toInt())
            setHighlightLabel(
                ChartLabelConfig(
                    ToastUtils.getDensityPx(11f).toFloat(),
                    ToastUtils.getColor(context, R.color.i9),
                    ToastUtils.getDensityPx(2f).toFloat(),
                    {
                        ToastUtils.formatVolume(context, it, mMarket)
                    },
                )
            )
            setPaddingTop(ToastUtils.getDensityPx(18f))
            setIndex(
                ChartIndicator.PlainIndicator(
                    leftMargin = 0f,
                    barSpacing = DensityUtil.dpToPx(context, 11f).toFloat(),
                    color = ToastUtils.getColor(context, R.color.W4),
                    indexColors = listOf(ToastUtils.getColor(context, R.color.W4)),
                    textFormatter = { index, value ->
                        value?.let {
                            ToastUtils.formatVolume(context, it, mMarket)
                        } ?: "--"
                    })
            )
            setBarWidthRatio(1f)
            setBarSpacingRatio(0.3f)
        }
    }

    private val mMACDChartFactory: MacdChartFactory by lazy {
        MacdChartFactory(mStockChart, mMACDChartConfig)
    }

    private val mMACDChartConfig: MacdChartConfig by lazy {
        MacdChartConfig().apply {
            val percent = 0.9f
            setHeight((mChartHeight / 3f * percent).toInt())
            // Built with barIndex(4) rather than from mBarChartType, so this config always carries
            // the MACD indicator whenever it is created. The KDJ and RSI configs below follow the
            // same pattern with 5 and 6.
            setIndex(barIndex(4))
            setPaddingTop(ToastUtils.getDensityPx(18f))
            setHighlightLabel(
                ChartLabelConfig(
                    ToastUtils.getDensityPx(11f).toFloat(),
                    ToastUtils.getColor(context, R.color.i9),
                    ToastUtils.getDensityPx(2f).toFloat(),
                    { NumberFormatter.formatPrice(it.toDouble(), mPrecision) },
                )
            )
        }
    }

    private val mKDJChartFactory: KdjChartFactory by lazy {
        KdjChartFactory(mStockChart, mKDJChartConfig)
    }

    private val mKDJChartConfig: KdjChartConfig by lazy {
        KdjChartConfig().apply {
            val percent = 0.9f
            setHeight((mChartHeight / 3f * percent).toInt())
            setIndex(barIndex(5))
            setPaddingTop(ToastUtils.getDensityPx(18f))
            setHighlightLabel(
                ChartLabelConfig(
                    ToastUtils.getDensityPx(11f).toFloat(),
                    ToastUtils.getColor(context, R.color.i9),
                    ToastUtils.getDensityPx(2f).toFloat(),
                    { NumberFormatter.formatPrice(it.toDouble(), mPrecision) },
                )
            )
        }
    }

    private val mRSIChartFactory: RsiChartFactory by lazy {
        RsiChartFactory(mStockChart, mRSIChartConfig)
    }

    private val mRSIChartConfig: RsiChartConfig by lazy {
        RsiChartConfig().apply {
            val percent = 0.9f
            setHeight((mChartHeight / 3f * percent).toInt())
            setIndex(barIndex(6))
            // RSI is the only lower chart with a line colour; applySkin resets it.
            setLineColor(ToastUtils.getColor(context, R.color.Z8))
            setHighlightLabel(
                ChartLabelConfig(
                    ToastUtils.getDensityPx(11f).toFloat(),
                    ToastUtils.getColor(context, R.color.i9),
                    ToastUtils.getDensityPx(2f).toFloat(),
                    { NumberFormatter.formatPrice(it.toDouble(), mPrecision) },
                )
            )
            setPaddingTop(ToastUtils.getDensityPx(18f))
        }
    }

    /**
     * High/low label config shared by the line, candle and hollow-candle styles. The area and bar
     * styles in switchKLineType get null instead.
     */
    private val mHighestAndLowestLabelConfig by lazy {
        // 最大最小值文本配置
        KChartAxis.HighestLowestLabelConfig(
            { NumberFormatter.formatPrice(it.toDouble(), mPrecision) },
            ToastUtils.getColor(context, R.color.V3),
            DensityUtil.dpToPx(context, 11f).toFloat(),
            DensityUtil.dpToPx(context, 1f).toFloat(),
            DensityUtil.dpToPx(context, 8f).toFloat()
        )
    }

    /**
     * Stores market, precision and time type, then re-lays out the buttons and hands the config to
     * the chart only when one of the three changed. Comparisons are made against the stored
     * values, including their initial values on the first call.
     */
    fun initConfig(market: String, precision: Int = 2, timeType: String, isLand: Boolean) {
        isConfigChange = false
        // isLand is stored even when the method returns early, so it affects the next
        // setKEntities.
        this.isLand = isLand
        if (this.mMarket != market) {
            this.mMarket = market
            isConfigChange = true
        }
        if (mPrecision != precision) {
            mPrecision = precision
            isConfigChange = true
        }
        if (mTimeType != timeType) {
            mTimeType = timeType
            isConfigChange = true
        }
        // When nothing changed, layout and chart config are left untouched.
        if (!isConfigChange) {
            return
        }

        // 更新横屏按钮配置

        val hpViewWidth = DensityUtil.dpToPx(context, 20f)
        val hpViewMargin = DensityUtil.dpToPx(context, 4f)
        val moreTypeViewWidth = DensityUtil.dpToPx(context, 20f)
        (hpView.layoutParams as LayoutParams).apply {
            width = hpViewWidth
            height = hpViewWidth
            gravity = Gravity.BOTTOM or Gravity.END
            // All lower charts share one height formula, so the volume height stands for any of
            // them. For example, with a height of 270 px, a margin of 8 px and a width of 40 px,
            // bottomMargin is 222, so the button spans 222 to 262 px above the bottom edge.
            bottomMargin = mVolChartConfig.height - hpViewMargin - hpViewWidth
            marginEnd = hpViewMargin
            hpView.layoutParams = this
        }

        (moreTypeView.layoutParams as LayoutParams).apply {
            width = moreTypeViewWidth
            height = moreTypeViewWidth
            gravity = Gravity.END
            // Aligns the button's bottom edge with the price chart height measured from the top.
            // With a height of 630 px and a width of 40 px it spans 590 to 630 px.
            topMargin = mKChartConfig.height - moreTypeViewWidth
            moreTypeView.layoutParams = this
        }



        // 更新时间轴风格
        mTimeBarConfig.style = (
            if (mTimeType.contains("min")) {
                // 分时
                TimeBarConfig.TimeBarStyle.TimeLabelFormat(market)
            } else {
                //k线
                TimeBarConfig.TimeBarStyle.TimeBarSetup(market)
            }
        )
        // Before this call, time types containing "min" get TimeLabelFormat and all others get
        // TimeBarSetup, both built with the market. setConfig is reached only when a value
        // changed.
        mStockChart.setConfig(mChartConfig)
    }

    /**
     * Top of the fixed Y range. p is one unit of the last decimal place. When the price spread is
     * under 2p, the range is padded by 2p; otherwise by 10% of the spread, rounded up. For
     * example, at precision 2 with min = max = 10 the top is 10.02, and with min 10 and max 20 it
     * is 21.00.
     */
    private val mRangeMax: Float
        get() {
            val p = 1 / (10.0.pow(mPrecision)).toFloat()
            val zs = abs(mMaxPrice - mMinPrice)
            return if (p > zs / 2) {
                formatPrecision(mMaxPrice + p * (2.toFloat()), mPrecision, RoundingMode.UP).toFloat()
            } else {
                formatPrecision(mMaxPrice + zs * 0.1f, mPrecision, RoundingMode.UP).toFloat()
            }
        }

    /**
     * Mirror of mRangeMax, rounded down. The same two examples give 9.98 and 9.00.
     */
    private val mRangeMin: Float
        get() {
            val p = 1 / (10.0.pow(mPrecision)).toFloat()
            val zs = abs(mMaxPrice - mMinPrice)
            return if (p > zs / 2) {
                formatPrecision(mMinPrice - p * (2.toFloat()), mPrecision, RoundingMode.DOWN).toFloat()
            } else {
                formatPrecision(mMinPrice - zs * 0.1f, mPrecision, RoundingMode.DOWN).toFloat()
            }
        }

    /**
     * Precisions 1, 2, 4, 5 and 6 get matching patterns, and every other value, including 0 and 3,
     * gets three decimals.
     */
    private fun formatPrecision(price: Float, precision: Int, round: RoundingMode): String {
        val pattern = when (precision) {
            1 -> "#####0.0"
            2 -> "#####0.00"
            4 -> "#####0.0000"
            5 -> "#####0.00000"
            6 -> "#####0.000000"
            else -> "#####0.000"
        }
        // English symbols keep '.' as the decimal separator, which the callers' toFloat needs to
        // parse the result.
        val tempdecimalFormat = DecimalFormat(pattern, DecimalFormatSymbols(Locale.ENGLISH))
        tempdecimalFormat.roundingMode = round
        return tempdecimalFormat.format(price.toDouble())
    }

    /**
     * Replaces all chart data. It computes the Y range, pads the list, syncs the lower chart and
     * shows the last window of entries.
     */
    fun setKEntities(data: MutableList<KEntity>) {
        mMinPrice = 100000000f
        mMaxPrice = 0f
        mLatestIndex = -1

        // Set before padding, so it points at the last real entity rather than an empty filler.
        mLatestIndex = data.size - 1
        var minLength= 70
        if (isLand) {
            minLength = 140
        }
        if (data.isNotEmpty()) {
            // A fixed Y range is set only for a single entity. With more entities the fixed bounds
            // are cleared.
            if (data.size == 1) {
                data.forEach {
                    mMinPrice = min(it.lowPrice, mMinPrice)
                    mMaxPrice = max(it.highPrice, mMaxPrice)
                }
                mKChartConfig.setYValueMax(mRangeMax)
                mKChartConfig.setYValueMin(mRangeMin)
            } else {
                mKChartConfig.setYValueMax(null)
                mKChartConfig.setYValueMin(null)
            }
            // Appends empty entities to the caller's own list until it reaches minLength. For
            // example, 30 entries in portrait gain 40 fillers.
            if (data.size < minLength) {
                (0 until minLength - data.size).forEach { i ->
                    data.add(KEntity.obtainEmptyKEntity())
                }
            }

            // Applies any lower-chart style change before data is set, so the new data is drawn
            // with the stored style.
            doBarChartSwitch()

            // The visible window is the last minLength entries. For example, 200 entries in
            // portrait show 130 to 199, and a padded list of 70 shows 0 to 69.
            mChartConfig.setKEntities(
                data,
                if (data.size > minLength)
                    data.size - minLength
                else 0,
                data.size - 1
            )
            mStockChart.refresh()
            if (isLand) {
                hpView.visibility = View.GONE
            } else {
                hpView.visibility = View.VISIBLE
            }
            moreTypeView.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
        }else {
            // With empty input only the empty image is shown; earlier chart data and the buttons
            // are left as they were.
            emptyView.visibility = View.VISIBLE
        }
    }

    /**
     * Applies a live tick to the newest real entity, but only when the tick falls on the same
     * calendar day in the market's time zone. A tick from another day is ignored, and no new
     * entity is added.
     */
    fun updateLatest(timestap: Long, closePrice: Double, volume: Double) {
        // Market "US" uses New York time and every other market uses Shanghai time for the
        // same-day check.
        val timeZone = if (mMarket == "US") {
            TimeZone.getTimeZone("America/New_York")
        } else {
            TimeZone.getTimeZone("Asia/Shanghai")
        }
        val entitiesSize = mChartConfig.getKEntities().size
        // The bounds check makes the call do nothing before data is loaded or after an empty load
        // left mLatestIndex at -1.
        if (mLatestIndex >= 0 && mLatestIndex < entitiesSize) {
            val entity = mChartConfig.getKEntities()[mLatestIndex]
            val preTimestap = entity.dotTime
            // The tick timestamp and dotTime are both in seconds, hence the *1000 on each.
            val isSamDay = DateUtils.isSameDay(timestap * 1000L, preTimestap * 1000L, timeZone)

            if (isSamDay) {
                // A fixed range exists only after a single-entity load. It widens to include the
                // new close and is recomputed with the same padding rules.
                if (mKChartConfig.getYValueMax() != null) {
                    mMinPrice = min(closePrice.toFloat(), mMinPrice)
                    mMaxPrice = max(closePrice.toFloat(), mMaxPrice)
                    mKChartConfig.setYValueMax(mRangeMax)
                    mKChartConfig.setYValueMin(mRangeMin)
                }

                // The close replaces the old close, and high and low stretch to include it. Volume
                // is overwritten rather than added, and amount is rebuilt as volume times close.
                entity.setClosePrice(closePrice)
                entity.setHighPrice(max(entity.high, closePrice))
                entity.setLowPrice(min(entity.low, closePrice))
                entity.setDotVolume(volume)
                entity.setDotAmount(volume * closePrice)

                mChartConfig.modifyKEntity(mLatestIndex, entity)
                mStockChart.refresh()
            }
        }
    }

    /**
     * Prepending n entities moves the newest real entity n places right, so mLatestIndex is
     * shifted to keep updateLatest on the right entry.
     */
    fun appendLeftKEntities(data: MutableList<KEntity>) {
        mLatestIndex += data.size
        mChartConfig.appendLeftKEntities(data)
        mStockChart.refresh()
    }

    /**
     * Builds the label-row indicator for a lower-chart type: 4 is MACD, 5 is KDJ, 6 is RSI and
     * anything else is volume. Missing values print as "--".
     */
    private fun barIndex(type: Int): ChartIndicator {
        return when (type) {
            4 -> {
                ChartIndicator.MacdIndicator(
                    color = ToastUtils.getColor(context, R.color.W4),
                    barSpacing = DensityUtil.dpToPx(context, 11f).toFloat(),
                    indexColors = listOf(
                        Color.parseColor("#5198FA"),
                        Color.parseColor("#E9967A"),
                        Color.parseColor("#8D4BBB")
                    ),
                    textFormatter = { lineIndex, value ->
                        val prefix = when (lineIndex) {
                            0 -> "DIF:"
                            1 -> "DEA:"
                            2 -> "MACD:"
                            else -> ""
                        }
                        val valueStr = value?.let {
                            NumberFormatter.formatPrice(it.toDouble(), mPrecision)
                        } ?: "--"
                        prefix + valueStr
                    }
                )
            }

            5 -> {
                ChartIndicator.KdjIndicator(
                    color = ToastUtils.getColor(context, R.color.W4),
                    barSpacing = DensityUtil.dpToPx(context, 11f).toFloat(),
                    indexColors = listOf(
                        Color.parseColor("#5198FA"),
                        Color.parseColor("#E9967A"),
                        Color.parseColor("#8D4BBB")
                    ),
                    textFormatter = { index, value ->
                        val prefix = when (index) {
                            0 -> "K:"
                            1 -> "D:"
                            2 -> "J:"
                            else -> ""
                        }
                        val valueStr = value?.let {
                            NumberFormatter.formatPrice(it.toDouble(), mPrecision)
                        } ?: "--"
                        prefix + valueStr
                    }
                )
            }

            // periodIndex selects from the periods 6, 12 and 24, so only indexes 0 to 2 have
            // labels; others would go past the list.
            6 -> {
                ChartIndicator.RsiIndicator(
                    color = ToastUtils.getColor(context, R.color.W4),
                    leftMargin = 0f,
                    barSpacing = DensityUtil.dpToPx(context, 11f).toFloat(),
                    indexColors = listOf(
                        Color.parseColor("#5198FA"),
                        Color.parseColor("#E9967A"),
                        Color.parseColor("#8D4BBB")
                    ),
                    textFormatter = { periodIndex, value ->
                        val period = "6,12,24".split(",").map { it.trim() }[periodIndex]
                        val valueStr = value?.let {
                            NumberFormatter.formatPrice(it.toDouble(), mPrecision)
                        } ?: "--"
                        "RSI" + period + ":" + valueStr
                    }
                )
            }

            else -> {
                // The volume label is the Q1 string plus the volume formatted for the current
                // market.
                ChartIndicator.PlainIndicator(
                    leftMargin = 0f,
                    barSpacing = DensityUtil.dpToPx(context, 11f).toFloat(),
                    color = ToastUtils.getColor(context, R.color.W4),
                    indexColors = listOf(ToastUtils.getColor(context, R.color.W4)),
                    textFormatter = { index, value ->
                        ToastUtils.getString(context, R.string.Q1) + " " + (value?.let {
                            ToastUtils.formatVolume(context, it, mMarket)
                        } ?: "--")
                    }
                )
            }
        }
    }

    /**
     * Builds the price-chart overlay for a line type: 1 is Bollinger, 2 is EMA and anything else
     * is MA. EMA and MA index six periods from 5 to 120, one per colour, so positionIndex must be
     * 0 to 5.
     */
    private fun lineIndex(type: Int): ChartIndicator {
        return when (type) {
            1 -> {
                ChartIndicator.BollingerIndicator(
                    color = ToastUtils.getColor(context, R.color.W4),
                    barSpacing = DensityUtil.dpToPx(context, 11f).toFloat(),
                    indexColors = listOf(
                        Color.parseColor("#5198FA"),
                        Color.parseColor("#E9967A"),
                        Color.parseColor("#8D4BBB")
                    ),
                    textFormatter = { positionIndex, value ->
                        val prefix = when (positionIndex) {
                            0 -> "MID:"
                            1 -> "UPPER:"
                            2 -> "LOWER:"
                            else -> ""
                        }
                        val valueStr = value?.let {
                            NumberFormatter.formatPrice(it.toDouble(), mPrecision)
                        } ?: "--"
                        prefix + valueStr
                    }
                )
            }

            2 -> {
                ChartIndicator.EmaIndicator(
                    color = ToastUtils.getColor(context, R.color.W4),
                    barSpacing = DensityUtil.dpToPx(context, 11f).toFloat(),
                    indexColors = listOf(
                        Color.parseColor("#5198FA"),
                        Color.parseColor("#E9967A"),
                        Color.parseColor("#8D4BBB"),
                        Color.parseColor("#A0BED3"),
                        Color.parseColor("#03B37C"),
                        Color.parseColor("#DA533B")
                    ),
                    textFormatter = { positionIndex, value ->
                        val period = "5,10,20,30,60,120".split(",").map { it.trim() }[positionIndex]
                        val valueStr = value?.let {
                            NumberFormatter.formatPrice(it.toDouble(), mPrecision)
                        } ?: "--"
                        "EMA" + period + ":" + valueStr
                    }
                )
            }

            else -> {
                ChartIndicator.MaIndicator(
                    color = ToastUtils.getColor(context, R.color.W4),
                    barSpacing = DensityUtil.dpToPx(context, 11f).toFloat(),
                    indexColors = listOf(
                        Color.parseColor("#5198FA"),
                        Color.parseColor("#E9967A"),
                        Color.parseColor("#8D4BBB"),
                        Color.parseColor("#A0BED3"),
                        Color.parseColor("#03B37C"),
                        Color.parseColor("#DA533B")
                    ),
                    textFormatter = { positionIndex, value ->
                        val period = "5,10,20,30,60,120".split(",").map { it.trim() }[positionIndex]
                        val valueStr = value?.let {
                            NumberFormatter.formatPrice(it.toDouble(), mPrecision)
                        } ?: "--"
                        "MA" + period + ":" + valueStr
                    }
                )
            }
        }
    }

    /**
     * Syncs the lower chart with the style stored in UserStore. It acts only when the type changed
     * and the config has child charts, then refreshes.
     */
    fun doBarChartSwitch() {
        val barType = UserStore.getKlineBarStyle()
        if (this.mBarChartType != barType && mChartConfig.getChildChartFactories().isNotEmpty()) {
            mBarChartType = barType
            // Removes the last factory, which relies on the lower chart being added last, as in
            // mChartConfig.
            mChartConfig.getChildChartFactories().removeAt(mChartConfig.getChildChartFactories().lastIndex)
            when (barType) {
                4 -> {
                    // The contains check keeps a factory from being added twice.
                    if (!mChartConfig.getChildChartFactories().contains(mMACDChartFactory)) {
                        mChartConfig.addChildCharts(mMACDChartFactory)
                    }
                }

                5 -> {
                    if (!mChartConfig.getChildChartFactories().contains(mKDJChartFactory)) {
                        mChartConfig.addChildCharts(mKDJChartFactory)

                    }
                }

                6 -> {
                    if (!mChartConfig.getChildChartFactories().contains(mRSIChartFactory)) {
                        mChartConfig.addChildCharts(mRSIChartFactory)
                    }
                }

                else -> {
                    if (!mChartConfig.getChildChartFactories().contains(mVolChartFactory)) {
                        mChartConfig.addChildCharts(mVolChartFactory)
                    }
                }
            }
            // The label row gets a fresh indicator built for the new type.
            mIndexLabelConfig.indexConfig = barIndex(barType)
            mStockChart.refresh()
        }
    }

    /**
     * Rebuilds the overlay indicator only when the stored line type differs from the active one.
     */
    fun doLineChartSwitch() {
        val lineType = UserStore.getKlineStyle()
        if (this.mLineChartType != lineType) {
            mLineChartType = lineType
            mKChartConfig.setIndex(lineIndex(lineType))
            mStockChart.refresh()
        }
    }

    /**
     * Switches the price chart style and its button icon: 1 is candle, 2 is hollow candle, 3 is
     * area, 4 is bar and anything else is line. The type is not stored, and the chart is refreshed
     * in every case.
     */
    fun switchKLineType(type: Int) {
        when (type) {
            1 -> {
                moreTypeView.setBackgroundResource(R.mipmap.u1)
                mKChartConfig.setKChartType(KChartAxis.KChartStyle.CandleStyle(mHighestAndLowestLabelConfig))
            }

            2 -> {
                moreTypeView.setBackgroundResource(R.mipmap.t1)
                mKChartConfig.setKChartType(KChartAxis.KChartStyle.HollowCandleStyle(mHighestAndLowestLabelConfig))
            }

            3 -> {
                moreTypeView.setBackgroundResource(R.mipmap.w1)
                mKChartConfig.setKChartType(KChartAxis.KChartStyle.AreaStyle(null))
            }

            4 -> {
                moreTypeView.setBackgroundResource(R.mipmap.x1)
                mKChartConfig.setKChartType(KChartAxis.KChartStyle.BarStyle(null))
            }

            else -> {
                moreTypeView.setBackgroundResource(R.mipmap.v1)
                mKChartConfig.setKChartType(KChartAxis.KChartStyle.LineStyle(mHighestAndLowestLabelConfig))
            }
        }
        mStockChart.refresh()
    }

    /**
     * Re-reads theme colours after a skin change for the price chart's axis labels, overlay
     * indicator and high/low labels, and for the time axis.
     */
    override fun applySkin() {
        super.applySkin()
        mKChartConfig.apply {
            getLeftLabelConfig()?.setTextColor(
                ToastUtils.getColor(
                    context, R.color.y9
                )
            )
            getIndex()?.color = (
                ToastUtils.getColor(
                    context, R.color.W4
                )
            )
            getKChartType().getLabelConfig()?.setTextColor(ToastUtils.getColor(context, R.color.V3))
        }
        mTimeBarConfig.labelTextColor = (
            ToastUtils.getColor(
                context, R.color.W4
            )
        )
        // Only the active lower chart's config is updated; the other lower configs keep the
        // colours they were created with.
        when (mBarChartType) {
            4 -> {
                mMACDChartConfig.getIndex()?.color = ToastUtils.getColor(context, R.color.W4)
            }

            5 -> {
                mKDJChartConfig.getIndex()?.color = ToastUtils.getColor(context, R.color.W4)
            }

            6 -> {
                mRSIChartConfig.getIndex()?.color = ToastUtils.getColor(context, R.color.W4)
                mRSIChartConfig.setLineColor(ToastUtils.getColor(context, R.color.Z8))
            }

            else -> {
                mVolChartConfig.getIndex()?.apply {
                    color = ToastUtils.getColor(context, R.color.W4)
                    indexColors = listOf(ToastUtils.getColor(context, R.color.W4))
                }
            }
        }
        mStockChart.refresh()
    }

    /**
     *
     * 高亮回调 k线图日期改变
     */
    interface HighlightCallback {
        /**
         * Receives the highlighted entity and the one before it, or null when the highlight is at
         * index 0.
         */
        fun move(currEntity: KEntity, preEntity: KEntity?)
        /**
         * Called when the highlight ends or no real entity is visible.
         */
        fun cancel()
    }



    /**
     * Clamps the highlight index to the visible real entities, min(last, max(first, idx)). For
     * example, with first 10 and last 50, idx 60 reports 50 and idx 5 reports 10. The host gets
     * that entity and its predecessor.
     */
    override fun onHighlight(highlight: Highlight) {
        if (this.highlightCallback != null) {
            val entities = mChartConfig.getKEntities()
            // A null first or last real index becomes -1, and -1 for the first index leads to
            // cancel below.
            var viewStartIndex = mStockChart.findFirstRealEntityIdx() ?: -1
            var viewEndIndex = mStockChart.findLastRealEntityIdx() ?: -1
            val startIndex = highlight.idx
            if (viewStartIndex > -1) {
                viewStartIndex = max(viewStartIndex, startIndex)
                viewEndIndex = min(viewEndIndex, viewStartIndex)
                highlightCallback?.apply {
                    val entity = entities[viewEndIndex]
                    // Index 0 has no earlier entity, so null is passed.
                    val prevCandle = if (viewEndIndex > 0) entities[viewEndIndex-1] else null
                    move(entity, prevCandle)

                }
            } else {
                highlightCallback?.cancel()
            }
        }
    }

    /**
     * Ending a highlight always reports cancel, if a callback is set.
     */
    override fun onHighlightEnd() {
        highlightCallback?.cancel()
    }

    override fun onHighlightBegin() {

    }

    /**
     * Forwards the chart's left-edge load request to the host.
     */
    override fun onLeftLoadMore() {
        loadMoreCallback?.load()
    }

    override fun onRightLoadMore() {

    }
}
