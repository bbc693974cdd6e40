/*
 * A centered, masked confirmation popup that shows an amount with its formatted currency and
 * reports confirmation through CurrencyConfirmListener. The host calls showAmount to fill in the
 * texts. Clicks from the two wired text views are routed through onClick by view id.
 */
package popWindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.dratebex.R
import com.dratebex.databinding.InfoTextBinding
import razerdp.basepopup.BasePopupWindow
import utils.ToastUtils

class CurrencyPopup(
    val mContext: Context,
    val callBack: CurrencyConfirmListener
) : BasePopupWindow(
    mContext,
    RelativeLayout.LayoutParams.WRAP_CONTENT,
    RelativeLayout.LayoutParams.WRAP_CONTENT
), View.OnClickListener {

    private val binding by lazy { DataBindingUtil.inflate<InfoTextBinding>(LayoutInflater.from(mContext), R.layout.pop_currency_amount, null, false) }

    init {
        setContentView(binding.root)
        setOverlayMask(true)
        setPopupGravity(Gravity.CENTER)
        binding.let {
            it.secondText.setOnClickListener(this)
            it.thirdText.setOnClickListener(this)
        }
    }

    /**
     * Shrinks from full size to nothing around the view's center over 300 ms, the reverse of the
     * show animation below.
     */
    override fun onCreateDismissAnimation(): Animation {
        return ScaleAnimation(1F, 0F, 1F, 0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F).apply {
            duration = 300
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return ScaleAnimation(0F, 1F, 0F, 1F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F).apply {
            duration = 300
        }
    }

    /**
     * Only the cancel id closes the popup. The confirm id calls onConfirm and leaves the popup
     * open, so closing it after that is up to the listener. Any other id is ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.cancel) {
            dismiss()
            return
        }
        if (v.id == R.id.confirm) {
            callBack.onConfirm()
        }
    }

    interface CurrencyConfirmListener {
        fun onConfirm()
    }

    fun showAmount(currency: String, amount: String) {
        binding.fourthText.text = ToastUtils.formatCurrency(mContext, currency)
        binding.firstText.text = amount
    }
}
