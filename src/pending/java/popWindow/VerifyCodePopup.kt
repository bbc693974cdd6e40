package popWindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import com.dratebex.R
import com.dratebex.databinding.TextFormBinding
import razerdp.basepopup.BasePopupWindow
import utils.CodeCountdownTimer
import utils.ToastUtils

class VerifyCodePopup(
    val mContext: Context,
    val callBack: VerifyCallback
) : BasePopupWindow(mContext, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT),
    View.OnClickListener {

    interface VerifyCallback {
        fun onResend()
        fun onSubmit(code: String)
    }

    private val binding by lazy {
        DataBindingUtil.inflate<TextFormBinding>(
            LayoutInflater.from(mContext), R.layout.pop_verify_code, null, false
        )
    }

    /**
     * Created lazily on first use and reused by every start and stop. It is bound to the status
     * view, so binding must already be inflated.
     */
    private val timer by lazy { CodeCountdownTimer(60000, 1000, binding.status, 3) }

    init {
        contentView = binding.root
        setOverlayMask(true)
        setOutSideTouchable(false)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
        binding.status.setOnClickListener(this)
        binding.value.setOnClickListener(this)
        binding.hint.setOnClickListener(this)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Clears the entered code on each dismiss so a reopened popup starts empty.
        binding.input.setText("")
    }

    /**
     * Shrinks from full size to nothing about the view's centre (0.5, 0.5) over 300 ms. It mirrors
     * the show animation.
     */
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

    fun showResend() {
        binding.progress.visibility = View.GONE
        binding.status.visibility = View.VISIBLE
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

    fun stopCountdown() {
        // Calls onFinish directly before cancel, so the timer's finishing work also runs when the
        // countdown is stopped early.
        timer.onFinish()
        timer.cancel()
        showResend()
    }


    fun startCountdown() {
        timer.start()
        // Starts the timer, then switches the progress view back to the status view.
        showResend()
    }

    fun setAccountId(accountId: String) {
        binding.label.text = accountId
    }

    fun showCountdown(){
        binding.progress.visibility = View.VISIBLE
        binding.status.visibility = View.GONE
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.status -> {
                // Hides the status view before asking for a resend, so it cannot be tapped again
                // while progress is showing.
                showCountdown()
                callBack.onResend()
            }
            R.id.hint -> {
                dismiss()
            }
            R.id.value ->{
                // An empty field shows a hint and returns without calling the callback. A
                // non-empty code is trimmed before it is passed on.
                if (ToastUtils.isEmpty(binding.input)) {
                    ToastUtils.showToast(ToastUtils.getString(context, R.string.hint_enter_code))
                    return
                }
                callBack.onSubmit(binding.input.text.toString().trim())
            }

        }
    }
}
