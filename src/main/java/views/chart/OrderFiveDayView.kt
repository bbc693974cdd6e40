/*
 * Draws a five-day price line with labels for the highest and lowest values, and shows a
 * placeholder image over the chart when there is no data. The chart, config and factory are built
 * through the same lazy chain. The label formatter reads mPrecision each time it runs. initConfig
 * attaches the config only when the market, precision or grey flag changed. setKEntities flattens
 * the prices, hands them to the chart and then toggles the placeholder according to whether the
 * list is empty.
 */
package views.chart

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.github.brivelio.StockChart
import com.github.brivelio.childchart.kchart.KChartFactory
import com.github.brivelio.childchart.kchart.KChartAxis
import com.github.brivelio.entities.KEntity
import com.github.brivelio.ChartConfig
import com.github.brivelio.util.DensityUtil
import com.github.brivelio.util.NumberFormatter
import com.dratebex.R
import skin.support.widget.SkinCompatFrameLayout
import utils.ToastUtils

@SuppressLint("CustomViewStyleable")
class OrderFiveDayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SkinCompatFrameLayout(context, attrs, 0) {
    private val mStockChart: StockChart by lazy {
        StockChart(context)
    }
    /**
     * The placeholder starts hidden. setKEntities shows it for an empty list.
     */
    private val emptyView by lazy {
        View(context).apply {
            setBackgroundResource(R.mipmap.a9)
            visibility = View.GONE
        }
    }
    private val mChartConfig: ChartConfig by lazy {
        ChartConfig().apply {
            setBackgroundColor(ToastUtils.getColor(context, R.color.p9))
            addChildCharts(mKChartFactory)
            setHighlightEnabled(false)
            setScrollable(false)
            setScaleable(false)
            setOverScrollAble(false)
            setShowHighlightHorizontalLine(false)
            setFlingEnabled(false)
            setChartPaddingLeft(0)
            setChartPaddingRight(0)
        }
    }
    private val mKChartFactory: KChartFactory by lazy {
        KChartFactory(mStockChart, mKChartConfig)
    }
    /**
     * This block reads mChartHeight at first access, which happens in initConfig after init has
     * set the value.
     */
    private val mKChartConfig: KChartAxis by lazy {
        KChartAxis().apply {
            setHeight(mChartHeight)
            setLineChartStrokeWidth(DensityUtil.dpToPx(context, 1f).toFloat())
            setLineChartColor(ToastUtils.getThemeColor(context, R.color.y9))
            setShowAvgPriceLine(false)
            setKChartType(KChartAxis.KChartStyle.LineStyle(mHighestAndLowestLabelConfig))
            setIndex(null)
            setShowLatestPriceLine(false)
            setShowPreCloseLine(false)
            setShowHighlightLabels(false)
            setPaddingTop(DensityUtil.dpToPx(context, 6f).toFloat())
            setPaddingBottom(DensityUtil.dpToPx(context, 6f).toFloat())
            setShowHighlightDot(false)
            setShowHighlightLabels(false)
        }
    }
    /**
     * The formatter lambda reads mPrecision each time a label is drawn, so a later initConfig with
     * a new precision affects the next refresh.
     */
    private val mHighestAndLowestLabelConfig by lazy {
        KChartAxis.HighestLowestLabelConfig(
            { value: Double ->
                NumberFormatter.formatPrice(value, mPrecision)
            },
            ToastUtils.getThemeColor(context, R.color.V3),
            DensityUtil.dpToPx(context, 11f),
            DensityUtil.dpToPx(context, 1f),
            DensityUtil.dpToPx(context, 8f)
        )
    }
    private var isConfigChange = false
    private var isLand = false
    private var mChartHeight = 0
    private var mMarket = ""
    private var mPrecision = 0
    private var mGreyFlag = 0

    init {
        if (attrs != null) {
            val array =
                    context.obtainStyledAttributes(attrs, R.styleable.l)
            try {
                // The fallback is 80 pixels, truncated to an Int.
                mChartHeight = array.getDimension(R.styleable.l_m, 80f).toInt()
            } finally {
                array.recycle()
            }
        }
        addView(mStockChart, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(emptyView)
        mMarket = ""
        // The value -99 makes the first initConfig call with the default flag of 3 count as a
        // change.
        mGreyFlag = -99
    }

    /**
     * Updates the line colour and, if the chart type has a label config, the label text colour. It
     * then redraws.
     */
    override fun applySkin() {
        super.applySkin()
        mKChartConfig.setLineChartColor(ToastUtils.getThemeColor(context, R.color.y9))
        mKChartConfig.getKChartType().getLabelConfig()?.setTextColor(ToastUtils.getThemeColor(context, R.color.V3))
        mStockChart.refresh()
    }

    /**
     * Resizing the placeholder, attaching the config and refreshing happen only when at least one
     * setting changed. A repeated call with the same values does nothing beyond storing isLand.
     */
    fun initConfig(market: String, precision: Int = 3, greyFlag: Int = 3, isLand: Boolean = false) {
        isConfigChange = false
        this.isLand = isLand
        if (mMarket != market) {
            mMarket = market
            isConfigChange = true
        }
        if (mPrecision != precision) {
            mPrecision = precision
            isConfigChange = true
        }
        if (mGreyFlag != greyFlag) {
            mGreyFlag = greyFlag
            isConfigChange = true
        }
        if (isConfigChange) {
            // The cast relies on emptyView having been added in init, which gives it frame layout
            // params to change.
            val params = emptyView.layoutParams as FrameLayout.LayoutParams
            params.height = DensityUtil.dpToPx(context, 69f)
            params.width = DensityUtil.dpToPx(context, 100f)
            params.gravity = Gravity.CENTER
            emptyView.layoutParams = params
            mStockChart.setConfig(mChartConfig)
            mStockChart.refresh()
        }
    }

    /**
     * Sets high, low, open and close of every entity to its price, with null read as 0.0, so the
     * chart draws a single line. A null list is ignored entirely. An empty list is still handed to
     * the chart.
     */
    fun setKEntities(list: MutableList<KEntity>?) {
        if (list != null) {
            for (e in list) {
                val price = e.price ?: 0.0
                e.setHighPrice(price)
                e.setLowPrice(price)
                e.setOpenPrice(price)
                e.setClosePrice(price)
            }
            mChartConfig.setKEntities(list)
            mStockChart.refresh()
            // The placeholder is shown only for an empty list. A null list leaves it as it was.
            if (list.isNotEmpty()) {
                emptyView.visibility = View.GONE
            } else {
                emptyView.visibility = View.VISIBLE
            }
        }
    }
}
