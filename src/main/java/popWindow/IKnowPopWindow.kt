/*
 * Centered notice dialog with a title and body text, where an optional trailing part of the body
 * becomes a link that copies itself to the clipboard. setContent fills the views. When other is
 * not blank, it is appended to content, and a CopyableSpan covers exactly its characters.
 * LinkMovementMethod is installed so that taps on the span reach its onClick. Tapping the title
 * view dismisses the dialog. Show and dismiss scale around the center over 300 ms.
 */
package popWindow

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import com.dratebex.R
import com.dratebex.databinding.ThreeTextBinding3
import razerdp.basepopup.BasePopupWindow
import utils.ToastUtils

class IKnowPopWindow(private val mContext: Context) : BasePopupWindow(mContext, WRAP_CONTENT, WRAP_CONTENT) {

    private val binding: ThreeTextBinding3 by lazy { createBinding() }

    init {
        setContentView(binding.root)
        setOverlayMask(true)
        setPopupGravity(Gravity.CENTER)
        binding.titleText.setOnClickListener { v ->
           onCloseClick(v)
        }
    }

    /**
     * The clicked view is ignored; every call simply dismisses.
     */
    private fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * 创建 DataBinding 对象。
     */
    private fun createBinding() = DataBindingUtil.inflate<ThreeTextBinding3>(
        LayoutInflater.from(mContext),
        R.layout.popup_i_know, null, false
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
     * 设置标题和内容文本。
     *
     * @param title 标题文本。
     * @param content 内容文本。
     * @param other 附加内容文本，可点击并复制。
     */
    fun setContent(title: String, content: String, other: String) {
        binding.valueText.text = title
        // A whitespace-only other such as " " counts as absent, so the body shows content alone
        // with no link.
        if(other.isNotBlank()) {
            val spannableString = SpannableStringBuilder(content)
            spannableString.append(other)
            val clickableSpan = CopyableSpan(mContext, other)
            // Example: content "Call " (length 5) and other "123" give start 5 and end 8, covering
            // only the appended text. EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is
            // inserted at either edge.
            spannableString.setSpan(
                clickableSpan,
                content.length,
                (content + other).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                CopyableSpan(mContext, other),
                content.length,
                (content + other).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 设置 SpannableString 给 TextView
            binding.subtitleText.movementMethod = LinkMovementMethod.getInstance() // 让 TextView 处理点击事件
            // The movement method is set before the text so that taps on the span are dispatched
            // to it.
            binding.subtitleText.text = spannableString
        }else {
            binding.subtitleText.text = content
        }
    }

    // 自定义 ClickableSpan，用于复制文本
    private class CopyableSpan(
        val mContext: Context, val mobile: String) : ClickableSpan() {


        /**
         * Puts the stored text on the clipboard as plain text with a null label, then shows the
         * copy_tip string as a toast.
         */
        override fun onClick(widget: View) {
            // 复制文本
            val clipboardManager = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(null, mobile)
            clipboardManager.setPrimaryClip(clip)
            // 显示复制后的提示
            val toastText = ToastUtils.getString(mContext, R.string.copy_tip)
            ToastUtils.showToast(toastText)
        }

        // 设置 Span 的样式
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The color comes from the link_text resource and overrides the default link color
            // applied by super.
            ds.color = ToastUtils.getColor(mContext, R.color.link_text) // 设置文本颜色
            ds.isUnderlineText = false // 去除下划线
        }
    }

}
