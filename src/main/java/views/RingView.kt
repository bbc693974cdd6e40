/*
 * Draws an upper half ring whose segments are given as fractions of the half circle. A base arc in
 * preColor is drawn first along with preArray's segments. When setDeepArray has supplied data, a
 * ringColor arc and coloured segments are drawn on top, with their angles multiplied by
 * semiAnimator's phase. setDeepArray restarts the animator, whose callback posts an invalidate so
 * onDraw redraws; the animator is released on detach. onMeasure keeps the view twice as wide as it
 * is tall.
 */
package views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

import com.dratebex.R

import java.util.Arrays

import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatView

import utils.LogUtils
import utils.ToastUtils

class RingView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SkinCompatView(context, attrs, defStyleAttr) {
    /**
     * Resolved from preColorResId in init and again in applySkin, so it follows skin changes.
     */
    private var preColor: Int = 0
    private var preColorResId: Int = 0
    private var ringColor: Int = Color.parseColor("#FF6337")
    private var deepColor: Int = Color.parseColor("#5476FC")
    private var deepColor2: Int = Color.parseColor("#2EB85E")

    /**
     * Stroke width as a fraction of the view width. Attribute values outside 0 to 1 are ignored.
     */
    private var distanceRatio: Float = 0.039f
    private var animationTime: Long = 1000   // 动画时间

    /**
     * Segments as [start, sweep] pairs, both fractions of the half circle. A segment's position in
     * the list decides its colour.
     */
    private val deepArray: ArrayList<FloatArray> by lazy { ArrayList<FloatArray>() }
    /**
     * Defaults to a single segment that covers the whole half circle.
     */
    private val preArray: ArrayList<FloatArray> by lazy { arrayListOf(floatArrayOf(0f, 1f)) }

    private val circlePaint: Paint by lazy { Paint() }
    private val prePaint: Paint by lazy { Paint() }

    private val tag = RingView::class.java.simpleName

    private val semiAnimator = SemiAnimator { postInvalidate() }
    private var isPutData = false

    init {
        // The property initialisers above run first, so the defaults exist before the XML
        // attributes override them. Without attrs the defaults stay and preColor remains 0.
        attrs?.let { init(it) }
    }

    private fun init(attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.RingView, 0, 0)
        // 处理自定义属性
        val heightRatio = typedArray.getFloat(R.styleable.RingView_heightRatio, distanceRatio)
        // A value such as 1.5 is logged and rejected, which keeps the previous ratio.
        if (heightRatio !in 0.0..1.0) {
            LogUtils.log(tag, "invalid heightRatio")
        } else {
            distanceRatio = heightRatio
        }

        preColorResId = typedArray.getResourceId(R.styleable.RingView_ringColor, R.color.ring_pre_color)
        ringColor = typedArray.getColor(R.styleable.RingView_ringColor, ringColor)
        deepColor = typedArray.getColor(R.styleable.RingView_deepColor, deepColor)
        deepColor2 = typedArray.getColor(R.styleable.RingView_deepColor2, deepColor2)
        animationTime = typedArray.getColor(R.styleable.RingView_animationTime, 500).toLong()

        if (preColorResId != 0) {
            preColor = ToastUtils.getColor(context, preColorResId)
        }

        // Both paints draw stroke outlines. Their width, cap and colour are set in onDraw because
        // they depend on the measured width.
        circlePaint.apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
        }

        prePaint.apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
        }
    }

    override fun applySkin() {
        super.applySkin()
        if (preColorResId != 0) {
            preColor = SkinCompatResources.getColor(context, preColorResId)
            invalidate()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        semiAnimator.release()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        if (width > 0 && height > 0) {
            // 计算线宽
            val spaceLength = (distanceRatio * width).toInt()

            // 底色线
            prePaint.apply {
                strokeCap = Paint.Cap.ROUND
                strokeWidth = spaceLength.toFloat()
                color = preColor
            }

            // With width 400 and ratio 0.039, spaceLength is 15, giving the oval 7.5, 7.5, 392.5,
            // 377.5. Its centre sits at y 192.5, so the arc plus half the stroke reaches y 200,
            // which is the height onMeasure sets.
            val preRectF =
                RectF(spaceLength / 2f, spaceLength / 2f, width - spaceLength / 2f, width - spaceLength * 1.5f)

            // Starting at -180 degrees and sweeping 180 clockwise draws the upper half from the
            // left end to the right end.
            canvas.drawArc(preRectF, -180f, 180f, false, prePaint)

            // 画底色部分
            preArray.forEach { preData ->
                if (preData.size >= 2) {
                    val start = preData[0]
                    var sweep = preData[1]
                    // A start of 1 or more is logged and skipped. A sweep that runs past the end
                    // is clipped, so start 0.25 with sweep 0.9 becomes sweep 0.75, drawn from -135
                    // degrees for 135 degrees.
                    if (start < 1) {
                        if (start + sweep > 1) {
                            sweep = 1 - start
                        }
                        canvas.drawArc(preRectF, -(180f - start * 180f), sweep * 180f, false, prePaint)
                    } else {
                        LogUtils.log(tag, "invalid data ${Arrays.toString(preData)}")
                    }
                } else {
                    LogUtils.log(tag, "invalid data length ${preData.size}")
                }
            }

            if (deepArray.isNotEmpty()) {
                // phaseS scales the base arc's sweep and each segment's start and sweep together.
                val phaseS = semiAnimator.getPhaseS()

                // 深色线
                circlePaint.apply {
                    strokeCap = Paint.Cap.ROUND
                    strokeWidth = spaceLength.toFloat()
                    color = ringColor
                }

                val deepRectF =
                    RectF(spaceLength / 2f, spaceLength / 2f, width - spaceLength / 2f, width - spaceLength * 1.5f)

                // This full ringColor arc is drawn beneath the segments, and segment 0 uses the
                // same colour.
                canvas.drawArc(deepRectF, -180f, 180f * phaseS, false, circlePaint)

                // Index 0 uses ringColor, index 1 uses deepColor and every later index uses
                // deepColor2.
                deepArray.forEachIndexed { index, deepData ->

                    when (index) {
                        0 -> {
                            circlePaint.color = ringColor
                        }

                        1 -> {
                            circlePaint.color = deepColor
                        }

                        else -> {
                            circlePaint.color = deepColor2
                        }
                    }

                    if (deepData.size >= 2) {
                        val start = deepData[0]
                        var sweep = deepData[1]

                        // Uses the same checks and clipping as preArray, but the angles are
                        // multiplied by phaseS. With phaseS 0.5, a segment at start 0.5 begins at
                        // -135 degrees instead of -90.
                        if (start < 1) {
                            if (start + sweep > 1) {
                                sweep = 1 - start
                            }
                            canvas.drawArc(
                                deepRectF,
                                -(180f - start * 180f * phaseS),
                                sweep * 180f * phaseS,
                                false,
                                circlePaint
                            )
                        } else {
                            LogUtils.log(tag, "invalid data ${Arrays.toString(deepData)}")
                        }
                    } else {
                        LogUtils.log(tag, "invalid data length ${deepData.size}")
                    }
                }
            } else {
                circlePaint.shader = null
            }
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth: Int = MeasureSpec.getSize(widthMeasureSpec)
        val parentHeight: Int = MeasureSpec.getSize(heightMeasureSpec)
        var width: Int
        var height: Int

        // Fits a 2:1 box. A parent of 800 by 300 gives 600 by 300, while 400 by 300 gives 400 by
        // 200; the measure modes are not consulted.
        if (parentWidth >= parentHeight * 2) {
            height = parentHeight
            width = parentHeight * 2
        } else {
            width = parentWidth
            height = parentWidth / 2
        }
        setMeasuredDimension(width, height)
    }

    /**
     * 设置深色部分的数据
     * @param deepArray 数组里面范围是0~1
     */
    fun setDeepArray(deepArray: List<FloatArray>) {
        // Copies the list into the view's own ArrayList, then restarts the animator with
        // animationTime so the segments animate in again.
        isPutData = true
        this.deepArray.clear()
        this.deepArray.addAll(deepArray)
        circlePaint.shader=null
        semiAnimator.start(animationTime)
    }

}
