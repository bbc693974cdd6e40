/*
 * Draws a vertical bar chart of labelled counts on a skinnable view. The view's height is split
 * from top to bottom into three parts: a band for the value labels, the bar area, and a band for
 * each bar's text. onDraw scales every bar against the largest count, so the tallest bar fills the
 * bar area. Sizes and the label color are read from XML attributes in init. applySkin resolves the
 * label color again after a skin change, and updateData swaps the list and redraws.
 */
package views.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.annotation.ColorRes
import com.github.brivelio.util.FontLoader
import com.dratebex.R
import skin.support.widget.SkinCompatView
import utils.ToastUtils

@SuppressLint("UseCompatLoadingForDrawables")
class UpDownDistributionView(context: Context, attrs: AttributeSet?) :
    SkinCompatView(context, attrs) {
    private var topTextSize = 32f
    private var bottomTextSize = 32f
    private var topTextSizeMarginBottom = 10f
    private var bottomTextSizeMarginTop = 10f
    private var bottomTextColor = Color.parseColor("#666666")
    private var xLineWidth = 1f
    /**
     * Gap between neighbouring bars as a fraction of one bar's width; 0.5 makes each gap half a
     * bar wide.
     */
    private var barMarginRate = 0.5f
    private var barRadius = 6f

    private val barPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }
    private val mTypeFace by lazy {
        FontLoader.loadTypeface(context, "fonts/D-DIN.otf")
    }
    private val labelPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = mTypeFace
        }
    }
    /**
     * One drawable instance is shared by all bars, and onDraw sets its tint and bounds again
     * before each bar is drawn.
     */
    private val mBarDrawable by lazy {
        context.getDrawable(R.drawable.R3)
    }

    // (x轴数值,高度，颜色)
    private val barData by lazy {
        // These are the contents drawn until updateData replaces them. Because this is an
        // ArrayList, it is cleared and refilled in place rather than reassigned.
        arrayListOf(
            BarData(">20", 50, R.color.K2),
            BarData("15~20", 100, R.color.K2),
            BarData("10~15", 300, R.color.K2),
            BarData("5~10", 600, R.color.K2),
            BarData("0~5", 800, R.color.K2),
            BarData("0", 1000, R.color.K2),
            BarData("0~5", 700, R.color.K2),
            BarData("5~10", 500, R.color.K2),
            BarData("10~15", 250, R.color.K2),
            BarData("15~20", 50, R.color.K2),
            BarData(">20", 50, R.color.K2)
        )
    }

    /**
     * The color resource ids are kept so that applySkin can resolve them again after a skin
     * change; 0 means no resource.
     */
    private var bottomTextColorResId = 0
    private var xLineColorResId = 0

    init {
        // Each attribute that is absent in XML falls back to the same default as its field
        // initializer.
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.g4, 0, 0
        ).apply {
            barRadius = getDimension(R.styleable.g4_i4, 6f)
            barMarginRate = getFloat(R.styleable.g4_h4, 0.5f)
            bottomTextColorResId = getResourceId(R.styleable.g4_j4, R.color.W4)
            topTextSize = getDimension(R.styleable.g4_m4, 32f)
            bottomTextSize = getDimension(R.styleable.g4_k4, 32f)
            topTextSizeMarginBottom = getDimension(R.styleable.g4_n4, 10f)
            bottomTextSizeMarginTop = getDimension(R.styleable.g4_l4, 10f)
            xLineColorResId = getResourceId(R.styleable.g4_o4, R.color.U7)
            xLineWidth = getDimension(R.styleable.g4_p4, 1f)
        }
        if (bottomTextColorResId != 0) {
            bottomTextColor = ToastUtils.resolveColor(context, bottomTextColorResId)
        }
    }

    override fun applySkin() {
        super.applySkin()
        if (bottomTextColorResId != 0) {
            bottomTextColor = ToastUtils.resolveColor(context, bottomTextColorResId)
        }
        // Redraws so that the newly resolved label color is used.
        invalidate()
    }

    @SuppressLint("DrawAllocation", "UseCompatLoadingForDrawables")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (barData.isNotEmpty()) {

            // The bars and the gaps between them must fill the width exactly, and n bars have n-1
            // gaps. With width 1050, 11 bars and rate 0.5, the divisor is 11 + 5 = 16, which gives
            // bars 65.625 px wide and gaps 32.8 px wide.
            val barWidth = width.toFloat() / (barData.size + barMarginRate * (barData.size - 1))
            val barInternal = barMarginRate * barWidth

            // 计算柱状高度
            val barAreaHeight =
                height - topTextSizeMarginBottom - topTextSize - bottomTextSize - bottomTextSizeMarginTop
            val maxYValue = barData.maxOf { it.count }
            // The largest count maps to the full height of the bar area. For example, an area 400
            // px high and a maximum of 1000 give 0.4 px per unit, so a count of 250 is drawn 100
            // px tall.
            val hPerItem = barAreaHeight / maxYValue
            // Bottom edge of every bar: the top text band plus the full bar area.
            val yPos = topTextSizeMarginBottom + barAreaHeight + topTextSize

            // 绘制基线
            val xLineYPos = yPos
            barPaint.strokeWidth = xLineWidth
            barPaint.color = ToastUtils.resolveColor(context, R.color.U7)
            // The line is shifted down by its own width so that it sits just below the bottom edge
            // of the bars.
            canvas.drawLine(0f, xLineYPos + xLineWidth, width.toFloat(), xLineYPos + xLineWidth,
                barPaint)

            var xPos = 0f
            barData.forEach {
                val barHeight = it.count * hPerItem
                val color = ToastUtils.resolveColor(context, it.color)

                // 绘制柱形
                mBarDrawable?.setTint(color)
                // The top edge is the bottom of the bar area minus this bar's height, so all bars
                // grow upward from a shared baseline.
                mBarDrawable?.setBounds(xPos.toInt(),
                    (topTextSizeMarginBottom + topTextSize + barAreaHeight - barHeight).toInt(),
                    (xPos + barWidth).toInt(),
                    yPos.toInt()
                )
                mBarDrawable?.draw(canvas)

                // 绘制顶部值文本
                val valueTextYPos =
                    topTextSize + barAreaHeight - barHeight
                // labelPaint is shared by both texts, so its size, alignment and color are set
                // again before each one is drawn.
                labelPaint.run {
                    textSize = topTextSize
                    textAlign = Paint.Align.CENTER
                    this.color = color
                }
                canvas.drawText(ToastUtils.formatCount(it.count),
                    xPos + barWidth / 2, valueTextYPos, labelPaint)

                // 绘制底部小时文本
                labelPaint.run {
                    textSize = bottomTextSize
                    textAlign = Paint.Align.CENTER
                    this.color = bottomTextColor
                }
                // The baseline is the view's bottom edge, inside the band reserved by
                // bottomTextSize and bottomTextSizeMarginTop.
                canvas.drawText(
                    it.time, xPos + barWidth / 2,
                    height.toFloat(), labelPaint)
                // Advances by one bar plus one gap; no gap follows the last bar because the width
                // divisor counted only n-1 gaps.
                xPos += barWidth + barInternal
            }
        }
    }

    /**
     * Copies the given items into the existing list and requests a redraw; with an empty list,
     * onDraw draws nothing.
     */
    fun updateData(yData: List<BarData>) {
        barData.clear();
        barData.addAll(yData)
        invalidate()
    }

    /**
     * One bar: its bottom label, the value that sets its height and is printed above it, and the
     * color resource used for both the bar and its value text.
     */
    data class BarData(
        val time: String,
        val count: Int,
        @ColorRes
        val color: Int,
    )
}
