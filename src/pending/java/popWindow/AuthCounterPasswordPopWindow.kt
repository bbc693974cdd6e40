package popWindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import com.dratebex.R
import com.dratebex.databinding.PasswordLayoutBinding
import razerdp.basepopup.BasePopupWindow
import utils.KeyboardUtils

/**
 * Centred password dialog; the caller sets callback and reads it back from the confirm or cancel
 * click, and tag is only carried for the caller.
 */
class AuthCounterPasswordPopWindow(private val mContext: Context) : BasePopupWindow(mContext, WRAP_CONTENT, WRAP_CONTENT), View.OnClickListener{
    interface PasswordCallback {
        fun onConfirm(password: String)
        fun cancel()
    }

    /**
     * Lazy so the layout is inflated on first use, which is inside init when setContentView reads
     * binding.root.
     */
    private val binding: PasswordLayoutBinding by lazy { createBinding() }
    var callback: PasswordCallback? = null
    var tag: Any? = null

    init {
        setContentView(binding.root)
        setOverlayMask(true)
        setOutSideTouchable(false)
        setPopupGravity(Gravity.CENTER)
        binding.title.setOnClickListener(this)
        binding.subtitle.setOnClickListener(this)
    }

    override fun showPopupWindow() {
        super.showPopupWindow()
        // Clears the typed password each time this override runs, so an old entry is not shown
        // when the dialog opens again.
        binding.passwordInput.text = ""
    }
    /**
     * 创建 DataBinding 对象。
     */
    private fun createBinding() = DataBindingUtil.inflate<PasswordLayoutBinding>(
        LayoutInflater.from(mContext),
        R.layout.popup_auth_counter_password, null, false
    )

    /**
     * 自定义弹窗关闭动画。
     */
    override fun onCreateDismissAnimation(): Animation {
        val animation = ScaleAnimation(
            1f, 0.0f,
            1f, 0.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.duration = 300L
        return animation
    }

    /**
     * 自定义弹窗打开动画。
     */
    override fun onCreateShowAnimation(): Animation {
        val animation = ScaleAnimation(
            0f, 1.0f,
            0f, 1.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.duration = 300L
        return animation
    }

    override fun onClick(v: View) {
        // The keyboard is hidden on every click, even one that matches neither button id.
        KeyboardUtils.hideKeyboard(mContext, binding.passwordInput.etPassword)
        when (v.id) {
            // Dispatch is by view id, so only a clicked view whose id is tv_cancel or tv_confirm
            // reaches the callback; any other id does nothing.
            R.id.tv_cancel -> {
               callback?.cancel()
            }

            R.id.tv_confirm -> {
                // The text is passed as typed, so an empty string is still delivered to onConfirm.
                callback?.onConfirm(binding.passwordInput.text)
            }
        }
    }
}
