/*
 * Draws a pattern locker whose cell and line colours follow the skin. Attribute values are read
 * into colour ids and a width at construction, then applySkin builds one DefaultStyleDecorator
 * from them. That decorator styles the normal cell, the hit cell (MyIHitCellView) and the linked
 * line. Each later skin change repeats that step from the stored ids.
 */
package views.skinView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.github.ihsg.patternlocker.DefaultLockerLinkedLineView
import com.github.ihsg.patternlocker.DefaultLockerNormalCellView
import com.github.ihsg.patternlocker.DefaultStyleDecorator
import com.github.ihsg.patternlocker.PatternLockerView
import com.dratebex.R
import skin.support.widget.SkinCompatHelper
import skin.support.widget.SkinCompatSupportable
import utils.ToastUtils
import views.MyIHitCellView

@SuppressLint("CustomViewStyleable")
class SkinPatternLockerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PatternLockerView(context, attrs, defStyleAttr), SkinCompatSupportable {
    var isInError = false
    /**
     * Held as resource ids, not colours, so the skin helper can map them again later.
     */
    private var mNormalColor = 0
    private var mHitColor = 0
    private var mFillColor = 0
    private var mErrorColor = 0
    private var mLineWidth = 0f

    override fun applySkin() {
        mNormalColor = SkinCompatHelper.checkResourceId(mNormalColor)
        mHitColor = SkinCompatHelper.checkResourceId(mHitColor)
        mFillColor = SkinCompatHelper.checkResourceId(mFillColor)
        // A 0 from the helper in any of these three aborts the restyle and keeps the current
        // views.
        if (mNormalColor == 0 || mHitColor == 0 || mFillColor == 0)
            return


        // The error colour id is resolved as stored. The other three are resolved after the skin
        // check.
        val config = DefaultStyleDecorator(
            ToastUtils.getColor(context, mNormalColor),
            ToastUtils.getColor(context, mFillColor),
            ToastUtils.getColor(context, mHitColor),
            ToastUtils.getColor(context, mErrorColor),
            mLineWidth
        )
        // All three views share one decorator, so they always use the same colour set.
        normalCellView = DefaultLockerNormalCellView(config)
        hitCellView = MyIHitCellView(config)
        linkedLineView = DefaultLockerLinkedLineView(config)
        postInvalidate()
    }

    init {
        if (attrs != null) {
            // Styled attributes are read with defStyleAttr, so a theme default style can supply
            // values missing from the XML.
            val array = context.obtainStyledAttributes(
                attrs, R.styleable.g,
                defStyleAttr, 0
            )
            mNormalColor =
                array.getResourceId(R.styleable.g_h, com.dratebex.R.color.V3)
            mHitColor =
                array.getResourceId(R.styleable.g_o, com.dratebex.R.color.V3)
            mFillColor =
                array.getResourceId(R.styleable.g_m, com.dratebex.R.color.j)
            mErrorColor =
                array.getResourceId(R.styleable.g_l, com.dratebex.R.color.q9)
            mLineWidth =
                array.getDimension(R.styleable.g_p, ToastUtils.dp(2f).toFloat())
            array.recycle()
            // Applies the styling once at construction. Views created without attrs keep the base
            // defaults until their ids are non-zero.
            applySkin()
        }
    }
}
