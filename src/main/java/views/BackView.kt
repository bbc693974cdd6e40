/*
 * Image button that runs the Runnable set by setBackClickRun on click, or finishes the top
 * activity through ActivityStack when that is null.
 */
package views

import android.content.Context
import android.util.AttributeSet
import skin.support.widget.SkinCompatImageButton
import utils.ActivityStack

/**
 * 后退框
 */
class BackView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatImageButton(context, attrs) {

    private var backClickRun: Runnable? = null

    init {
        setOnClickListener {
            backClickRun?.run() ?: ActivityStack.finishTop()
        }
    }

    fun setBackClickRun(backClickRun: Runnable?) {
        this.backClickRun = backClickRun
    }
}
