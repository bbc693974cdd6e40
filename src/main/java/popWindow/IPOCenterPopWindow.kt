/*
 * Centered modal IPO notice that ignores outside touches and closes only through its cancel or
 * confirm views. A checkbox-like row flips a persisted "checkIPO" flag in Hawk storage on each tap
 * and swaps the checked or unchecked image to match. setMessage can replace the prompt text but
 * ignores null or blank input. Both buttons only dismiss and report nothing to a caller, so the
 * user's choice lives only in the stored flag. Show and dismiss scale around the center over 300
 * ms.
 */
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
import com.orhanobut.hawk.Hawk
import razerdp.basepopup.BasePopupWindow

class IPOCenterPopWindow (val mContext: Context) : BasePopupWindow(mContext, WRAP_CONTENT, WRAP_CONTENT), View.OnClickListener{


    private val binding: com.dratebex.databinding.LinearLabelBinding by lazy { createBinding() }

    init {
        setContentView(binding.root)
        setOverlayMask(true)
        // The same settings are applied here as in the password dialog, plus setOutSideDismiss(false).
        setOutSideTouchable(false)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
        binding.linearLayout.setOnClickListener(this)
        binding.textView.setOnClickListener(this)
    }

    /**
     * 创建 DataBinding 对象。
     */
    private fun createBinding() = DataBindingUtil.inflate<com.dratebex.databinding.LinearLabelBinding>(
        LayoutInflater.from(mContext),
        R.layout.popup_ipo_center,
        null,
        false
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

    /**
     * 设置提示文本，为空或空白时保持原文本。
     *
     * @param text 提示文本。
     */
    fun setMessage(text: String?) {
        // Passes only a non-null string with some non-whitespace content. For null, the safe call
        // yields null, which is not equal to false, so the text is left unchanged.
        if(text?.isBlank() == false)
            binding.secondTextView.text = text
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_check -> {
                // Reads the stored value on every tap instead of caching it in a field, so the
                // toggle follows whatever was last saved. The value defaults to false when nothing
                // has been stored yet.
                val check: Boolean = Hawk.get("checkIPO", false)
                if (!check) {
                    // Writing true on the first tap, when nothing was stored, flips the default
                    // false to checked; the next tap writes false again.
                    Hawk.put("checkIPO", true)
                    binding.imageView.setBackgroundResource(R.drawable.ic_checked)
                } else {
                    Hawk.put("checkIPO",false)
                    binding.imageView.setBackgroundResource(R.drawable.ic_unchecked)
                }
            }

            R.id.tv_cancel -> {
                dismiss()
            }

            R.id.tv_confirm -> {
                dismiss()
            }
        }
    }
}
