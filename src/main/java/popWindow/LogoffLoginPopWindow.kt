/*
 * Centred, masked popup inflated from pop_logoff_login, with a message line and two buttons.
 * Outside taps do not dismiss it. Both buttons dismiss it and then report through a two-method
 * LogoffLoginListener: btn_cancel calls cancel and btn_confirm calls onLogin. The message is set
 * separately through setMessage.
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
import com.dratebex.databinding.FourTextBinding2
import razerdp.basepopup.BasePopupWindow

class LogoffLoginPopWindow(mContext: Context) : BasePopupWindow(mContext, -2, -2),
    View.OnClickListener {

    private val context: Context = mContext

    /**
     * Null until setListener is called; with no listener, both buttons only close the popup.
     */
    private var listener: LogoffLoginListener? = null

    /**
     * Lazy so that inflation runs on first access in init, after context has been assigned.
     */
    private val binding: FourTextBinding2 by lazy { createBinding(this@LogoffLoginPopWindow) }

    init {

        setContentView(binding.root)

        setOverlayMask(true)

        setOutSideTouchable(false)

        setOutSideDismiss(false)

        setPopupGravity(Gravity.CENTER)

        // fieldOne and fieldTwo are the click targets; onClick tells them apart by the ids
        // btn_cancel and btn_confirm.
        binding.fieldOne.setOnClickListener(this)

        binding.fieldTwo.setOnClickListener(this)
    }

    private fun createBinding(window: LogoffLoginPopWindow): FourTextBinding2 {
        return DataBindingUtil.inflate(LayoutInflater.from(window.context), R.layout.pop_logoff_login, null, false)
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

        // Each branch dismisses before calling the listener. An id matching neither branch is
        // ignored.
        if (id == R.id.btn_cancel) {
            dismiss()
            listener?.cancel()
        } else if (id == R.id.btn_confirm) {
            dismiss()
            listener?.onLogin()
        }
    }

    fun setListener(listener: LogoffLoginListener?) {

        this.listener = listener
    }

    fun setMessage(message: String?) {

        // Null becomes an empty string, clearing any previous message in fieldThree.
        binding.fieldThree.setText(message ?: "")
    }

    /**
     * A plain interface with two methods, not a fun interface, so a caller must implement both,
     * for example with an object expression.
     */
    interface LogoffLoginListener {
        fun onLogin()
        fun cancel()
    }
}
