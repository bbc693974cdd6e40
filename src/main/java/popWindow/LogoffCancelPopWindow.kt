/*
 * Centred, masked notice popup inflated by data binding from pop_logoff_cancel, showing a title
 * and a message passed to setMessage. It scales in and out around its centre over 300 ms. It takes
 * no listener, so its clicks have no effect outside the popup.
 */
package popWindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import com.dratebex.R
import com.dratebex.databinding.BoldTitleBinding
import razerdp.basepopup.BasePopupWindow

/**
 * Centred notice with a title and message; setOutSideDismiss(true) is set here while the other logoff popups pass
 * false.
 */
class LogoffCancelPopWindow(mContext: Context) : BasePopupWindow(mContext, -2, -2),
    View.OnClickListener {

    /**
     * Read by createBinding when binding is first accessed, so it has to be declared before
     * binding.
     */
    private val context: Context = mContext

    /**
     * Lazy so that inflation happens on first access inside init, after context has been assigned.
     */
    private val binding: BoldTitleBinding by lazy { createBinding(this@LogoffCancelPopWindow) }

    init {

        setContentView(binding.root)

        setOverlayMask(true)

        setOutSideTouchable(false)

        setOutSideDismiss(true)

        setPopupGravity(Gravity.CENTER)

        // titleText is the only view given a click listener.
        binding.titleText.setOnClickListener(this)
    }

    private fun createBinding(window: LogoffCancelPopWindow): BoldTitleBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(window.context),
            R.layout.pop_logoff_cancel, null, false
        )
    }

    override fun onCreateShowAnimation(): Animation {

        val scaleAnimation =
            ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

        scaleAnimation.setDuration(300)

        return scaleAnimation
    }

    override fun onCreateDismissAnimation(): Animation {

        val scaleAnimation =
            ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

        scaleAnimation.setDuration(300)

        return scaleAnimation
    }

    /**
     * Returns the context passed to the constructor.
     */
    fun getHostContext() = context

    override fun onClick(v: View) {

        // Dismisses only when the clicked view's id is btn_cancel; a click from any other id is
        // ignored.
        if (v.id == R.id.btn_cancel) dismiss()
    }

    fun setMessage(message: String?) {

        // Null becomes an empty string, so an earlier message is cleared rather than left in
        // place.
        binding.subtitleText.setText(message ?: "")
    }
}
