package popWindow

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import bean.SubscribeRecordBean
import com.dratebex.R
import com.dratebex.databinding.DinTextLayoutBinding
import razerdp.basepopup.BasePopupWindow
import utils.ToastUtils

/**
 * Two-button record dialog; t1 and s1 are set false here unlike the other popups.
 */
class SubscribeRecordPopup(
    val mContext: Context,
    val callBack: RecordCallBack
) : BasePopupWindow(mContext, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT), View.OnClickListener {

    private val binding by lazy { DataBindingUtil.inflate<DinTextLayoutBinding>(LayoutInflater.from(mContext), R.layout.pop_subscribe_record, null, false) }

    init {
        setContentView(binding.root)
        setOverlayMask(true)
        setOutSideTouchable(false)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
        binding.let {
            it.firstText.setOnClickListener(this)
            it.secondText.setOnClickListener(this)
        }
    }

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

    override fun onClick(v: View) {
        when (v.id) {
            R.id.q1 -> dismiss()

            // Dismisses before notifying, so the callback runs with the popup already closing.
            R.id.N2 -> {
                dismiss()
                callBack.onConfirm()
            }
        }
    }

    interface RecordCallBack {
        fun onConfirm()
    }

    @SuppressLint("SetTextI18n")
    fun bindRecord(it: SubscribeRecordBean) {
        // Only applyType 2 gets its own label; any other value uses the default text.
        binding.lastText.text = ToastUtils.getString(mContext, if (it.applyType == 2) R.string.subscribe_apply_type_two else R.string.subscribe_apply_type_default)
        // The count is formatted first and the unit string appended without a space.
        binding.firstDinText.text = ToastUtils.formatNumber(it.applyNum.toDouble()) + ToastUtils.getString(mContext, R.string.subscribe_num_unit)
        it.run {
            // Both branches add the same two fields, so the order does not change the total; for
            // example a fare of 5 plus an amount of 100 shows 105 followed by the currency.
            val amount = when (applyType) {
                0 -> applyFare + applyAmount
                else -> applyAmount + applyFare
            }
            binding.secondDinText.text = ToastUtils.formatAmount(amount) + currency
        }
        binding.thirdText.text = ToastUtils.getString(mContext, R.string.subscribe_record_hint)
    }
}
