package popWindow

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.UserStore
import com.dratebex.R
import com.dratebex.databinding.FourValueBinding
import razerdp.basepopup.BasePopupWindow
import utils.ToastUtils

class OptionSelectPopWindow(
    mContext: Context,
    callBack: OptionListener
) : BasePopupWindow(mContext, -2, -2), View.OnClickListener {
    val hostContext = mContext
    val callback = callBack
    private val binding by lazy { createBinding() }

    init {
        this.setContentView(this.binding.root)
        // A fully transparent background, so the content behind is not dimmed.
        this.setBackgroundColor(Color.parseColor("#00000000"))
        this.setOverlayMask(true)
        this.binding.fourthValue.setOnClickListener(this)
        this.binding.secondValue.setOnClickListener(this)
        this.binding.thirdValue.setOnClickListener(this)
        this.binding.firstValue.setOnClickListener(this)
    }
    
    private fun createBinding(): FourValueBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(this.hostContext),
            R.layout.pop_option_select,
            null,
            false
        )
    }

    // Highlights the option that matches the stored value
    fun refreshColors() {
        when (UserStore.getDetailQueue()) {
            5 -> {
                this.binding.thirdValue.setTextColor(ToastUtils.getColor(this.hostContext, R.color.text_normal))
                this.binding.secondValue.setTextColor(ToastUtils.getColor(this.hostContext, R.color.text_normal))
                this.binding.fourthValue.setTextColor(ToastUtils.getColor(this.hostContext, R.color.text_highlight))
            }
            10 -> {
                this.binding.thirdValue.setTextColor(ToastUtils.getColor(this.hostContext, R.color.text_normal))
                this.binding.secondValue.setTextColor(ToastUtils.getColor(this.hostContext, R.color.text_highlight))
                this.binding.fourthValue.setTextColor(ToastUtils.getColor(this.hostContext, R.color.text_normal))
            }
            40 -> {
                this.binding.thirdValue.setTextColor(ToastUtils.getColor(this.hostContext, R.color.text_highlight))
                this.binding.secondValue.setTextColor(ToastUtils.getColor(this.hostContext, R.color.text_normal))
                this.binding.fourthValue.setTextColor(ToastUtils.getColor(this.hostContext, R.color.text_normal))
            }
        }
    }
    
    /**
     * Each option dismisses first, then reports its value: 5, 10, 40 or 0.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.y3 -> {
                this.dismiss()
                this.callback.confirm(5)
            }
            R.id.w3 -> {
                this.dismiss()
                this.callback.confirm(10)
            }
            R.id.x3 -> {
                this.dismiss()
                this.callback.confirm(40)
            }
            R.id.z -> {
                this.dismiss()
                this.callback.confirm(0)
            }
        }
    }
    
    interface OptionListener {
        fun confirm(value: Int)
    }
}
