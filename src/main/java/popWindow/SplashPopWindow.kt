/*
 * Shows a consent dialog whose body text carries four links, each opening its own explain page
 * through one of the ExplainSpan classes. The init block loads the layout, joins the string
 * resources into one SpannableString, places each span over its link segment by summing the
 * lengths before it, and wires the two buttons. Neither a tap outside nor back closes the dialog.
 * The buttons only forward to the SplashCallback, so the caller must set a callback and dismiss
 * the window itself.
 */
package popWindow

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import com.dratebex.R
import razerdp.basepopup.BasePopupWindow
import utils.ToastUtils

class SplashPopWindow(context: Context?) : BasePopupWindow(context, -2,-2) {

    /**
     * Stays null until setCallback is called, so a button tapped before then does nothing.
     */
    private var callback: SplashCallback? = null

    init {
        setContentView(R.layout.pop_splash)
        setPopupGravity(17)
        setOutSideDismiss(false)
        setBackPressEnable(false)

        // 设置页面内容
        val explainView: TextView = findViewById(R.id.tv_content)
        val cancelView: TextView = findViewById(R.id.tv_cancel)
        val confirmView: TextView = findViewById(R.id.tv_confirm)
        val firstHide = "\n" + ToastUtils.formatString(context, R.string.splash_intro_format, ToastUtils.getString(context, R.string.splash_intro_arg))
        val secondHide = ToastUtils.getString( context,R.string.splash_link_first)
        val second1 = ToastUtils.getString( context,R.string.splash_link_separator)
        val thirdHide = ToastUtils.getString( context,R.string.splash_link_second)
        val third1 = ToastUtils.getString( context,R.string.splash_link_separator)
        val fourthHide = ToastUtils.getString( context,R.string.splash_link_third)
        val fourth1 = ToastUtils.getString( context,R.string.splash_link_last_separator)
        val fifthHide = ToastUtils.getString( context,R.string.splash_link_fourth)
        val fifth1 = ToastUtils.getString( context,R.string.splash_outro)
        val suffix = "\n\n"
        // The segment order fixes the offsets below: intro, link, separator, link, separator,
        // link, last separator, link, outro, blank lines.
        val text = SpannableString("$firstHide$secondHide$second1$thirdHide$third1$fourthHide$fourth1$fifthHide$fifth1$suffix")
        val first = context

        // Each span starts at the sum of all earlier segment lengths. For example, with an intro
        // of 20 chars, a first link of 6 and a separator of 1, the first span covers 20..26 and
        // the second starts at 27. Reordering or adding a segment means updating every later
        // offset.
        text.setSpan(FirstExplainSpan(first), firstHide.length, firstHide.length + secondHide.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(
            SecondExplainSpan(first), firstHide.length + secondHide.length + second1.length,
            firstHide.length + secondHide.length + second1.length + thirdHide.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(
            ThirdExplainSpan(first), firstHide.length + secondHide.length + second1.length + thirdHide.length + third1.length,
            firstHide.length + secondHide.length + second1.length + thirdHide.length + third1.length + fourthHide.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(
            FourthExplainSpan(first), firstHide.length + secondHide.length + second1.length + thirdHide.length + third1.length + fourthHide.length + fourth1.length,
            firstHide.length + secondHide.length + second1.length + thirdHide.length + third1.length + fourthHide.length + fourth1.length + fifthHide.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        explainView.text = text
        // LinkMovementMethod is needed for taps on the ClickableSpans to reach their onClick; the
        // transparent highlight hides the pressed-state background.
        explainView.setMovementMethod(LinkMovementMethod.getInstance())
        explainView.setHighlightColor(Color.TRANSPARENT)
        confirmView.setOnClickListener { onConfirmClick(it) }
        cancelView.setOnClickListener { onCancelClick(it) }

    }

    private fun onConfirmClick(view: View) {
        callback?.onConfirm()
    }

    private fun onCancelClick(view: View) {
        callback?.cancel()
    }
    /**
     * Both animations scale about the window's centre over 300 ms, shrinking on dismiss and
     * growing on show.
     */
    override fun onCreateDismissAnimation(): Animation {
        return ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply { duration = 300 }
    }

    override fun onCreateShowAnimation(): Animation {
        return ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply { duration = 300 }
    }
    fun setCallback(onCallback: SplashCallback) {
        this.callback = onCallback
    }

    interface SplashCallback {
        fun onConfirm()
        fun cancel()
    }
}
