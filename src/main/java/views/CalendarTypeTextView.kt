/*
 * Provides a checkable text chip whose checked state swaps between selected and unselected
 * background drawables and text colours. The initial state comes from the checked XML attribute,
 * and applySkin re-applies the state after the skin library refreshes the view.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import com.dratebex.R
import skin.support.widget.SkinCompatTextView
import utils.ToastUtils

class CalendarTypeTextView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatTextView(mContext, attrs, defStyleAttr),
    Checkable {
    /**
     * Kept so setChecked can look up colours after construction.
     */
    private val mContext: Context = mContext

    //是否选择
    private var checkedState: Boolean = false

    init {
        val a = mContext.obtainStyledAttributes(
            attrs, R.styleable.CalendarTypeTextView,
            defStyleAttr, 0
        )
        checkedState = a.getBoolean(R.styleable.CalendarTypeTextView_checked, false)
        a.recycle()
        this.setChecked(checkedState)
    }

    /**
     * 更换皮肤
     */
    override fun applySkin() {
        super.applySkin()
        // Runs after super.applySkin so the checked look is applied last, over whatever the skin
        // refresh restored.
        setChecked(checkedState)
    }

    /**
     * 是否选择
     */
    override fun isChecked(): Boolean {
        return checkedState
    }

    /**
     * 设置是否选择
     */
    override fun setChecked(checked: Boolean) {
        checkedState = checked
        if (checkedState) {
            setBackgroundResource(R.drawable.selectedBackground)
            setTextColor(ToastUtils.getColor(mContext,R.color.selectedTextColor))
        } else {
            setBackgroundResource(R.drawable.unselectedBackground)
            setTextColor(ToastUtils.getColor(mContext,R.color.defaultTextColor))
        }
    }

    /**
     * 选择更换
     */
    override fun toggle() {
        // Assigning isChecked calls setChecked, so toggling also updates the background and text
        // colour.
        isChecked = !checkedState
    }
}
