/*
 * Builds a scrollable, zoomable chart of cross-border capital flow: bars and lines for the flow
 * values above a date bar, with a centred placeholder image shown when there is no data. The chart
 * objects are created lazily and depend on each other: the chart config pulls in the bar-line and
 * time-bar factories, and those pull in the shared StockChart and their own configs. Call
 * initConfig to attach the config to the chart. Either setKEntities overload then turns a bean's
 * daily rows into paired KEntity values, pushes them into the config and refreshes the chart, or
 * reveals the placeholder.
 */
package views.chart

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import bean.Cn2hkBean
import bean.Hk2cnBean
import com.github.brivelio.ChartConfig
import com.github.brivelio.StockChart
import com.github.brivelio.childchart.cnchart.BarLineChartConfig
import com.github.brivelio.childchart.cnchart.BarLineChartFactory
import com.github.brivelio.childchart.kchart.KChartAxis
import com.github.brivelio.childchart.timebar.TimeBarConfig
import com.github.brivelio.entities.KEntity
import com.github.brivelio.util.DensityUtil
import com.github.brivelio.util.NumberFormatter
import com.dratebex.R
import skin.support.widget.SkinCompatFrameLayout
import app.chart.TimeBarChart
import utils.DateUtils
import utils.ToastUtils
import java.util.Locale

class CNCapitalFlowView : SkinCompatFrameLayout {

    /**
     * Every lazy here must be declared above the init block, because property initialisers and
     * init run in textual order and init reads mStockChartLazy and emptyViewLazy.
     */
    private val mStockChartLazy = lazy { createStockChart(context) }

    private val emptyViewLazy = lazy { createEmptyView(context) }

    /**
     * The first access builds the whole graph: chart config, then the bar-line factory with its
     * config and label configs, then the time-bar factory with its config.
     */
    private val mChartConfigLazy = lazy { createChartConfig(context, this) }

    private val mTimeBarFactoryLazy = lazy { createTimeBarFactory(this) }

    private val mTimeBarConfigLazy = lazy { createTimeBarConfig(context) }

    private val mBarLineChartFactoryLazy = lazy { createBarLineChartFactory(this) }

    private val mBarLineChartConfigLazy = lazy { createBarLineChartConfig(this, context) }

    private val mLeftLabelConfigLazy = lazy { createLeftLabelConfig(context) }

    private val mRightLabelConfigLazy = lazy { createRightLabelConfig(context) }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, 0)

    /**
     * The placeholder starts hidden, and only the setKEntities overloads make it visible.
     */
    private fun createEmptyView(context: Context): View {
        return View(context).apply {
            setBackgroundResource(R.mipmap.a9)
            visibility = View.GONE
        }
    }

    private fun getEmptyView(): View {
        return emptyViewLazy.value
    }

    /**
     * The chart height is read once, at first access, from the view's current height, and is not
     * updated when the view is later resized.
     */
    private fun createBarLineChartConfig(
        view: CNCapitalFlowView,
        context: Context
    ): BarLineChartConfig {
        val barLineChartConfig = BarLineChartConfig()
        barLineChartConfig.setHeight(view.getMChartHeight())
        barLineChartConfig.setBarWidth(ToastUtils.toPx(15f).toFloat())
        barLineChartConfig.setLineWidth(DensityUtil.dpToPx(context, 1f))
        barLineChartConfig.setLeftAxisLabel(view.getMLeftLabelConfig())
        barLineChartConfig.setRightAxisLabel(view.getMRightLabelConfig())
        // The bar ratio is fixed at one half, and the line width is 1dp converted to pixels.
        barLineChartConfig.setBarRatio(0.5f)
        return barLineChartConfig
    }

    private fun getMBarLineChartConfig(): BarLineChartConfig {
        return mBarLineChartConfigLazy.value
    }

    private fun createBarLineChartFactory(view: CNCapitalFlowView): BarLineChartFactory {
        return BarLineChartFactory(view.getMStockChart(), view.getMBarLineChartConfig())
    }

    private fun getMBarLineChartFactory(): BarLineChartFactory {
        return mBarLineChartFactoryLazy.value
    }

    /**
     * Scrolling, scaling and overscroll are enabled, while fling is off, so the chart only moves
     * as far as the finger drags.
     */
    private fun createChartConfig(
        context: Context,
        view: CNCapitalFlowView
    ): ChartConfig {
        val chartConfig = ChartConfig()
        chartConfig.setBackgroundColor(ToastUtils.getColor(context, R.color.p9))
        // Both child charts draw through the same StockChart instance that init adds as this
        // view's full-size child.
        chartConfig.addChildCharts(view.getMBarLineChartFactory(), view.getMTimeBarFactory())
        chartConfig.setOverScrollDistance(8f)
        chartConfig.setScrollable(true)
        chartConfig.setGridLineStrokeWidth(0.5f)
        chartConfig.setScaleable(true)
        chartConfig.setOverScrollAble(true)
        chartConfig.setShowHighlightHorizontalLine(true)
        chartConfig.setHighlightHorizontalLineColor(ToastUtils.getThemeColor(context, R.color.U4))
        chartConfig.setHighlightVerticalLineColor(ToastUtils.getThemeColor(context, R.color.X3))
        chartConfig.setFlingEnabled(false)
        return chartConfig
    }

    private fun getMChartConfig(): ChartConfig {
        return mChartConfigLazy.value
    }

    /**
     * Both axis label configs share size, colour and padding values; they differ only in their
     * formatter.
     */
    private fun createLeftLabelConfig(context: Context): KChartAxis.AxisLabelConfig {
        return KChartAxis.AxisLabelConfig(
            2,
            { createLeftLabelFormat(it) },
            DensityUtil.dpToPx(context, 11f),
            ToastUtils.getThemeColor(context, R.color.y9),
            ToastUtils.toPx(1f),
            DensityUtil.dpToPx(context, 5f),
            DensityUtil.dpToPx(context, 1f),
        )
    }

    private fun getMLeftLabelConfig(): KChartAxis.AxisLabelConfig {
        return mLeftLabelConfigLazy.value
    }

    // Left axis labels are shown in units of 100 million
    private fun createLeftLabelFormat(t: Double): String {
        return NumberFormatter.formatPrice(t / 100000000, 2)
    }

    private fun createRightLabelConfig(context: Context): KChartAxis.AxisLabelConfig {
        return KChartAxis.AxisLabelConfig(
            2,
            { createRightLabelFormat(it) },
            DensityUtil.dpToPx(context, 11f),
            ToastUtils.getThemeColor(context, R.color.y9),
            ToastUtils.toPx(1f),
            DensityUtil.dpToPx(context, 5f),
            DensityUtil.dpToPx(context, 1f),
        )
    }

    private fun getMRightLabelConfig(): KChartAxis.AxisLabelConfig {
        return mRightLabelConfigLazy.value
    }

    /**
     * Right axis values are formatted as they are, with two decimals and no scaling.
     */
    private fun createRightLabelFormat(t: Double): String {
        return NumberFormatter.formatPrice(t, 2)
    }

    private fun createStockChart(context: Context): StockChart {
        return StockChart(context)
    }

    private fun getMStockChart(): StockChart {
        return mStockChartLazy.value
    }

    private fun createTimeBarConfig(context: Context): TimeBarConfig {
        // Every label colour set here is copied once, so applySkin has to write the new theme
        // colour back in.
        val setup = TimeBarConfig.TimeBarStyle.TimeBarSetup("SSE")
        val timeBarConfig = TimeBarConfig()
        timeBarConfig.labelTextSize = DensityUtil.dpToPx(context, 11f).toFloat()
        timeBarConfig.setHeight(DensityUtil.dpToPx(context, 17f))
        timeBarConfig.style = setup
        timeBarConfig.labelTextColor = ToastUtils.getThemeColor(context, R.color.y9)
        timeBarConfig.backgroundColor = ToastUtils.getColor(context, R.color.p9)
        timeBarConfig.highlightLabelBackgroundColor = ToastUtils.getThemeColor(context, R.color.i9)
        timeBarConfig.highlightLabelTextSize = DensityUtil.dpToPx(context, 11f).toFloat()
        return timeBarConfig
    }

    private fun getMTimeBarConfig(): TimeBarConfig {
        return mTimeBarConfigLazy.value
    }

    private fun createTimeBarFactory(view: CNCapitalFlowView): TimeBarChart {
        return TimeBarChart(view.getMStockChart(), view.getMTimeBarConfig())
    }

    private fun getMTimeBarFactory(): TimeBarChart {
        return mTimeBarFactoryLazy.value
    }

    /**
     * Example: with a view height of 300 px and a 17dp time bar at density 2 (34 px), the bar-line
     * chart gets 266 px.
     */
    private fun getMChartHeight(): Int {
        return height - getMTimeBarConfig().getHeight()
    }

    /**
     * The chart fills the frame, and the placeholder is added after it so that it draws on top,
     * centred at 100 by 69 dp.
     */
    init {
        addView(getMStockChart(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(getEmptyView())
        getEmptyView().updateLayoutParams<FrameLayout.LayoutParams> {
            height = DensityUtil.dpToPx(context, 69f)
            width = DensityUtil.dpToPx(context, 100f)
            gravity = Gravity.CENTER
        }
    }

    /**
     * Forces the cached label and time-bar colours to match the new theme, then redraws. Calling
     * this also creates those lazy configs if they do not exist yet.
     */
    override fun applySkin() {
        super.applySkin()
        getMLeftLabelConfig().setTextColor(ToastUtils.getThemeColor(context, R.color.y9))
        getMRightLabelConfig().setTextColor(ToastUtils.getThemeColor(context, R.color.y9))
        getMTimeBarConfig().labelTextColor = ToastUtils.getThemeColor(context, R.color.y9)
        getMStockChart().refresh()
    }


    /**
     * setKEntities writes data into this same ChartConfig object, and this method is what hands
     * that object to the StockChart.
     */
    fun initConfig() {
        getMStockChart().config = getMChartConfig()
    }

    /**
     * Line mode 1 is set before the data, so it applies when the chart refreshes below.
     */
    fun setKEntities(bean: Hk2cnBean?) {
        getMBarLineChartConfig().setLineMode(1)
        val list = mutableListOf<KEntity>()
        // Each kline adds exactly two consecutive entries: first the hk2sh value with shIndex,
        // then the hk2sz value with szIndex. A zero in either value adds two empty entries
        // instead, which keeps the pairing aligned.
        bean?.kline?.forEach { kline ->
            if (kline.hk2sh == 0.0 || kline.hk2sz == 0.0) {
                list.add(KEntity.obtainEmptyKEntity())
                list.add(KEntity.obtainEmptyKEntity())
            } else {
                // The date is parsed as yyyy-MM-dd in the China locale and divided by 1000, giving
                // a timestamp in seconds. A null date is passed on as an empty string.
                list.add(
                    KEntity(
                        DateUtils.parseToMillis(
                            kline.date ?: "",
                            "yyyy-MM-dd",
                            Locale.CHINA
                        ) / 1000,
                        kline.hk2sh, kline.shIndex,
                        0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0
                    )
                )
                list.add(
                    KEntity(
                        DateUtils.parseToMillis(
                            kline.date ?: "",
                            "yyyy-MM-dd",
                            Locale.CHINA
                        ) / 1000,
                        kline.hk2sz, kline.szIndex,
                        0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0
                    )
                )
            }
        }
        // A null bean or a null or empty kline list leaves the list empty. In that case the config
        // keeps its previous entities and only the placeholder is shown. A list made only of empty
        // entities still counts as data.
        if (list.isNotEmpty()) {
            getMChartConfig().setKEntities(list)
            getMStockChart().refresh()
            getEmptyView().visibility = GONE
        } else {
            getEmptyView().visibility = VISIBLE
        }
    }

    /**
     * Mirrors the Hk2cnBean overload, but uses line mode 2, the sh2hk and sz2hk values, and
     * hkIndex as the second value of both entries.
     */
    fun setKEntities(bean: Cn2hkBean?) {
        getMBarLineChartConfig().setLineMode(2)
        val list = mutableListOf<KEntity>()
        bean?.kline?.forEach { kline ->
            if (kline.sh2hk == 0.0 || kline.sz2hk == 0.0) {
                list.add(KEntity.obtainEmptyKEntity())
                list.add(KEntity.obtainEmptyKEntity())
            } else {
                list.add(
                    KEntity(
                        DateUtils.parseToMillis(
                            kline.date ?: "",
                            "yyyy-MM-dd",
                            Locale.CHINA
                        ) / 1000,
                        kline.sh2hk, kline.hkIndex,
                        0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0
                    )
                )
                // The second entry of the pair reuses hkIndex, the same value as the first entry.
                list.add(
                    KEntity(
                        DateUtils.parseToMillis(
                            kline.date ?: "",
                            "yyyy-MM-dd",
                            Locale.CHINA
                        ) / 1000,
                        kline.sz2hk, kline.hkIndex,
                        0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0
                    )
                )
            }
        }
        // On success, the data is set before the refresh so the redraw uses the new entities, and
        // the placeholder is hidden.
        if (list.isNotEmpty()) {
            getMChartConfig().setKEntities(list)
            getMStockChart().refresh()
            getEmptyView().visibility = GONE
        } else {
            getEmptyView().visibility = VISIBLE
        }
    }
}
