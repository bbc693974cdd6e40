package views.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.github.brivelio.StockChart
import com.github.brivelio.childchart.kchart.b0_2
import com.github.brivelio.childchart.kchart.x_2
import com.github.brivelio.entities.KEntity
import com.github.brivelio.g0_2
import com.github.brivelio.util.c_2
import com.dratebex.R
import skin.support.widget.SkinCompatFrameLayout
import utils.ToastUtils

/**
 * Compact intraday price line that pads the series to a fixed per-market point count and colours
 * the line by the sign of the day's change.
 */
@SuppressLint("CustomViewStyleable")
class MiniDayLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SkinCompatFrameLayout(context, attrs, 0) {
    /**
     * Lazy so the chart is only built on first use; it is added as a child in init, which forces
     * creation there.
     */
    private val mStockChart: StockChart by lazy {
        StockChart(context)
    }
    private val mChartConfig: g0_2 by lazy {
        g0_2().apply {
            g0(ToastUtils.getColor(context, R.color.p9))
            a(mKChartFactory)
            W0(false)
            Q0(false)
            M0(false)
            P0(false)
            J0(false)
            X0(ToastUtils.getThemeColor(context, R.color.q9))
            j0(ToastUtils.getThemeColor(context, R.color.R8))
            k0(ToastUtils.getThemeColor(context, R.color.Z8))
            t0(false)
            h0(0f)
            i0(0f)
        }
    }
    /**
     * The factory reads mKChartConfig, so the configs are resolved on first access and never in
     * declaration order.
     */
    private val mKChartFactory: b0_2 by lazy {
        b0_2(mStockChart, mKChartConfig)
    }
    private val mKChartConfig: x_2 by lazy {
        x_2().apply {
            // mChartHeight is read when this lazy first runs; it is set in init before addView, so
            // the attribute value applies only if nothing touches this config earlier.
            m(mChartHeight)
            S0(false)
            F0(x_2.b_2.e_2())
            Q0(c_2.a(context, 0.5f).toFloat())
            O0(ToastUtils.getThemeColor(context, R.color.Z8))
            P0(intArrayOf(ToastUtils.getThemeColor(context, R.color.a9), Color.parseColor("#00000000")))
            C0(null)
            V0(false)
            // isShowZeroLine is captured here once; later changes to the field do not reach the
            // config.
            W0(isShowZeroLine)
            c1(ToastUtils.getThemeColor(context, R.color.Z8))
            U0(false)
            l(0f)
            k(0f)
            T0(false)
        }
    }
    /**
     * Set by initConfig but never read inside this view.
     */
    private var isConfigChange = false
    private var isLand = false
    private var isShowZeroLine = true
    private var mChartHeight = 0
    private var mMarket = ""
    private var mPrecision = 0
    private var mGreyFlag = 0
    private var mClose = 0f
    private var mChgTag = 0

    init {
        // Default when no attributes are given; the styled attribute below overrides it.
        isShowZeroLine = true
        if (attrs != null) {
            val array =
                    context.obtainStyledAttributes(attrs, R.styleable.l)
            try {
                // Falls back to 80 pixels when the attribute is absent.
                mChartHeight = array.getDimension(R.styleable.l_m, 80f).toInt()
                isShowZeroLine = array.getBoolean(R.styleable.l_n, true)
            } finally {
                array.recycle()
            }
        }
        addView(mStockChart, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        mMarket = ""
        // A sentinel outside the usual flags, so the first initConfig call always records a
        // change.
        mGreyFlag = -99
    }

    override fun applySkin() {
        super.applySkin()
        mChartConfig.X0(ToastUtils.getThemeColor(context, R.color.q9))
        mChartConfig.j0(ToastUtils.getThemeColor(context, R.color.R8))
        mChartConfig.k0(ToastUtils.getThemeColor(context, R.color.Z8))
        mKChartConfig.c1(ToastUtils.getThemeColor(context, R.color.Z8))
        // Same colour choice as updateEqualPrice, reapplied because theme colours change with the
        // skin.
        if (mChgTag > 0) {
            mKChartConfig.O0(ToastUtils.getThemeColor(context, R.color.q9))
            mKChartConfig.P0(intArrayOf(ToastUtils.getThemeColor(context, R.color.r9), Color.parseColor("#00000000")))
        } else if (mChgTag < 0) {
            mKChartConfig.O0(ToastUtils.getThemeColor(context, R.color.R8))
            mKChartConfig.P0(intArrayOf(ToastUtils.getThemeColor(context, R.color.S8), Color.parseColor("#00000000")))
        } else {
            mKChartConfig.O0(ToastUtils.getThemeColor(context, R.color.Z8))
            mKChartConfig.P0(intArrayOf(ToastUtils.getThemeColor(context, R.color.a9), Color.parseColor("#00000000")))
        }
    }

    /**
     * Unlike OrderFiveDayView, this always reapplies the config and redraws, whether or not
     * anything changed.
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
        mStockChart.b()
    }

    /**
     * Mutates the caller's list: every entity's high, low, open and close become its price, and
     * padding entities are appended.
     */
    fun setKEntities(list: MutableList<KEntity>?, close: Double, chg: Double) {
        mClose = close.toFloat()
        if (list != null) {
            for (e in list) {
                // A missing price becomes 0.0, drawing a point at zero rather than skipping it.
                val price = e.price ?: 0.0
                e.highPrice = price
                e.lowPrice = price
                e.openPrice = price
                e.closePrice = price
            }
            // An empty or null list leaves the previous data, close and colour in place.
            if (list.isNotEmpty()) {
                // Size before padding; for example 30 points on "US" gets 100 empty entities to
                // reach 130, so the line stops partway across.
                val size = list.size
                // Pad with empty entities up to the market's fixed point count
                when (mMarket) {
                    "HKEX" -> if (mGreyFlag != 3) {
                        // Lists already at or above the target are left as they are; unknown
                        // markets get no padding.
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
                // The close must be stored before updateEqualPrice, which reads it back through
                // l().
                mChartConfig.l0(close)
                mChartConfig.F0(list)
                updateEqualPrice(chg)
            }
        }
    }


    /**
     * Picks the line and fill colours from the sign of chg relative to the stored base price;
     * redraws only when the sign changes.
     */
    private fun updateEqualPrice(chg: Double) {
        // A null base price is treated as 0.0.
        val basePrice = mChartConfig.l() ?: 0.0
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
        // Skips the colour update and redraw when the sign is unchanged, so repeated updates with
        // the same direction cost nothing.
        if (mChgTag != chgTag) {
            mChgTag = chgTag
            if (mChgTag > 0) {
                mKChartConfig.O0(ToastUtils.getThemeColor(context, R.color.q9))
                mKChartConfig.P0(intArrayOf(ToastUtils.getThemeColor(context, R.color.r9), Color.parseColor("#00000000")))
            } else if (mChgTag < 0) {
                mKChartConfig.O0(ToastUtils.getThemeColor(context, R.color.R8))
                mKChartConfig.P0(intArrayOf(ToastUtils.getThemeColor(context, R.color.S8), Color.parseColor("#00000000")))
            } else {
                mKChartConfig.O0(ToastUtils.getThemeColor(context, R.color.Z8))
                mKChartConfig.P0(intArrayOf(ToastUtils.getThemeColor(context, R.color.a9), Color.parseColor("#00000000")))
            }
            mStockChart.b()
        }
    }
}
