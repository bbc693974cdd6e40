package popWindow

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.UserStore
import com.dratebex.R
import com.dratebex.databinding.FiveTextLayoutBinding
import razerdp.basepopup.BasePopupWindow
import utils.ToastUtils

/**
 * Menu of five chart intervals in minutes (1, 5, 15, 30, 60). The chosen value is passed to
 * callBack, not stored here.
 */
@SuppressLint("SetTextI18n")
class ChartIntervalPopup(
    val mContext: Context,
    val callBack: OnIntervalConfirmListener,
) : BasePopupWindow(mContext, -2, -2), View.OnClickListener {

    /**
     * The binding is read in init, so inflation happens when the popup is constructed.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<FiveTextLayoutBinding>(
            LayoutInflater.from(mContext),
            R.layout.five_text_layout_2,
            null,
            false
        )
    }

    init {
        setContentView(binding.root)
        // A fully transparent background, with zero alpha.
        setBackgroundColor(Color.parseColor("#00000000"))
        setOverlayMask(true)

        // Each label is a minute count followed by the localised unit, so "60" plus the unit reads
        // as 60 minutes. The order runs from 60 down to 1 across note, price, subtitle, count and
        // title.
        binding.note.text = "60" + ToastUtils.getString(mContext, R.string.minuteUnit)
        binding.price.text = "30" + ToastUtils.getString(mContext, R.string.minuteUnit)
        binding.subtitle.text = "15" + ToastUtils.getString(mContext, R.string.minuteUnit)
        binding.count.text = "5" + ToastUtils.getString(mContext, R.string.minuteUnit)
        binding.title.text = "1" + ToastUtils.getString(mContext, R.string.minuteUnit)

        binding.title.setOnClickListener(this)
        binding.count.setOnClickListener(this)
        binding.subtitle.setOnClickListener(this)
        binding.price.setOnClickListener(this)
        binding.note.setOnClickListener(this)
    }

    /**
     * Call this before showing the popup so the stored interval is highlighted. A stored value
     * other than 1, 5, 15, 30 or 60 leaves every colour as it was, which may include an earlier
     * highlight.
     */
    fun highlightSelectedInterval() {
        when (UserStore.getKlineMin()) {
            1 -> {
                binding.note.setTextColor(ToastUtils.getColor(mContext, R.color.normalText))
                binding.price.setTextColor(ToastUtils.getColor(mContext, R.color.normalText))
                binding.subtitle.setTextColor(ToastUtils.getColor(mContext, R.color.normalText))
                binding.count.setTextColor(ToastUtils.getColor(mContext, R.color.normalText))
                binding.title.setTextColor(ToastUtils.getColor(mContext, R.color.selectedText))
            }

            5 -> {
                binding.note.setTextColor(ToastUtils.getColor(mContext, R.color.normalText))
                binding.price.setTextColor(ToastUtils.getColor(mContext, R.color.normalText))
                binding.subtitle.setTextColor(ToastUtils.getColor(mContext, R.color.normalText))
                binding.count.setTextColor(ToastUtils.getColor(mContext, R.color.selectedText))
                binding.title.setTextColor(ToastUtils.getColor(mContext, R.color.normalText))
            }

            15 -> {
                binding.note.setTextColor(ToastUtils.getColor(mContext, R.color.normalText))
                binding.price.setTextColor(ToastUtils.getColor(mContext, R.color.normalText))
                binding.subtitle.setTextColor(ToastUtils.getColor(mContext, R.color.selectedText))
                binding.count.setTextColor(ToastUtils.getColor(mContext, R.color.normalText))
                binding.title.setTextColor(ToastUtils.getColor(mContext, R.color.normalText))
            }

            30 -> {
                binding.note.setTextColor(ToastUtils.getColor(mContext, R.color.normalText))
                binding.price.setTextColor(ToastUtils.getColor(mContext, R.color.selectedText))
                binding.subtitle.setTextColor(ToastUtils.getColor(mContext, R.color.normalText))
                binding.count.setTextColor(ToastUtils.getColor(mContext, R.color.normalText))
                binding.title.setTextColor(ToastUtils.getColor(mContext, R.color.normalText))
            }

            60 -> {
                binding.note.setTextColor(ToastUtils.getColor(mContext, R.color.selectedText))
                binding.price.setTextColor(ToastUtils.getColor(mContext, R.color.normalText))
                binding.subtitle.setTextColor(ToastUtils.getColor(mContext, R.color.normalText))
                binding.count.setTextColor(ToastUtils.getColor(mContext, R.color.normalText))
                binding.title.setTextColor(ToastUtils.getColor(mContext, R.color.normalText))
            }
        }
    }

    /**
     * Each handled id first runs dismiss() and then reports its minute count. Clicks on other ids do
     * nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            binding.note.id -> {
                dismiss()
                callBack.confirm(60)
            }

            binding.price.id -> {
                dismiss()
                callBack.confirm(30)
            }

            binding.subtitle.id -> {
                dismiss()
                callBack.confirm(15)
            }

            binding.count.id -> {
                dismiss()
                callBack.confirm(5)
            }

            binding.title.id -> {
                dismiss()
                callBack.confirm(1)
            }
        }
    }

    /**
     * interval is always one of 1, 5, 15, 30 or 60.
     */
    fun interface OnIntervalConfirmListener {
        fun confirm(interval: Int)
    }
}
