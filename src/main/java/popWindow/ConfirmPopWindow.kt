/*
 * Centered confirm dialog with a darkening mask whose two buttons report back through
 * ConfirmCallback. The caller fills it with setMessage and setButtonTexts. setMessage switches
 * between a title-plus-message layout and a message-only layout by toggling three text views.
 * Clicks are routed by view id to onConfirm or cancel without dismissing, so the callback decides
 * when to close. Opening and closing scale to and from zero around the center over 300 ms.
 */
package popWindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import com.dratebex.R
import com.dratebex.databinding.FakeBoldTextBinding2
import razerdp.basepopup.BasePopupWindow

class ConfirmPopWindow(val mContext: Context) : BasePopupWindow(mContext, WRAP_CONTENT, WRAP_CONTENT), View.OnClickListener{
    interface ConfirmCallback {
        fun onConfirm()
        fun cancel()
    }

    private val binding: FakeBoldTextBinding2 by lazy { createBinding() }
    var callback: ConfirmCallback? = null
    var tag: Any? = null

    init {
        setContentView(binding.root)
        setOverlayMask(true)
        setPopupGravity(Gravity.CENTER)
        binding.firstText.setOnClickListener(this)
        binding.secondText.setOnClickListener(this)
    }

    /**
     * 创建 DataBinding 对象。
     */
    private fun createBinding() = DataBindingUtil.inflate<FakeBoldTextBinding2>(
        LayoutInflater.from(mContext),
        R.layout.popup_confirm, null, false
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
     * 设置弹窗两个按钮的文字。
     */
    fun setButtonTexts(confirm: String?, cancel: String?) {
        // Assigned as given; a null argument leaves that TextView showing empty text.
        binding.firstText.text = confirm
        binding.secondText.text = cancel
    }


    /**
     * 设置弹窗的标题和消息内容。
     *
     * @param title 标题文字，如果为空或仅包含空白字符，则不显示标题。
     * @param message 消息内容文字。
     */
    fun setMessage(title: String?, message: String?) {
        // A title of null, "" or only whitespace such as "  " takes the message-only branch. The
        // isNullOrEmpty check covers null, for which isBlank() == true is false.
        if(title?.isBlank() == true || title.isNullOrEmpty()) {
            binding.boldText.text = ""
            binding.thirdText.text = ""
            // Here the message goes to fourthText, while with a title it goes to thirdText, so
            // only one of the two holds the message at a time.
            binding.fourthText.text = message

            // 隐藏第一行和第二行
            binding.boldText.visibility = View.GONE
            binding.thirdText.visibility = View.GONE
            binding.fourthText.visibility = View.VISIBLE
        } else {
            binding.boldText.text = title
            binding.thirdText.text = message
            binding.fourthText.text = ""

            // 显示第一行和第二行
            binding.boldText.visibility = View.VISIBLE
            binding.thirdText.visibility = View.VISIBLE
            binding.fourthText.visibility = View.GONE
        }
    }

    /**
     * No dismiss call here, so the dialog stays open until the caller closes it.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
                callback?.cancel()
            }

            R.id.tv_confirm -> {
                callback?.onConfirm()
            }
        }
    }
}
