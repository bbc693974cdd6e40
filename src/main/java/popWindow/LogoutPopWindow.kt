/*
 * Centred, masked confirmation popup inflated from pop_logout with two clickable texts. Any click
 * on either text dismisses it, and only the btn_confirm id also calls the LogoutListener. No
 * outside-touch or outside-dismiss setting is made here, so those follow the library defaults.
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
import com.dratebex.databinding.TwoTextBinding
import razerdp.basepopup.BasePopupWindow

class LogoutPopWindow(mContext: Context) : BasePopupWindow(mContext, -2, -2),
    View.OnClickListener {

    private val context: Context = mContext

    /**
     * Null until setListener is called; getListener returns whatever is currently set, including
     * null.
     */
    private var listener: LogoutListener? = null

    /**
     * Lazy so that inflation runs on first access in init, after context has been assigned.
     */
    private val binding: TwoTextBinding by lazy { createBinding(this@LogoutPopWindow) }

    init {

        setContentView(binding.root)

        setOverlayMask(true)

        setPopupGravity(Gravity.CENTER)

        binding.firstText.setOnClickListener(this)

        binding.secondText.setOnClickListener(this)
    }

    private fun createBinding(window: LogoutPopWindow): TwoTextBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(window.context), R.layout.pop_logout, null, false)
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

    fun getListener() = listener

    override fun onClick(v: View) {

        // Dismisses first, for either registered text, before the id is checked.
        dismiss()

        // Only btn_confirm reaches the listener; the other text just closes the popup.
        if (v.id == R.id.btn_confirm) {
            listener?.onConfirm()
        }
    }

    fun setListener(listener: LogoutListener?) {

        this.listener = listener
    }

    /**
     * A fun interface, so setListener accepts a lambda.
     */
    fun interface LogoutListener {
        fun onConfirm()
    }
}
