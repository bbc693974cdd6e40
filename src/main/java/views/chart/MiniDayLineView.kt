/*
 * Draws a compact, non-interactive intraday price chart whose line and fill colours follow whether
 * the latest change is above, below or equal to the previous close. The chart config, the
 * child-chart factory and the axis config are lazy and depend on each other: mChartConfig adds
 * mKChartFactory, which wraps mStockChart and mKChartConfig. Nothing is drawn until initConfig
 * attaches mChartConfig to the chart. setKEntities then flattens the prices, pads the list to a
 * fixed length for some markets and passes it on to updateEqualPrice. That method picks the
 * colours and redraws. applySkin reapplies the theme colours for the current sign, which is kept
 * in mChgTag.
 */
package views.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.github.brivelio.StockChart
import com.github.brivelio.childchart.kchart.KChartFactory
import com.github.brivelio.childchart.kchart.KChartAxis
import com.github.brivelio.entities.KEntity
import com.github.brivelio.ChartConfig
import com.github.brivelio.util.DensityUtil
import com.dratebex.R
import skin.support.widget.SkinCompatFrameLayout
import utils.ToastUtils

@SuppressLint("CustomViewStyleable")
class MiniDayLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SkinCompatFrameLayout(context, attrs, 0) {
    private val mStockChart: StockChart by lazy {
        StockChart(context)
    }
    /**
     * Reading this property first builds mKChartFactory and then mKChartConfig. The first access
     * comes from initConfig, after init has read the attributes that the axis config needs.
     */
    private val mChartConfig: ChartConfig by lazy {
        ChartConfig().apply {
            setBackgroundColor(ToastUtils.getColor(context, R.color.p9))
            addChildCharts(mKChartFactory)
            setHighlightEnabled(false)
            setScrollable(false)
            setScaleable(false)
            setOverScrollAble(false)
            setShowHighlightHorizontalLine(false)
            setHighlightTextBackgroundColor(ToastUtils.getThemeColor(context, R.color.q9))
            setHighlightTextColor(ToastUtils.getThemeColor(context, R.color.R8))
            setGridLineColor(ToastUtils.getThemeColor(context, R.color.Z8))
            setFlingEnabled(false)
            setChartPaddingLeft(0)
            setChartPaddingRight(0)
        }
    }
    private val mKChartFactory: KChartFactory by lazy {
        KChartFactory(mStockChart, mKChartConfig)
    }
    /**
     * This block reads mChartHeight and isShowZeroLine only once, at first access. Values that
     * init assigns after that point would not reach the axis.
     */
    private val mKChartConfig: KChartAxis by lazy {
        KChartAxis().apply {
            setHeight(mChartHeight)
            setShowAvgPriceLine(false)
            setKChartType(KChartAxis.KChartStyle.AreaStyle(null))
            setLineChartStrokeWidth(DensityUtil.dpToPx(context, 0.5f).toFloat())
            setLineChartColor(ToastUtils.getThemeColor(context, R.color.Z8))
            // The area fill runs from the theme colour to fully transparent.
            setLineChartFillColors(intArrayOf(ToastUtils.getThemeColor(context, R.color.a9), Color.parseColor("#00000000")))
            setIndex(null)
            setShowLatestPriceLine(false)
            setShowPreCloseLine(isShowZeroLine)
            setPreCloseLineColor(ToastUtils.getThemeColor(context, R.color.Z8))
            setShowHighlightLabels(false)
            setPaddingTop(0f)
            setPaddingBottom(0f)
            setShowHighlightDot(false)
        }
    }
    private var isConfigChange = false
    private var isLand = false
    private var isShowZeroLine = true
    private var mChartHeight = 0
    private var mMarket = ""
    private var mPrecision = 0
    private var mGreyFlag = 0
    private var mClose = 0f
    /**
     * Holds the sign of the last change compared with the previous close: 1 above, -1 below, 0
     * equal. It starts at 0, which matches the neutral colours set in mKChartConfig.
     */
    private var mChgTag = 0

    init {
        isShowZeroLine = true
        if (attrs != null) {
            val array =
                    context.obtainStyledAttributes(attrs, R.styleable.l)
            try {
                // The fallback is 80 pixels, because getDimension returns pixels. toInt() drops
                // the fraction.
                mChartHeight = array.getDimension(R.styleable.l_m, 80f).toInt()
                isShowZeroLine = array.getBoolean(R.styleable.l_n, true)
            } finally {
                array.recycle()
            }
        }
        addView(mStockChart, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        mMarket = ""
        // The value -99 makes the first initConfig call with a real grey flag register as a
        // change.
        mGreyFlag = -99
    }

    /**
     * Sets the theme colours again after a skin switch. It picks the line and fill pair from
     * mChgTag with the same mapping as updateEqualPrice, so the current up, down or flat state is
     * kept.
     */
    override fun applySkin() {
        super.applySkin()
        mChartConfig.setHighlightTextBackgroundColor(ToastUtils.getThemeColor(context, R.color.q9))
        mChartConfig.setHighlightTextColor(ToastUtils.getThemeColor(context, R.color.R8))
        mChartConfig.setGridLineColor(ToastUtils.getThemeColor(context, R.color.Z8))
        mKChartConfig.setPreCloseLineColor(ToastUtils.getThemeColor(context, R.color.Z8))
        if (mChgTag > 0) {
            mKChartConfig.setLineChartColor(ToastUtils.getThemeColor(context, R.color.q9))
            mKChartConfig.setLineChartFillColors(intArrayOf(ToastUtils.getThemeColor(context, R.color.r9), Color.parseColor("#00000000")))
        } else if (mChgTag < 0) {
            mKChartConfig.setLineChartColor(ToastUtils.getThemeColor(context, R.color.R8))
            mKChartConfig.setLineChartFillColors(intArrayOf(ToastUtils.getThemeColor(context, R.color.S8), Color.parseColor("#00000000")))
        } else {
            mKChartConfig.setLineChartColor(ToastUtils.getThemeColor(context, R.color.Z8))
            mKChartConfig.setLineChartFillColors(intArrayOf(ToastUtils.getThemeColor(context, R.color.a9), Color.parseColor("#00000000")))
        }
    }

    /**
     * Stores the market, precision and grey flag, and sets isConfigChange when any of them differs
     * from the stored value. Unlike the five-day view, it attaches the config and refreshes on
     * every call. The market and grey flag chosen here decide how setKEntities pads the list.
     */
    fun initConfig(market: String, precision: Int = 2, greyFlag: Int = 3, isLand: Boolean) {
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
        mStockChart.setConfig(mChartConfig)
        mStockChart.refresh()
    }

    /**
     * Turns each entity into a flat point by setting high, low, open and close to its price, with
     * a null price read as 0.0. This changes the caller's list and may append to it. A null list
     * only updates mClose. An empty list reaches neither the chart nor updateEqualPrice.
     */
    fun setKEntities(list: MutableList<KEntity>?, close: Double, chg: Double) {
        mClose = close.toFloat()
        if (list != null) {
            for (e in list) {
                val price = e.price ?: 0.0
                e.setHighPrice(price)
                e.setLowPrice(price)
                e.setOpenPrice(price)
                e.setClosePrice(price)
            }
            if (list.isNotEmpty()) {
                // The size is taken before padding, so each loop appends exactly enough entries to
                // reach the target.
                val size = list.size
                // Pad with empty entities up to the market's fixed point count
                when (mMarket) {
                    "HKEX" -> if (mGreyFlag != 3) {
                        // For HKEX the target is 45 points unless the grey flag is 3, in which
                        // case it is 110. For example, 30 entries with flag 3 get 80 empty entries
                        // appended. A market not named in this when is left unpadded.
                        if (size < 45) {
                            for (i in size until 45) {
                                list.add(KEntity.obtainEmptyKEntity())
                            }
                        }
                    } else {
                        if (size < 110) {
                            for (i in size until 110) {
                                list.add(KEntity.obtainEmptyKEntity())
                            }
                        }
                    }
                    "US" -> if (size < 130) {
                        // With 100 US entries, 30 empty entries are added, for a total of 130.
                        for (i in size until 130) {
                            list.add(KEntity.obtainEmptyKEntity())
                        }
                    }
                    "SZSE" -> if (size < 80) {
                        for (i in size until 80) {
                            list.add(KEntity.obtainEmptyKEntity())
                        }
                    }
                    "SSE" -> if (size < 80) {
                        for (i in size until 80) {
                            list.add(KEntity.obtainEmptyKEntity())
                        }
                    }
                }
                // The previous close must be set before updateEqualPrice, because that method
                // reads it back as the base price.
                mChartConfig.setPreClosePrice(close)
                mChartConfig.setKEntities(list)
                updateEqualPrice(chg)
            }
        }
    }


    /**
     * Picks the line and fill colours from the sign of chg relative to the stored base price,
     * then redraws the chart with the new entities.
     */
    private fun updateEqualPrice(chg: Double) {
        // A missing previous close counts as 0.0.
        val basePrice = mChartConfig.getPreClosePrice() ?: 0.0
        // Compares chg directly with the previous close. For example, close 10.0 with chg 10.5
        // gives 1, 9.8 gives -1 and 10.0 gives 0.
        val chgTag = when {
            chg > basePrice -> {
                1
            }
            chg < basePrice -> {
                -1
            }
            else -> {
                0
            }
        }
        // The colours change only when the sign does.
        if (mChgTag != chgTag) {
            // Each sign has its own line colour and fill-start colour.
            mChgTag = chgTag
            if (mChgTag > 0) {
                mKChartConfig.setLineChartColor(ToastUtils.getThemeColor(context, R.color.q9))
                mKChartConfig.setLineChartFillColors(intArrayOf(ToastUtils.getThemeColor(context, R.color.r9), Color.parseColor("#00000000")))
            } else if (mChgTag < 0) {
                mKChartConfig.setLineChartColor(ToastUtils.getThemeColor(context, R.color.R8))
                mKChartConfig.setLineChartFillColors(intArrayOf(ToastUtils.getThemeColor(context, R.color.S8), Color.parseColor("#00000000")))
            } else {
                mKChartConfig.setLineChartColor(ToastUtils.getThemeColor(context, R.color.Z8))
                mKChartConfig.setLineChartFillColors(intArrayOf(ToastUtils.getThemeColor(context, R.color.a9), Color.parseColor("#00000000")))
            }
        }
        // Redraws even when the colours did not change, so the new entities still appear.
        mStockChart.refresh()
    }
}
