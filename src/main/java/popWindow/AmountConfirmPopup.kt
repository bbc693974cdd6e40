/*
 * Shows a small centered dialog with a currency and an amount, and reports which of its two
 * buttons was pressed. The owner fills the two text fields through showAmount and shows the popup.
 * The popup scales in and out and forwards clicks to the callback. A button press never closes it;
 * only an outside tap or the back key does.
 */
package popWindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import com.dratebex.R
import com.dratebex.databinding.FourTextBinding4
import razerdp.basepopup.BasePopupWindow

class AmountConfirmPopup(context: Context, val callBack: AmountConfirmCallback) :
    BasePopupWindow(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT),
    View.OnClickListener {

    interface AmountConfirmCallback {
        /** 点击取消按钮 */
        fun onCancel()
        /** 点击确认按钮 */
        fun onConfirm()
    }

    /**
     * Inflated on first access, which happens in init. inflateBinding reads the context property,
     * so init must stay below that property's declaration or the context would be null during
     * inflation.
     */
    private val binding: FourTextBinding4 by lazy { inflateBinding(this) }

    val context: Context = context

    /**
     * Can be called before or after showing. The currency goes to fourthText and the amount to
     * thirdText.
     */
    fun showAmount(currency: String, amount: String) {
        binding.fourthText.text = currency
        binding.thirdText.text = amount
    }

    init {
        setContentView(binding.root)
        setOverlayMask(true)
        setOutSideDismiss(true)
        setBackPressEnable(true)
        setPopupGravity(Gravity.CENTER)
        // 设置点击监听
        binding.firstText.setOnClickListener(this)
        binding.secondText.setOnClickListener(this)
    }

    /**
     * Both animations scale around the view's own center over 300 ms; this one shrinks the popup
     * to nothing.
     */
    protected override fun onCreateDismissAnimation(): Animation {
        val scaleAnim = ScaleAnimation(1f, 0f, 1f, 0f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        scaleAnim.duration = 300
        return scaleAnim
    }

    protected override fun onCreateShowAnimation(): Animation {
        val scaleAnim = ScaleAnimation(0f, 1f, 0f, 1f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        scaleAnim.duration = 300
        return scaleAnim
    }

    /**
     * Only ids q1 and N2 reach the callback; any other view id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.q1 -> {  // 取消按钮
              callBack.onCancel()
            }

            R.id.N2 -> {  // 确认按钮
                callBack.onConfirm()
            }
        }
    }

    companion object {
        private fun inflateBinding(popup: AmountConfirmPopup) =
            DataBindingUtil.inflate<FourTextBinding4>(
                LayoutInflater.from(popup.context),
                R.layout.z7,
                null,
                false
            )
    }

}
