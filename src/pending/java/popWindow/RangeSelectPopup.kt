package popWindow

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.UserStore
import com.dratebex.R
import com.dratebex.databinding.ThreeDinTextBinding
import razerdp.basepopup.BasePopupWindow
import utils.ToastUtils

/**
 * Picker for a range of 1, 5 or 10, reported through callBack and not stored here.
 */
class RangeSelectPopup(
    val mContext: Context,
    val callBack: OnRangeConfirmListener,
) : BasePopupWindow(mContext, -2, -2), View.OnClickListener {

    /**
     * Inflated eagerly, because init reads the binding.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<ThreeDinTextBinding>(
            LayoutInflater.from(mContext),
            R.layout.three_din_text,
            null,
            false
        )
    }

    init {
        setContentView(binding.root)
        setBackgroundColor(Color.parseColor("#00000000"))
        setOverlayMask(true)

        binding.firstDinText.setOnClickListener(this)
        binding.thirdDinText.setOnClickListener(this)
        binding.secondDinText.setOnClickListener(this)
    }

    /**
     * When fiveDayCount is below 10, the middle option (10) is hidden. For example, 7 hides it and
     * 10 shows it.
     */
    fun updateSelection(fiveDayCount: Int) {
        if (fiveDayCount < 10) {
            binding.secondDinText.visibility = View.GONE
        } else {
            binding.secondDinText.visibility = View.VISIBLE
        }

        // Highlights the stored choice: 1 is the first option, 5 the third, and 10 the second. Any
        // other value leaves the colours unchanged.
        when (UserStore.depthCount()) {
            1 -> {
                binding.firstDinText.setTextColor(
                    ToastUtils.getColor(
                        mContext,
                        R.color.selectedText,
                    )
                )
                binding.secondDinText.setTextColor(
                    ToastUtils.getColor(
                        mContext,
                        R.color.normalText,
                    )
                )
                binding.thirdDinText.setTextColor(
                    ToastUtils.getColor(
                        mContext,
                        R.color.normalText,
                    )
                )
            }

            5 -> {
                binding.firstDinText.setTextColor(
                    ToastUtils.getColor(
                        mContext,
                        R.color.normalText,
                    )
                )
                binding.secondDinText.setTextColor(
                    ToastUtils.getColor(
                        mContext,
                        R.color.normalText,
                    )
                )
                binding.thirdDinText.setTextColor(
                    ToastUtils.getColor(
                        mContext,
                        R.color.selectedText,
                    )
                )
            }

            10 -> {
                binding.firstDinText.setTextColor(
                    ToastUtils.getColor(
                        mContext,
                        R.color.normalText,
                    )
                )
                binding.secondDinText.setTextColor(
                    ToastUtils.getColor(
                        mContext,
                        R.color.selectedText,
                    )
                )
                binding.thirdDinText.setTextColor(
                    ToastUtils.getColor(
                        mContext,
                        R.color.normalText,
                    )
                )
            }
        }
    }

    /**
     * Each handled option runs dismiss() and then reports 1, 5 or 10.
     */
    override fun onClick(v: View) {
        when (v.id) {
            binding.firstDinText.id -> {
                dismiss()
                callBack.confirm(1)
            }

            binding.thirdDinText.id -> {
                dismiss()
                callBack.confirm(5)
            }

            binding.secondDinText.id -> {
                dismiss()
                callBack.confirm(10)
            }
        }
    }

    interface OnRangeConfirmListener {
        fun confirm(dw: Int)
    }
}
