/*
 * A vertical tab item that inflates R.layout.view_tab: an icon, an indicator image and a label,
 * set up from the TabView styleable attributes. Selection lives in isSelect, whose setter restyles
 * the indicator, the icon and the label colour only when the value actually changes. A click plays
 * a bounce animation and reports the tab's position to onSelectCallback. The view never selects
 * itself, so selection changes only when a caller assigns isSelect. applySkin reloads the icon
 * when the skin changes.
 */
package views

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dratebex.R
import kotlin.jvm.JvmOverloads
import skin.support.widget.SkinCompatHelper
import skin.support.widget.SkinCompatSupportable
import utils.CommonUtils
import utils.LogUtils

class TabView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr), SkinCompatSupportable {

    /**
     * Receives this tab's position on each click; with no callback set, a click only animates.
     */
    var onSelectCallback: OnSelectCallback? = null
    private val mImageViewTabCenter: ImageView
    private val mImageViewTab: ImageView
    private val mTextViewTab: TextView
    /**
     * Drawable resource read from imageResId; applySkin replaces it with the current skin's
     * matching id, and 0 means no icon is set.
     */
    private var ImageId: Int = 0
    private var position: Int = 0

    var isSelect: Boolean = false
        set(value) {
            LogUtils.info("-----------$position = $value")
            // Assigning the same value again does no restyling. The field starts false, so a false
            // read from XML in init leaves the child views untouched.
            if (field != value) {
                field = value
                updateSelectView(value)
            }
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        LayoutInflater.from(mContext).inflate(R.layout.view_tab, this, true)
        mImageViewTabCenter = findViewById(R.id.iv_tab_line)!!
        mImageViewTab = findViewById(R.id.iv_tab_image)!!
        mTextViewTab = findViewById(R.id.tv_tab_text)!!
        val attrArray = mContext.obtainStyledAttributes(attrs, R.styleable.TabView)
        val text: String
        try {
            text = attrArray.getString(R.styleable.TabView_text) ?: ""
            ImageId = attrArray.getResourceId(R.styleable.TabView_imageResId, 0)
            isSelect = attrArray.getBoolean(R.styleable.TabView_selected, false)
            position = attrArray.getInteger(R.styleable.TabView_position, 0)
        } finally {
            attrArray.recycle()
        }
        mTextViewTab.text = text
        // Loads the icon and reapplies the selection styling; both steps are skipped when no
        // imageResId was given.
        applySkin()
        setOnClickListener {
            animationScaleXY(mImageViewTab)
            animationScaleX(mImageViewTabCenter)
            // The state is read before notifying, so a click on the already selected tab goes to
            // reSelect and a click on any other tab goes to select.
            if (isSelect) {
                onSelectCallback?.reSelect(position)
            } else {
                onSelectCallback?.select(position)
            }
        }
    }

    /**
     * Keyframes are spread evenly over the 300 ms, so the width shrinks to half, overshoots to 1.3
     * and settles at 1.0, about 100 ms per step.
     */
    private fun animationScaleX(view: View) {
        val scale = PropertyValuesHolder.ofFloat("ScaleX", 1.0f, 0.5f, 1.3f, 1.0f)//动画过渡
        val groupAnim = ObjectAnimator.ofPropertyValuesHolder(view, scale)
        groupAnim.apply {
            duration = 300L
            start()
        }
    }

    /**
     * Same bounce on both axes; the click uses it on the icon while the indicator only stretches
     * horizontally.
     */
    private fun animationScaleXY(view: View) {
        val scaleX = PropertyValuesHolder.ofFloat("ScaleX", 1.0f, 0.5f, 1.3f, 1.0f)//动画过渡
        val scaleY = PropertyValuesHolder.ofFloat("ScaleY", 1.0f, 0.5f, 1.3f, 1.0f)//动画过渡
        val groupAnim = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY)//组合动画
        groupAnim.apply {
            duration = 300L
            start()
        }
    }

    private fun updateSelectView(select: Boolean) {
        // Reads the field rather than select; every caller runs after the field holds the new
        // value, so both agree. Drawables that react to the selected state switch their look from
        // this flag.
        mImageViewTab.isSelected = isSelect
        if (select) {
            mImageViewTabCenter.visibility = View.VISIBLE
            mTextViewTab.setTextColor(CommonUtils.getColor(mContext, R.color.colorSelected))
        } else {
            // INVISIBLE keeps the indicator's space, so the label does not shift when selection
            // toggles.
            mImageViewTabCenter.visibility = View.INVISIBLE
            mTextViewTab.setTextColor(CommonUtils.getColor(mContext, R.color.colorUnselected))
        }
    }

    interface OnSelectCallback {
        fun reSelect(position: Int)
        fun select(position: Int)
    }

    override fun applySkin() {
        // Maps the stored id to the current skin's resource, then redraws the icon and reapplies
        // the selected or unselected colour from the new skin.
        ImageId = SkinCompatHelper.checkResourceId(ImageId)
        if (ImageId != 0) {
            mImageViewTab.setImageDrawable(CommonUtils.getDrawable(mContext, ImageId))
            updateSelectView(isSelect)
        }
    }

    /**
     * Only the label changes; the icon and the selection state stay as they are.
     */
    fun setText(text: String?) {
        mTextViewTab.text = text
    }
}
