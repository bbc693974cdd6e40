package popWindow

import adapter.AccountSelectAdapter
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.Animation
import com.dratebex.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.c_2
import razerdp.util.animation.e_2
import razerdp.util.animation.i_2

/**
 * Full-width sheet anchored to the bottom of the screen.
 */
class CalendarPopWindow(val context: Context) : BasePopupWindow(context, MATCH_PARENT, WRAP_CONTENT) {

    interface DateCallback{
        fun onDateSelected(date: String)
    }
    private val adapter: AccountSelectAdapter by lazy { createAdapter() }



    /**
     * Stays null until setCallback is called.
     */
    private var callback:DateCallback? = null

    init {
        setContentView(R.layout.popup_calendar)
        B1(Gravity.BOTTOM)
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
    override fun c0(): Animation {
        // Dismiss slides the window from its resting place down to the bottom edge.
        return c_2.a()
            .e(i_2().t(e_2.IDLE).A(e_2.BOTTOM)).toDismiss()
    }

    /**
     * 自定义弹窗打开动画。
     */
    override fun g0(): Animation {
        // Show slides the window in from the bottom edge.
        return c_2.a()
            .e(i_2().t(e_2.BOTTOM)).toShow()
    }



}
