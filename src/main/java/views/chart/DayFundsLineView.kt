/*
 * Shows one day of funds flow as a line chart built on a StockChart that this frame layout hosts,
 * with a time bar below it and a hollow and a solid dot overlay plus an empty-data image. Setup is
 * done by initConfig, which sets the market and precision, sizes the overlays and installs the
 * lazily built chart config. After that, setKEntities turns the funds records into chart entities,
 * pads them to the market's minute count and refreshes the chart. The chart calls back through
 * coordinate, to place the dots, and through onHighlight and onHighlightEnd, whose results go to
 * highlightCallback. applySkin writes theme colors into the same config objects again and then
 * redraws.
 */
package views.chart

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import bean.FundsFlowBean
import com.github.brivelio.ChartConfig
import com.github.brivelio.StockChart
import com.github.brivelio.childchart.base.ChartLabelConfig
import com.github.brivelio.childchart.kchart.KChartAxis
import com.github.brivelio.childchart.kchart.KChartFactory
import com.github.brivelio.childchart.timebar.TimeBarConfig
import com.github.brivelio.entities.Highlight
import com.github.brivelio.entities.KEntity
import com.github.brivelio.util.DensityUtil
import com.github.brivelio.util.NumberFormatter
import com.dratebex.R
import listener.ChartListener
import skin.support.widget.SkinCompatFrameLayout
import app.chart.TimeBarChart
import utils.ToastUtils
import com.github.brivelio.R as ChartR

/**
 * 当日资金流向
 */
@SuppressLint("CustomViewStyleable")
class DayFundsLineView : SkinCompatFrameLayout, ChartListener, KChartAxis.KChartCallback {

    /**
     * Receives the highlighted entity and the one just before it, or a signal that the highlight
     * is gone.
     */
    interface HighlightCallback {
        fun move(current: KEntity, prev: KEntity?)
        fun cancel()
    }

    var highlightCallback: HighlightCallback? = null

    /**
     * Number of decimals for axis and highlight labels; the formatter lambdas read it when they
     * run, so changes show up on the next redraw.
     */
    private var mPrecision = 0
    private var mGreyFlag = -99
    private var mMarket: String
    private var isLand = false
    private var isConfigChange = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?)
            : super(context, attributeSet, 0) {

        mMarket = ""

        // mStockChart has to be assigned before anything reads mChartConfig, because building it
        // in turn builds both factories, which take mStockChart.
        mStockChart = StockChart(context)
        addView(mStockChart, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // These views are added without params, so FrameLayout gives them FrameLayout.LayoutParams
        // at full size; initConfig relies on that type when it casts and shrinks them.
        addView(dotHollow)
        addView(dot)
        addView(emptyView)
    }

    private val dot: View by lazy {
        ImageView(context).apply {
            setBackgroundResource(ChartR.drawable.b)
            visibility = GONE
        }
    }

    private val dotHollow: View by lazy {
        ImageView(context).apply {
            setBackgroundResource(ChartR.drawable.c)
            visibility = GONE
        }
    }

    private val emptyView: View by lazy {
        View(context).apply {
            setBackgroundResource(R.mipmap.ic_empty_data)
            visibility = GONE
        }
    }

    /**
     * Updates the existing config objects in place rather than rebuilding them, so the factories
     * holding references to them pick up the new colors on refresh.
     */
    override fun applySkin() {
        super.applySkin()
        mChartConfig.apply {
            highlightHorizontalLineColor = ToastUtils.getThemeColor(context, R.color.chart_text)
            highlightVerticalLineColor = ToastUtils.getThemeColor(context, R.color.chart_text)
            highlightTextBackgroundColor = ToastUtils.getThemeColor(context, R.color.chart_selected)
            highlightTextColor = ToastUtils.getThemeColor(context, R.color.chart_highlight)
            gridLineColor = ToastUtils.getThemeColor(context, R.color.chart_highlight_border)
        }
        mKChartConfig.apply {
            lineChartColor = ToastUtils.getThemeColor(context, R.color.chart_grid)
            highlightDotColor = ToastUtils.getThemeColor(context, R.color.chart_grid)
            highlightDotBorderColor = ToastUtils.getThemeColor(context, R.color.chart_border)
        }
        mLeftLabelConfig.textColor = ToastUtils.getThemeColor(context, R.color.chart_label)
        mTimeBarConfig.labelTextColor = ToastUtils.getThemeColor(context, R.color.chart_label)
        mStockChart.refresh()
    }

    private val mStockChart: StockChart

    /**
     * Building this config also builds the K-line and time bar factories, and through them their
     * axis and label configs.
     */
    private val mChartConfig: ChartConfig by lazy {
        ChartConfig().apply {
            backgroundColor = ToastUtils.getColor(context, R.color.chart_background)
            addChildCharts(mKChartFactory, mTimeBarFactory)
            scrollable = false
            scaleable = false
            overScrollAble = false
            showHighlightHorizontalLine = true
            highlightHorizontalLineColor = ToastUtils.getThemeColor(context, R.color.chart_text)
            highlightVerticalLineColor = ToastUtils.getThemeColor(context, R.color.chart_text)
            flingEnabled = false
            chartPaddingLeft = DensityUtil.dpToPx(context, 2f)
            chartPaddingRight = DensityUtil.dpToPx(context, 2f)
            highlightTextBackgroundColor = ToastUtils.getThemeColor(context, R.color.chart_selected)
            highlightTextColor = ToastUtils.getThemeColor(context, R.color.chart_highlight)
            gridLineColor = ToastUtils.getThemeColor(context, R.color.chart_highlight_border)
        }
    }

    /**
     * KChart factory
     */
    private val mKChartFactory: KChartFactory by lazy {
        KChartFactory(mStockChart, mKChartConfig)
    }

    /**
     * KChart config
     */
    private val mKChartConfig: KChartAxis by lazy {
        // Draws the data as a time-line style chart with an average line and a highlight dot; the
        // latest-price and previous-close lines are turned off.
        KChartAxis().apply {
            height = DensityUtil.dpToPx(context, 180f)
            setLineChartStrokeWidth(DensityUtil.dpToPx(context, 1f))
            showAvgPriceLine = true
            lineChartColor = ToastUtils.getThemeColor(context, R.color.chart_grid)
            setKChartType(KChartAxis.KChartStyle.TimeLineStyle())
            index = null
            showLatestPriceLine = false
            showPreCloseLine = false
            showHighlightDot = true
            highlightDotColor = ToastUtils.getThemeColor(context, R.color.chart_grid)
            highlightDotBorderColor = ToastUtils.getThemeColor(context, R.color.chart_border)
            // Uses the same object that applySkin recolors, so the two must stay the same
            // instance.
            leftLabelConfig = mLeftLabelConfig
            highlightLabelLeft = ChartLabelConfig(
                DensityUtil.dpToPx(context, 11f),
                ToastUtils.getThemeColor(context, R.color.chart_line),
                ToastUtils.dipToPx(3f),
                {
                    NumberFormatter.formatPrice(it, mPrecision)
                })
            setPaddingTop(DensityUtil.dpToPx(context, 10f))
            setPaddingBottom(DensityUtil.dpToPx(context, 10f))
            setKChartCallback(this@DayFundsLineView)
        }
    }

    /**
     * The 4 is the first argument to AxisLabelConfig; the label text comes from the formatter and
     * uses mPrecision, and setKEntities replaces that formatter with one that adds a unit.
     */
    private val mLeftLabelConfig: KChartAxis.AxisLabelConfig by lazy {
        KChartAxis.AxisLabelConfig(
            4,
            {
                NumberFormatter.formatPrice(it, mPrecision)
            },
            DensityUtil.dpToPx(context, 11f),
            ToastUtils.getThemeColor(context, R.color.chart_label),
            ToastUtils.dipToPx(1f),
            DensityUtil.dpToPx(context, 2f),
            DensityUtil.dpToPx(context, 2f)
        )
    }

    /**
     * TimeBar chart factory
     */
    private val mTimeBarFactory: TimeBarChart by lazy {
        TimeBarChart(mStockChart, mTimeBarConfig)
    }

    /**
     * TimeBar config
     */
    private val mTimeBarConfig: TimeBarConfig by lazy {
        TimeBarConfig().apply {
            labelTextSize = DensityUtil.dpToPx(context, 11f).toFloat()
            height = DensityUtil.dpToPx(context, 15f)
            labelTextColor = ToastUtils.getThemeColor(context, R.color.chart_label)
            backgroundColor = ToastUtils.getColor(context, R.color.chart_background)
            highlightLabelBackgroundColor = ToastUtils.getThemeColor(context, R.color.chart_line)
            highlightLabelTextSize = DensityUtil.dpToPx(context, 11f).toFloat()
        }
    }

    /**
     * Centers both overlay dots on the point the chart reports. Width is used for both axes
     * because initConfig makes the dots square. Before layout the width is 0, so the top-left
     * corner lands on the point instead.
     */
    override fun coordinate(x: Float, y: Float) {
        dot.x = x - dot.width / 2f
        dot.y = y - dot.width / 2f
        dotHollow.x = x - dotHollow.width / 2f
        dotHollow.y = y - dotHollow.width / 2f
        dot.visibility = VISIBLE
        dotHollow.visibility = VISIBLE
    }

    /**
     * Init
     * @param market Market
     * @param mPrecision Precision
     * @param mGreyFlag Grey flag
     */
    fun initConfig(market: String, mPrecision: Int = 2, mGreyFlag: Int = 3, isLand: Boolean) {
        // This is reset on each call and set to true only when market, precision or grey flag
        // differs from the stored value.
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
        mTimeBarConfig.apply {
            // Time bar labels are formatted per market, so this is applied on every call even when
            // the market has not changed.
            style = TimeBarConfig.TimeBarStyle.TimeLabelFormat(market)
            this.market = market
        }
        // The dots start at full size; this sets them to 4dp squares before they are first shown.
        var dotDimension = DensityUtil.dpToPx(context, 4f);
        (dot.layoutParams as FrameLayout.LayoutParams).apply {
            width = dotDimension
            height = dotDimension
        }.let {
            dot.layoutParams = it
        }
        (dotHollow.layoutParams as FrameLayout.LayoutParams).apply {
            width = dotDimension
            height = dotDimension
        }.let {
            dotHollow.layoutParams = it
        }
        (emptyView.layoutParams as FrameLayout.LayoutParams).apply {
            width = DensityUtil.dpToPx(context, 100f)
            height = DensityUtil.dpToPx(context, 69f)
            gravity = Gravity.CENTER
        }.let {
            emptyView.layoutParams = it
        }

        // Installs the config on the chart, which triggers the lazy build of the whole config
        // chain if nothing built it before.
        mStockChart.config = mChartConfig
        mStockChart.refresh()
    }

    /**
     * On destroy
     */
    fun onDestroy() {
        mStockChart.destroy()
    }

    /**
     * Does nothing when no callback is set. The entity range comes from the chart, and a missing
     * first index becomes -1, which leads to cancel.
     */
    override fun onHighlight(highlight: Highlight) {
        if (null != highlightCallback) {
            val list = mChartConfig.kEntities
            val startIdx = mStockChart.findFirstRealEntityIdx() ?: -1
            val endIndex = mStockChart.findLastRealEntityIdx() ?: -1
            if (startIdx > -1) {
                // Clamp the highlighted index into the visible range
                val curIdx = (if (highlight.idx < startIdx) startIdx else highlight.idx).let {
                    if (it > endIndex) {
                        endIndex
                    } else {
                        it
                    }
                }
                highlightCallback?.run {
                    val curEntity = list[curIdx]
                    // Only the entity at index 0 has no predecessor; every other entity is passed
                    // with the one before it.
                    val preEntity = if (curIdx > 0) list[curIdx - 1] else null
                    this.move(curEntity, preEntity)
                }
            } else {
                highlightCallback?.cancel()
            }
        }
    }

    override fun onHighlightBegin() {
    }

    override fun onHighlightEnd() {
        // The start of a highlight needs no action, but ending one always tells the callback to
        // clear, even if no move was ever sent.
        highlightCallback?.cancel()
    }

    /**
     * On pause minute chart
     */
    fun onPause() {
        mStockChart.pause()
    }

    /**
     * On resume minute chart
     */
    fun onResume() {
        mStockChart.resume()
    }

    /**
     * Each record is turned into an entity whose six price fields all hold chg divided by divider,
     * with zero volume. Example: chg 2500000 and divider 10000 give 250.0. A null or empty list
     * displays only the empty image and leaves the chart's entities as they were.
     */
    fun setKEntities(list: List<FundsFlowBean>?, divider: Double, unit: String) {
        val kEntities = arrayListOf<KEntity>()
        list?.forEach {
            val value = it.chg / divider
            KEntity(
                it.date,
                value,
                value,
                value,
                value,
                value,
                value,
                0.0,
                0.0,
                0
            ).apply {
                kEntities.add(this)
            }
        }
        if (!kEntities.isNullOrEmpty()) {
            // If the first value is not zero, an extra zero entry is put in front, with a time 60
            // less than the first record, so the line begins at zero. The first entity is then
            // this extra entry.
            if (kEntities.first().price ?: 0.0 != 0.0) {
                KEntity(
                    kEntities.first().time - 60L,
                    0.0,
                    0.0,
                    0.0,
                    0.0,
                    0.0,
                    0.0,
                    0.0,
                    0.0,
                    0
                ).apply {
                    kEntities.add(0, this)
                }
            }

            // Pad the session with empty entries up to the market's minute count
            val size = kEntities.size
            // The size counts the leading zero entry. Example: US data with 100 entries gets 289
            // empty ones appended to reach 389. Only the final padded entry gets a dotTime, which
            // is the first entity's time plus the market's fixed offset. Markets not listed here
            // are not padded.
            when (mMarket) {
                "US" -> {
                    if (size < 389) {
                        for (i in size until 389) {
                            kEntities.add(KEntity.obtainEmptyKEntity())
                        }
                        kEntities.last().apply {
                            dotTime = kEntities.first().time + 23340L
                        }
                    }
                }
                "HKEX" -> {
                    if (size < 330) {
                        for (i in size until 330) {
                            kEntities.add(KEntity.obtainEmptyKEntity())
                        }
                        kEntities.last().apply {
                            dotTime = kEntities.first().time + 23400L
                        }
                    }
                }
                "SSE" -> {
                    if (size < 240) {
                        for (i in size until 240) {
                            kEntities.add(KEntity.obtainEmptyKEntity())
                        }
                        kEntities.last().apply {
                            dotTime = kEntities.first().time + 19800L
                        }
                    }
                }
                "SZSE" -> {
                    if (size < 240) {
                        for (i in size until 240) {
                            kEntities.add(KEntity.obtainEmptyKEntity())
                        }
                        kEntities.last().apply {
                            dotTime = kEntities.first().time + 19800L
                        }
                    }
                }
            }


            // The initial label formatters are replaced with ones that add the unit. This only
            // happens when there is data, so the unit from the last non-empty call remains in
            // place.
            mKChartConfig.leftLabelConfig?.formatter = {
                NumberFormatter.formatPrice(it, mPrecision) + unit
            }
            mKChartConfig.highlightLabelLeft?.formatter = {
                NumberFormatter.formatPrice(it, mPrecision) + unit
            }
            mChartConfig.setKEntities(kEntities)
            mStockChart.refresh()
        }
        // The empty image is shown exactly when no entities were built, whether the list was null
        // or just empty.
        if (kEntities.isNullOrEmpty()) {
            emptyView.visibility = View.VISIBLE
        } else {
            emptyView.visibility = View.GONE
        }
    }

}
