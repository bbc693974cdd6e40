/*
 * A FrameLayout that draws a profit-rate line chart over a time bar, shows a centred placeholder
 * when there are fewer than two points, and positions two dot views at highlight coordinates.
 * Lazily built configs wire together: mChartConfig pulls in both child-chart factories, which pull
 * in the axis and label configs on first access. The constructor's init adds the views, initConfig
 * sizes them and hands the config to the chart, and the data setters then load entities and
 * y-bounds. Highlight events are translated into HighlightCallback move and cancel calls, and skin
 * changes reapply the themed colours.
 */
package views.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import bean.DayProfitBean
import bean.MDDResult
import app.chart.TimeBarChart
import com.github.brivelio.R
import com.github.brivelio.StockChart
import com.github.brivelio.childchart.kchart.KChartFactory
import com.github.brivelio.childchart.kchart.KChartAxis
import com.github.brivelio.childchart.timebar.TimeBarConfig
import com.github.brivelio.entities.Highlight
import com.github.brivelio.entities.KEntity
import com.github.brivelio.ChartConfig
import com.github.brivelio.util.DensityUtil
import com.github.brivelio.util.NumberFormatter
import com.github.brivelio.util.ValueRange
import listener.ChartListener
import skin.support.widget.SkinCompatFrameLayout
import utils.LineSize
import utils.TextColor
import utils.ThemeColor

@SuppressLint("CustomViewStyleable")
class DayProfitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SkinCompatFrameLayout(context, attrs, 0), ChartListener,
    KChartAxis.KChartCallback {
    /**
     * Receives highlight results from onHighlight and onHighlightEnd. When it is null, highlight
     * handling does nothing.
     */
    var highlightCallback: HighlightCallback? = null
        set(value) {
            field = value
        }
    /**
     * Placeholder that stays hidden while there are at least two entities. initConfig sizes it to
     * 100x69dp and centres it.
     */
    private val emptyView: View by lazy {
        View(context).apply {
            setBackgroundResource(com.dratebex.R.mipmap.a9)
            visibility = View.GONE
        }
    }

    /**
     * Its first access is the addView in init, so the chart is created during construction.
     */
    private val mStockChart: StockChart by lazy { StockChart(context) }

    /**
     * The filled dot is added after the hollow one, so it draws on top. Both stay GONE until
     * coordinate places them.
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
     * Sets up a fixed, non-interactive viewport apart from touch highlighting. It has no
     * horizontal grid and four vertical grid lines, which the data setters switch between 4 and 0.
     */
    private val mChartConfig: ChartConfig by lazy {
        ChartConfig().apply {
            setBackgroundColor(context.ThemeColor(com.dratebex.R.color.p9))
            addChildCharts(mKChartFactory, mTimeBarFactory)
            setVerticalGridLineStrokeWidth(1f)
            setVerticalGridLineColor(context.TextColor(com.dratebex.R.color.U7))
            setHorizontalGridLineCount(0)
            setVerticalGridLineCount(4)
            setScrollable(false)
            setScaleable(false)
            setOverScrollAble(false)
            setShowHighlightHorizontalLine(true)
            setShowHighlightVerticalLine(false)
            setHighlightOnTouch(true)
            setHighlightHorizontalLineColor(context.TextColor(com.dratebex.R.color.V4))
            setFlingEnabled(false)
            setChartPaddingLeft(DensityUtil.dpToPx(context, 34f))
            setChartPaddingRight(DensityUtil.dpToPx(context, 1f))
        }
    }
    private val mKChartFactory: KChartFactory by lazy {
        KChartFactory(mStockChart, mKChartConfig)
    }

    /**
     * The line chart is 148dp tall with 6dp top and bottom padding. Its y bounds are left unset
     * here and are set only by setKEntities or setData. Registering this view as the callback
     * routes highlight events to onHighlight.
     */
    private val mKChartConfig: KChartAxis by lazy {
        KChartAxis().apply {
            setHeight(DensityUtil.dpToPx(context, 148f))
            setLineChartStrokeWidth(DensityUtil.dpToPx(context, 0.8f))
            setLineChartColor(Color.parseColor("#2174F3"))
            setShowAvgPriceLine(true)
            setAvgPriceLineColor(Color.parseColor("#EB5350"))
            setAvgPriceLineStrokeWidth(DensityUtil.dpToPx(context, 0.8f))
            setKChartType(KChartAxis.KChartStyle.LineStyle(null))
            setIndex(null)
            setShowLatestPriceLine(false)
            setShowPreCloseLine(false)
            setShowHighlightDot(true)
            setShowHighlightLabels(true)
            setHighlightDotColor(context.TextColor(com.dratebex.R.color.V3))
            setHighlightDotBorderColor(context.TextColor(com.dratebex.R.color.j))
            setLeftLabelConfig(mLeftLabelConfig)
            setPaddingTop(DensityUtil.dpToPx(context, 6f))
            setPaddingBottom(DensityUtil.dpToPx(context, 6f))
            setKChartCallback(this@DayProfitView)
            setHighlightLabelLeft(null)
        }
    }

    private val mLeftLabelConfig: KChartAxis.AxisLabelConfig by lazy {
        KChartAxis.AxisLabelConfig(
            5,
            {
                // Values are fractions, so 0.0523 is labelled as 5.23 before the "%" is appended,
                // rounded to two decimals.
                NumberFormatter.formatPrice(it * 100, 2) + "%"
            },
            DensityUtil.dpToPx(context, 11f),
            context.TextColor(com.dratebex.R.color.V4),
            1f.LineSize(),
            DensityUtil.dpToPx(context, 0f),
            DensityUtil.dpToPx(context, 2f),
            false
        )
    }

    private val mTimeBarFactory: TimeBarChart by lazy {
        TimeBarChart(mStockChart, mTimeBarConfig)
    }

    private val mTimeBarConfig: TimeBarConfig by lazy {
        TimeBarConfig().apply {
            labelTextSize = DensityUtil.dpToPx(context, 11f).toFloat()
            setHeight(DensityUtil.dpToPx(context, 20f))
            labelTextColor = context.TextColor(com.dratebex.R.color.V4)
            backgroundColor = context.ThemeColor(com.dratebex.R.color.p9)
            highlightLabelBackgroundColor = context.TextColor(com.dratebex.R.color.i9)
            highlightLabelTextSize = DensityUtil.dpToPx(context, 11f).toFloat()
        }
    }


    /**
     * This must run after init, because each cast expects layoutParams that FrameLayout generated
     * in addView; before that they are null. This is also the only place the chart receives
     * mChartConfig.
     */
    fun initConfig(marketType: String) {
        mTimeBarConfig.style = TimeBarConfig.TimeBarStyle.TimeBarSetup(marketType)
        //设置高亮点大小
        val highlightSize = DensityUtil.dpToPx(context, 4f)

        dot.apply {
            (layoutParams as FrameLayout.LayoutParams).also {
                it.width = highlightSize
                it.height = highlightSize
                layoutParams = it
            }
        }

        dotHollow.apply {
            (layoutParams as FrameLayout.LayoutParams).also {
                it.width = highlightSize
                it.height = highlightSize
                layoutParams = it
            }
        }

        emptyView.apply {
            (layoutParams as FrameLayout.LayoutParams).also {
                it.height = DensityUtil.dpToPx(context, 69f)
                it.width = DensityUtil.dpToPx(context, 100f)
                it.gravity = Gravity.CENTER
                layoutParams = it
            }
        }

        mStockChart.setConfig(mChartConfig)
        mStockChart.refresh()
    }


    /**
     * Only the axis dot colours, label and time-bar text colours, and grid colour are re-read from
     * the current skin. The refresh then redraws with them.
     */
    override fun applySkin() {
        super.applySkin()
        mKChartConfig.run {
            setHighlightDotColor(context.TextColor(com.dratebex.R.color.V3))
            setHighlightDotBorderColor(context.TextColor(com.dratebex.R.color.j))
        }

        mLeftLabelConfig.run {
            setTextColor(context.TextColor(com.dratebex.R.color.V4))
        }

        mTimeBarConfig.run {
            labelTextColor = context.TextColor(com.dratebex.R.color.V4)
        }
        mChartConfig.run {
            setVerticalGridLineColor(context.TextColor(com.dratebex.R.color.U7))
        }
        mStockChart.refresh()
    }

    /**
     * Centres each dot on (x, y): a 12px-wide dot at x = 100 lands at 94. The y offset also uses
     * width, which matches only because initConfig makes the dots square.
     */
    override fun coordinate(x: Float, y: Float) {
        dot.x = x - dot.width / 2f
        dot.y = y - dot.width / 2f

        dotHollow.x = x - dotHollow.width / 2f
        dotHollow.y = y - dotHollow.width / 2f
        dot.visibility = View.VISIBLE
        dotHollow.visibility = View.VISIBLE
    }

    override fun onHighlightBegin() {
    }

    /**
     * Clamps the touched index into the range of real entities. With start 2 and end 9, a touch at
     * 0 maps to 2, a touch at 12 maps to 9, and a touch at 5 stays 5. The clamped entity and its
     * predecessor (null at index 0) go to move.
     */
    override fun onHighlight(highlight: Highlight) {
        if (highlightCallback != null) {
            val datas = mChartConfig.getKEntities()
            // A result of -1 means the chart reports no real entity. That sends control to the
            // cancel branch below.
            var start = mStockChart.findFirstRealEntityIdx() ?: -1
            var end = mStockChart.findLastRealEntityIdx() ?: -1
            val l = highlight.idx
            var idx = -1

            if (start > -1) {

                start = if (l < start) start else l
                end = if (start > end) end else start

                if (highlightCallback != null) {
                    idx = end
                    highlightCallback?.move(datas[idx], if (idx > 0) datas[idx - 1] else null)
                }
            } else {
                highlightCallback?.cancel(mChartConfig.getKEntities().lastOrNull())
            }
        }
    }


    /**
     * Hands the last loaded entity, or null when there are none, to cancel.
     */
    override fun onHighlightEnd() {
        highlightCallback?.cancel(mChartConfig.getKEntities().lastOrNull())
    }


    fun onResume() {
        mStockChart.resume()
    }

    fun onPause() {
        mStockChart.pause()
    }


    fun onDestroy() {
        mStockChart.destroy()
        mStockChart.destroy()
    }

    /**
     * move receives the highlighted entity and the one before it, which is null for the first.
     * cancel receives the last entity, or null.
     */
    interface HighlightCallback {
        fun move(entity: KEntity, preEntity: KEntity?)
        fun cancel(entity: KEntity?)
    }

    /**
     * Add order sets the stacking: the chart at the bottom, then the hollow dot, then the filled
     * dot, with the placeholder on top.
     */
    init {
        addView(mStockChart, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(dotHollow)
        addView(dot)
        addView(emptyView)
    }

    /**
     * 更新数据
     */
    fun setKEntities(data: List<DayProfitBean>?) {
        // Each bean becomes one entity whose remaining price fields are filled with profitRate and
        // whose trailing fields are zero. A null list yields an empty list.
        val kEntities = data?.map {
            KEntity(
                it.time,
                it.profitRate,
                it.indexGain,
                it.profitRate,
                it.profitRate,
                it.profitRate,
                it.profitRate,
                0.0,
                0.0,
                0
            )
        } ?: mutableListOf()

        // A single point counts as empty, just like no points. The chart is cleared, grid lines
        // are removed, and the placeholder is shown.
        if (kEntities.size > 1) {
            mChartConfig.setKEntities(kEntities)
            // Null close or avgPrice values count as 0 when the bounds are computed. As a result,
            // 0 always falls inside the range when any value is null.
            val close = kEntities.map {
                it.close ?: 0.0
            }
            val avgPrice = kEntities.map {
                it.avgPrice ?: 0.0
            }
            val range = ValueRange.percentBounds(close, avgPrice)
            // The range from ValueRange.percentBounds is divided by 100 before it is stored, so it is kept as a
            // fraction, matching the left labels that multiply by 100 and append "%".
            mKChartConfig.setYValueMax((range.first / 100.0).toFloat())
            mKChartConfig.setYValueMin((range.second / 100.0).toFloat())
            mChartConfig.setVerticalGridLineCount(4)
            emptyView.visibility = View.GONE
        } else {
            mChartConfig.setKEntities(emptyList())
            mChartConfig.setVerticalGridLineCount(0)
            emptyView.visibility = View.VISIBLE
        }
        mStockChart.refresh()
    }

    /**
     * Takes ready-made entities rather than beans and follows the same under-two-points rule as
     * setKEntities. Unlike that method, it also enables the marked range.
     */
    fun setData(
        profitRates: List<KEntity>, showMDDRate: Boolean? = null
    ) {
        // Once enabled by this call, the mark range stays on. The indices it uses come from
        // updateMDD.
        mKChartConfig.setShowMarkRange(true)

        // Passing null keeps whatever average-line visibility was set before. It starts as true
        // from mKChartConfig.
        if (showMDDRate != null) {
            mKChartConfig.setShowAvgPriceLine(showMDDRate)
        }

        if (profitRates.size > 1) {
            val close = profitRates.map {
                it.close ?: 0.0
            }
            val avgPrice = profitRates.map {
                it.avgPrice ?: 0.0
            }
            // The bounds are stored as fractions, as in setKEntities. For example, a percent bound
            // of 12.5 becomes 0.125.
            val range = ValueRange.percentBounds(close, avgPrice)
            mKChartConfig.setYValueMax((range.first / 100.0).toFloat())
            mKChartConfig.setYValueMin((range.second / 100.0).toFloat())
            mChartConfig.setKEntities(profitRates)
            mChartConfig.setVerticalGridLineCount(4)
            emptyView.visibility = View.GONE
        } else {
            mChartConfig.setKEntities(emptyList())
            mChartConfig.setVerticalGridLineCount(0)
            emptyView.visibility = View.VISIBLE
        }
        mStockChart.refresh()
    }


    /**
     * Passing null leaves the previous mark indices in place and skips the refresh.
     */
    fun updateMDD(mddResult: MDDResult?) {
        mddResult?.apply {
            mKChartConfig.setMarkStartIndex(startIndex)
            mKChartConfig.setMarkEndIndex(endIndex)
            mStockChart.refresh()

        }
    }

}
