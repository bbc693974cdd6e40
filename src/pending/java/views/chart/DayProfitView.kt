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
import com.github.brivelio.childchart.kchart.b0_2
import com.github.brivelio.childchart.kchart.x_2
import com.github.brivelio.childchart.timebar.a_2
import com.github.brivelio.entities.Highlight
import com.github.brivelio.entities.KEntity
import com.github.brivelio.g0_2
import com.github.brivelio.util.c_2
import com.github.brivelio.util.f_2
import com.github.brivelio.util.g_2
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
    x_2.d_2 {
    var highlightCallback: HighlightCallback? = null
        set(value) {
            field = value
        }
    private val emptyView: View by lazy {
        View(context).apply {
            setBackgroundResource(com.dratebex.R.mipmap.a9)
            visibility = View.GONE
        }
    }

    private val mStockChart: StockChart by lazy { StockChart(context) }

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
    private val mChartConfig: g0_2 by lazy {
        g0_2().apply {
            g0(context.ThemeColor(com.dratebex.R.color.p9))
            a(mKChartFactory, mTimeBarFactory)
            r0(1f)
            p0(context.TextColor(com.dratebex.R.color.U7))
            s0(0)
            o0(4)
            B0 {
                // This value is computed lazily from the K chart height divided by o() + 1, so it
                // follows later changes to either one.
                mKChartConfig.c().toFloat() / (o() + 1)
            }
            Q0(false)
            M0(false)
            P0(false)
            J0(true)
            T0(false)
            U0(true)
            x0(context.TextColor(com.dratebex.R.color.V4))
            t0(false)
            h0(c_2.a(context, 34f))
            i0(c_2.a(context, 1f))
        }
    }
    private val mKChartFactory: b0_2 by lazy {
        b0_2(mStockChart, mKChartConfig)
    }

    private val mKChartConfig: x_2 by lazy {
        x_2().apply {
            m(c_2.a(context, 148f))
            K0(c_2.a(context, 0.8f))
            J0(Color.parseColor("#2174F3"))
            S0(true)
            n0(Color.parseColor("#EB5350"))
            o0(c_2.a(context, 0.8f))
            F0(x_2.b_2.d_2())
            C0(null)
            V0(false)
            W0(false)
            T0(true)
            U0(true)
            v0(context.TextColor(com.dratebex.R.color.V3))
            w0(context.TextColor(com.dratebex.R.color.j))
            I0(mLeftLabelConfig)
            l(c_2.a(context, 6f))
            k(c_2.a(context, 6f))
            r(this@DayProfitView)
            H0(null)
        }
    }

    private val mLeftLabelConfig: x_2.c_2 by lazy {
        x_2.c_2(
            5,
            {
                // Values are fractions, so 0.0523 is labelled as 5.23 before the "%" is appended,
                // depending on how f_2 rounds it.
                f_2.c(f_2.e(it * 100)) + "%"
            },
            c_2.a(context, 11f),
            context.TextColor(com.dratebex.R.color.V4),
            1f.LineSize(),
            c_2.a(context, 0f),
            c_2.a(context, 2f),
            false,
            true
        )
    }

    private val mTimeBarFactory: TimeBarChart by lazy {
        TimeBarChart(mStockChart, mTimeBarConfig)
    }

    private val mTimeBarConfig: a_2 by lazy {
        a_2().apply {
            K(c_2.a(context, 11f))
            m(c_2.a(context, 20f))
            J(context.TextColor(com.dratebex.R.color.V4))
            E(context.ThemeColor(com.dratebex.R.color.p9))
            M(false)
            G(context.TextColor(com.dratebex.R.color.i9))
            I(c_2.a(context, 11f))
        }
    }


    /**
     * This must be called after init has added the child views, because it resizes them through
     * their FrameLayout params.
     */
    fun initConfig(marketType: String) {
        mTimeBarConfig.N(a_2.a_3.a_4(marketType))
        //设置高亮点大小
        val highlightSize = c_2.a(context, 4f)

        // The layout params are cast to FrameLayout.LayoutParams, which holds only once init has
        // added these views to this FrameLayout.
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
                it.height = c_2.a(context, 69f)
                it.width = c_2.a(context, 100f)
                it.gravity = Gravity.CENTER
                layoutParams = it
            }
        }

        mStockChart.setConfig(mChartConfig)
        mStockChart.b()
    }


    /**
     * Colours set when the configs were built are fetched again from the current skin, then the
     * chart is redrawn.
     */
    override fun applySkin() {
        super.applySkin()
        mKChartConfig.run {
            v0(context.TextColor(com.dratebex.R.color.V3))
            w0(context.TextColor(com.dratebex.R.color.j))
        }

        mLeftLabelConfig.run {
            w(context.TextColor(com.dratebex.R.color.V4))
        }

        mTimeBarConfig.run {
            J(context.TextColor(com.dratebex.R.color.V4))
        }
        mChartConfig.run {
            p0(context.TextColor(com.dratebex.R.color.U7))
        }
        mStockChart.b()
    }

    override fun coordinate(x: Float, y: Float) {
        // Half the width is subtracted from both x and y, which centres the square dot on the
        // point because its width and height are set to the same size.
        dot.x = x - dot.width / 2f
        dot.y = y - dot.width / 2f

        dotHollow.x = x - dotHollow.width / 2f
        dotHollow.y = y - dotHollow.width / 2f
        dot.visibility = View.VISIBLE
        dotHollow.visibility = View.VISIBLE
    }

    override fun onHighlightBegin() {
    }

    override fun onHighlight(highlight: Highlight) {
        if (highlightCallback != null) {
            val datas = mChartConfig.C()
            var start = mStockChart.f() ?: -1
            var end = mStockChart.d() ?: -1
            val l = highlight.idx
            var idx = -1

            // A negative start means the chart reported no visible range, so the highlight is
            // cancelled and the last entry is handed back.
            if (start > -1) {

                // The highlighted index is clamped to at least the first visible index, then to at
                // most the last, so datas[idx] stays within the visible range; for start 10, end
                // 40 and idx 55, idx becomes 40.
                start = if (l < start) start else l
                end = if (start > end) end else start

                if (highlightCallback != null) {
                    idx = end
                    // The previous entry is passed so the callback can compare against the prior
                    // day; the first entry has none and gets null.
                    highlightCallback?.move(datas[idx], if (idx > 0) datas[idx - 1] else null)
                }
            } else {
                highlightCallback?.cancel(mChartConfig.C().lastOrNull())
            }
        }
    }


    override fun onHighlightEnd() {
        highlightCallback?.cancel(mChartConfig.C().lastOrNull())
    }


    fun onResume() {
        mStockChart.C()
    }

    fun onPause() {
        mStockChart.B()
    }


    fun onDestroy() {
        mStockChart.A()
        mStockChart.A()
    }

    interface HighlightCallback {
        fun move(entity: KEntity, preEntity: KEntity?)
        fun cancel(entity: KEntity?)
    }

    /**
     * Views are added in drawing order, so the dots sit above the chart and the empty placeholder
     * sits above everything.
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
        // Every price slot except the second and third is filled with profitRate, so each entity
        // is a flat point at the profit rate, while indexGain fills its own slot.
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

        // Fewer than two points cannot form a line, so a single entry is treated the same as no
        // data and the empty placeholder is shown.
        if (kEntities.size > 1) {
            mChartConfig.F0(kEntities)
            val close = kEntities.map {
                it.close ?: 0.0
            }
            val avgPrice = kEntities.map {
                it.avgPrice ?: 0.0
            }
            val range = g_2.a(close, avgPrice)
            // The range from g_2.a is divided by 100 before it is stored, so it is kept as a
            // fraction, matching the left labels that multiply by 100 and append "%".
            mKChartConfig.b1((range.first / 100.0).toFloat())
            mKChartConfig.a1((range.second / 100.0).toFloat())
            // The value 4 is restored here because the empty branch sets it to 0; both branches
            // must set it, or an empty state would stick after new data arrives.
            mChartConfig.o0(4)
            emptyView.visibility = View.GONE
        } else {
            mChartConfig.F0(emptyList())
            mChartConfig.o0(0)
            emptyView.visibility = View.VISIBLE
        }
        // The chart is redrawn only after the config is updated, so the new data and range appear
        // in one pass.
        mStockChart.b()
    }

    fun setData(
        profitRates: List<KEntity>, showMDDRate: Boolean? = null
    ) {
        // X0(true) is applied on every call, before the data check, so it takes effect even when
        // the data turns out to be empty.
        mKChartConfig.X0(true)

        // A null flag leaves the current setting unchanged, while an explicit value overrides it.
        if (showMDDRate != null) {
            mKChartConfig.S0(showMDDRate)
        }

        if (profitRates.size > 1) {
            val close = profitRates.map {
                it.close ?: 0.0
            }
            val avgPrice = profitRates.map {
                it.avgPrice ?: 0.0
            }
            val range = g_2.a(close, avgPrice)
            mKChartConfig.b1((range.first / 100.0).toFloat())
            mKChartConfig.a1((range.second / 100.0).toFloat())
            mChartConfig.F0(profitRates)
            mChartConfig.o0(4)
            emptyView.visibility = View.GONE
        } else {
            mChartConfig.F0(emptyList())
            mChartConfig.o0(0)
            emptyView.visibility = View.VISIBLE
        }
        mStockChart.b()
    }


    fun updateMDD(mddResult: MDDResult?) {
        // A null result leaves the previous start and end indices in place and skips the redraw.
        mddResult?.apply {
            mKChartConfig.N0(startIndex)
            mKChartConfig.M0(endIndex)
            mStockChart.b()

        }
    }

}
