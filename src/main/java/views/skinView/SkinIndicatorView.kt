/*
 * Draws an indicator whose look comes from XML attributes and whose two colours follow the active
 * skin. The init block fills the shared mIndicatorOptions and builds a DrawerProxy from them, and
 * measure, layout and draw are then handed to that proxy. Colours are held as resource ids so
 * applySkin can resolve them again and rebuild the proxy on a skin change.
 */
package views.skinView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.dratebex.R
import com.zhpan.indicator.base.BaseIndicatorView
import com.zhpan.indicator.drawer.DrawerProxy
import com.zhpan.indicator.option.IndicatorOptions
import com.zhpan.indicator.utils.DensityUtils
import com.zhpan.indicator.utils.IndicatorAttrHelper
import skin.support.widget.SkinCompatHelper
import skin.support.widget.SkinCompatSupportable
import utils.ToastUtils

@SuppressLint("CustomViewStyleable")
class SkinIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseIndicatorView(context, attrs, defStyleAttr), SkinCompatSupportable {


    /**
     * Resource ids, not colour ints. If either is 0 after the skin check, applySkin leaves the
     * colours alone.
     */
    private var mNormalColor: Int = 0
    private var mCheckedColor: Int = 0
    /**
     * Null until the init block assigns it, so every forwarding call below goes through ?.run.
     */
    private var mDrawerProxy: DrawerProxy? = null

    init {
        // The helper runs first, so the attributes read below override the options it set.
        IndicatorAttrHelper.initAttrs(context, attrs, mIndicatorOptions)
        // Without attrs nothing is read and both ids stay 0, so a later applySkin makes no change.
        attrs?.run {
            val typedArray = context.obtainStyledAttributes(this, R.styleable.P)
            typedArray.getInt(R.styleable.P_S, 0).run {
                mIndicatorOptions.indicatorStyle = this
            }
            typedArray.getInt(R.styleable.P_W, 0).run {
                mIndicatorOptions.slideMode = this
            }
            mNormalColor =
                typedArray.getResourceId(R.styleable.P_U, com.dratebex.R.color.r3)
            mCheckedColor =
                typedArray.getResourceId(R.styleable.P_T, com.dratebex.R.color.V3)
            typedArray.getInt(R.styleable.P_Q, 0)
                .run {
                    mIndicatorOptions.orientation = this
                }
            // The size is doubled for both slider arguments. For example, the 8dp default at
            // density 2 is 16px, so each becomes 32px.
            typedArray.getDimension(R.styleable.P_V, DensityUtils.dp(8f)).run {
                mIndicatorOptions.setSliderSize(this * 2, this * 2)
            }
            mIndicatorOptions.checkedColor = ToastUtils.getColor(context, mCheckedColor)
            mIndicatorOptions.normalColor = ToastUtils.getColor(context, mNormalColor)

            typedArray.recycle()
        }
        // Built only after the options are filled, so the first drawer already reflects the
        // attributes.
        mDrawerProxy = DrawerProxy(mIndicatorOptions)
    }

    // Orientations 1 and 3 are drawn by rotating the canvas by 90 and 180 degrees.
    private fun rotateCanvas(canvas: Canvas) {
        // Runs after super.onDraw, so only the proxy's drawing is rotated. Other orientations draw
        // unrotated.
        when (mIndicatorOptions.orientation) {
            1 ->
                canvas.rotate(90f, width / 2f, width / 2f)
            3 ->
                canvas.rotate(180f, width / 2f, height / 2f)
        }
    }

    override fun applySkin() {
        mNormalColor = SkinCompatHelper.checkResourceId(mNormalColor)
        mCheckedColor = SkinCompatHelper.checkResourceId(mCheckedColor)
        if (!(0 == mNormalColor || 0 == mCheckedColor)) {
            mIndicatorOptions.checkedColor = ToastUtils.getColor(context, mCheckedColor)
            mIndicatorOptions.normalColor = ToastUtils.getColor(context, mNormalColor)
            // The drawer is rebuilt so it uses the new colours, and a layout pass is requested.
            mDrawerProxy = DrawerProxy(mIndicatorOptions)
            requestLayout()
        }
    }

    override fun notifyDataChanged() {
        // Rebuilt before super so the measure and draw calls that follow use the current options.
        mDrawerProxy = DrawerProxy(mIndicatorOptions)
        super.notifyDataChanged()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rotateCanvas(canvas)
        mDrawerProxy?.run { this.onDraw(canvas) }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        mDrawerProxy?.run { this.onLayout(changed, left, top, right, bottom) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mDrawerProxy?.run {
            // The proxy's size replaces what the base class just measured. With no proxy, the base
            // size stands.
            val measuredSize = this.onMeasure(widthMeasureSpec, heightMeasureSpec)
            setMeasuredDimension(
                measuredSize.measureWidth,
                measuredSize.measureHeight
            )
        }
    }

    override fun setIndicatorOptions(indicatorOptions: IndicatorOptions) {
        super.setIndicatorOptions(indicatorOptions)
        mDrawerProxy?.run { this.setIndicatorOptions(indicatorOptions) }
    }

    fun setOrientation(orientation: Int) {
        // This sets only the option and triggers no redraw. The next onDraw picks it up.
        mIndicatorOptions.orientation = orientation
    }

}
