package popWindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import bean.IPOBean
import com.dratebex.R
import com.dratebex.databinding.DinTextRowBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import utils.ToastUtils

class IpoDetailPopWindow(
    mContext: Context,
    callBack: ActionListener
) : BasePopupWindow(mContext, -1, -2), View.OnClickListener {
    val hostContext = mContext
    val callback = callBack
    private val binding by lazy { createBinding() }

    init {
        this.setContentView(this.binding.root)
        this.setOverlayMask(true)
        this.setPopupGravity(80)
        this.setOverlayNavigationBar(false)
        this.binding.primaryTitle.setOnClickListener(this)
        this.binding.secondaryTitle.setOnClickListener(this)
    }
    
    private fun createBinding(): DinTextRowBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(this.hostContext),
            R.layout.pop_ipo_detail,
            null,
            false
        )
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM)
        ).toDismiss()
    }

    // Kind 0 hides the financing rows
    fun bindIpo(kind: Int, ipoBean: IPOBean, value1: Int, value2: Double, value3: Double, value4: Double, value5: Double) {
        this.binding.label1.text = ToastUtils.formatText(this.context, ipoBean.name ?: "")
        this.binding.dinValue7.text = ipoBean.symbol
        this.binding.dinValue2.text = ToastUtils.formatNumber(value1.toDouble())
        this.binding.dinValue3.text = ToastUtils.formatDecimal(value2)
        this.binding.dinValue6.text = ToastUtils.formatDecimal(value3)
        if (kind == 0) {
            this.binding.label2.text = ToastUtils.getString(this.context, R.string.ipo_cash_type)
            this.binding.rowLayout1.visibility = View.GONE
            this.binding.rowLayout2.visibility = View.GONE
            this.binding.dinValue1.text = ToastUtils.getString(this.hostContext, R.string.ipo_cash_note)
            return
        }
        this.binding.label2.text = ToastUtils.getString(this.context, R.string.ipo_finance_type)
        this.binding.dinValue4.text = ToastUtils.formatDecimal(value4)
        this.binding.dinValue5.text = ToastUtils.formatDecimal(value5)
        // The ratio is a fraction: 0.035 becomes 3.5 before formatting and gets a "%" suffix.
        val profitRate = ToastUtils.formatPercent(ipoBean.financeInterestRatio * 100.0) + "%"
        this.binding.dinValue1.text = ToastUtils.getFormattedString(this.hostContext, R.string.ipo_finance_rate_format, profitRate)
        this.binding.rowLayout1.visibility = View.VISIBLE
        this.binding.rowLayout2.visibility = View.VISIBLE
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig().from(Direction.BOTTOM)
        ).toShow()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel_button -> dismiss()
            R.id.confirm_button -> {
                // Dismisses before notifying, so the listener runs with the popup already closing.
                dismiss()
                this.callback.onAction()
            }
        }
    }
    
    interface ActionListener {
        fun onAction(): Unit
    }
}
