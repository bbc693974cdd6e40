/*
 * Shows a centred, masked popup holding an OTP input view, and passes its completion event
 * straight to the listener given at construction. The binding is inflated lazily on first access
 * in init. The show and dismiss animations scale the popup from and to its centre over 300 ms.
 * clearInput resets the field so the user can try again.
 */
package popWindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import com.dratebex.R
import com.dratebex.databinding.SkinOtpBinding
import razerdp.basepopup.BasePopupWindow
import views.skinView.SkinOtpView

class OtpPopup(val mContext: Context, callBack: SkinOtpView.OnOtpCompletionListener) :
    BasePopupWindow(mContext, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT){


    private val binding by lazy {
        DataBindingUtil.inflate<SkinOtpBinding>(
            LayoutInflater.from(mContext), R.layout.pop_otp, null, false
        )
    }

    init {
        contentView = binding.root
        setOverlayMask(true)
        setPopupGravity(Gravity.CENTER)
        // The listener is attached once. This class never reads the entered code; completion goes
        // straight to the caller.
        binding.otpView.setOtpCompletionListener(callBack)
    }

    fun clearInput(){
        binding.otpView.setText("")
        // Emptying the text alone does not move the cursor, so this puts it back at position 0 and
        // typing starts again from the beginning.
        binding.otpView.setSelection(0)
    }

    override fun onCreateDismissAnimation(): Animation {
        // 远到近压缩动画（从正常大小缩小到0）
        return ScaleAnimation(
            1.0f, 0.0f,  // X轴从1压缩到0
            1.0f, 0.0f,  // Y轴从1压缩到0
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 300
        }
    }

    override fun onCreateShowAnimation(): Animation {
        // 从0放大到正常大小
        return ScaleAnimation(
            0.0f, 1.0f,
            0.0f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 300
        }
    }



}
