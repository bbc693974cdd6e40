/*
 * Centred, masked confirmation popup inflated from pop_logoff_exit, with two clickable texts
 * handled in onClick. Outside taps do not dismiss it. One id (q1) only dismisses, while the other
 * (N2) dismisses and then calls the LogoffExitListener given to setListener. Both directions scale
 * around the centre over 300 ms.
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
import com.dratebex.databinding.FourTextBinding
import razerdp.basepopup.BasePopupWindow

class LogoffExitPopWindow(mContext: Context) : BasePopupWindow(mContext, -2, -2),
    View.OnClickListener {

    private val context: Context = mContext

    /**
     * Stays null until setListener is called; without a listener, the confirm click only closes
     * the popup.
     */
    private var listener: LogoffExitListener? = null

    /**
     * Lazy so that inflation runs on first access in init, after context has been assigned.
     */
    private val binding: FourTextBinding by lazy { createBinding(this@LogoffExitPopWindow) }

    init {

        setContentView(binding.root)

        setOverlayMask(true)

        setOutSideTouchable(false)

        // With this false, taps outside the popup do not dismiss it.
        setOutSideDismiss(false)

        setPopupGravity(Gravity.CENTER)

        // textOne and textTwo are the two click targets; onClick tells them apart by the ids q1
        // and N2.
        binding.textOne.setOnClickListener(this)

        binding.textTwo.setOnClickListener(this)
    }

    private fun createBinding(window: LogoffExitPopWindow): FourTextBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(window.context), R.layout.pop_logoff_exit, null, false)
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

    fun getHostContext() = context

    override fun onClick(v: View) {

        val id = v.id

        // Returns early, so the listener is never called for q1.
        if (id == R.id.q1) {
            dismiss()
            return
        }

        // Dismissal starts before onConfirm runs; a click from an id other than q1 or N2 does
        // nothing.
        if (id == R.id.N2) {
            dismiss()
            listener?.onConfirm()
        }
    }

    fun setListener(listener: LogoffExitListener?) {

        this.listener = listener
    }

    /**
     * Declared as a fun interface so callers can pass a lambda to setListener.
     */
    fun interface LogoffExitListener {
        fun onConfirm()
    }
}
