/*
 * Full-width popup anchored to the bottom that shows the popup_calendar layout, slides up from the
 * bottom edge on show and back down on dismiss using the library's AnimationHelper. A DateCallback
 * for selected dates is stored through setCallback. The adapter is created lazily, so an
 * AccountSelectAdapter is built only if something reads it.
 */
package popWindow

import adapter.AccountSelectAdapter
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.Animation
import com.dratebex.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class CalendarPopWindow(val context: Context) : BasePopupWindow(context, MATCH_PARENT, WRAP_CONTENT) {

    interface DateCallback{
        fun onDateSelected(date: String)
    }
    private val adapter: AccountSelectAdapter by lazy { createAdapter() }



    /**
     * Null until setCallback is called; each later call replaces it.
     */
    private var callback:DateCallback? = null

    init {
        setContentView(R.layout.popup_calendar)
        setPopupGravity(Gravity.BOTTOM)
    }

    /**
     * 返回创建的adapter
     */
    private fun createAdapter() = AccountSelectAdapter(null)

    fun setCallback(onCallback: DateCallback) {
        callback = onCallback
    }

    /**
     * 自定义弹窗关闭动画。
     */
    override fun onCreateDismissAnimation(): Animation {
        // Moves from the resting position (IDLE) to the bottom edge, the reverse of the show
        // animation.
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM)).toDismiss()
    }

    /**
     * 自定义弹窗打开动画。
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM)).toShow()
    }



}
