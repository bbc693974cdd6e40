package views.chart

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.github.brivelio.StockChart
import com.github.brivelio.childchart.kchart.b0_2
import com.github.brivelio.childchart.kchart.x_2
import com.github.brivelio.entities.KEntity
import com.github.brivelio.g0_2
import com.github.brivelio.util.c_2
import com.github.brivelio.util.f_2
import com.dratebex.R
import skin.support.widget.SkinCompatFrameLayout
import utils.ToastUtils

/**
 * Small line chart that shows a placeholder image when given an empty list.
 */
@SuppressLint("CustomViewStyleable")
class OrderFiveDayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SkinCompatFrameLayout(context, attrs, 0) {
    private val mStockChart: StockChart by lazy {
        StockChart(context)
    }
    private val emptyView by lazy {
        View(context).apply {
            setBackgroundResource(R.mipmap.a9)
            visibility = View.GONE
        }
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
            t0(false)
            h0(0f)
            i0(0f)
        }
    }
    private val mKChartFactory: b0_2 by lazy {
        b0_2(mStockChart, mKChartConfig)
    }
    /**
     * Also configures highest and lowest price labels formatted with mPrecision.
     */
    private val mKChartConfig: x_2 by lazy {
        x_2().apply {
            m(mChartHeight)
            K0(c_2.a(context, 1f).toFloat())
            J0(ToastUtils.getThemeColor(context, R.color.y9))
            S0(false)
            F0(x_2.b_2.d_2(mHighestAndLowestLabelConfig))
            C0(null)
            V0(false)
            W0(false)
            U0(false)
            l(c_2.a(context, 6f).toFloat())
            k(c_2.a(context, 6f).toFloat())
            T0(false)
            U0(false)
            Z0(true)
            m0(500L)
        }
    }
    /**
     * The formatter reads mPrecision each time it runs, so a later initConfig precision applies to
     * the labels.
     */
    private val mHighestAndLowestLabelConfig by lazy {
        x_2.a_2(
            { value: Double ->
                f_2.d(value, mPrecision)
            },
            ToastUtils.getThemeColor(context, R.color.V3),
            c_2.a(context, 11f),
            c_2.a(context, 1f),
            c_2.a(context, 8f)
        )
    }
    private var isConfigChange = false
    private var isLand = false
    private var mChartHeight = 0
    private var mMarket = ""
    private var mPrecision = 0
    private var mGreyFlag = 0

    /**
     * Unlike MiniDayLineView, no zero-line attribute is read here.
     */
    init {
        if (attrs != null) {
            val array =
                    context.obtainStyledAttributes(attrs, R.styleable.l)
            try {
                mChartHeight = array.getDimension(R.styleable.l_m, 80f).toInt()
            } finally {
                array.recycle()
            }
        }
        addView(mStockChart, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Added after the chart so the placeholder draws above it.
        addView(emptyView)
        mMarket = ""
        // A sentinel that guarantees the first initConfig call counts as a change and sets up the
        // chart.
        mGreyFlag = -99
    }

    override fun applySkin() {
        super.applySkin()
        mKChartConfig.J0(ToastUtils.getThemeColor(context, R.color.y9))
        // The label config may be absent, in which case only the line colour is refreshed.
        mKChartConfig.N().a()?.g(ToastUtils.getThemeColor(context, R.color.V3))
        mStockChart.b()
    }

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
        // Layout and chart config are applied only when market, precision or grey flag changed;
        // setKEntities before the first such call draws with no config set.
        if (isConfigChange) {
            // The cast relies on emptyView having been added to this FrameLayout in init, which
            // gives it FrameLayout params.
            val params = emptyView.layoutParams as FrameLayout.LayoutParams
            params.height = c_2.a(context, 69f)
            params.width = c_2.a(context, 100f)
            params.gravity = Gravity.CENTER
            emptyView.layoutParams = params
            mStockChart.setConfig(mChartConfig)
            mStockChart.b()
        }
    }

    /**
     * Overwrites each entity's high, low, open and close with its price; a null list is ignored
     * and keeps the current state.
     */
    fun setKEntities(list: MutableList<KEntity>?) {
        if (list != null) {
            for (e in list) {
                val price = e.price ?: 0.0
                e.highPrice = price
                e.lowPrice = price
                e.openPrice = price
                e.closePrice = price
            }
            // Data is set and redrawn even when empty, clearing the old line before the
            // placeholder shows.
            mChartConfig.F0(list)
            mStockChart.b()
            if (list.isNotEmpty()) {
                emptyView.visibility = View.GONE
            } else {
                emptyView.visibility = View.VISIBLE
            }
        }
    }
}
