/*
 * Offers a bottom sheet asking whether to switch the login method, with a checkbox that makes the
 * answer stick. The constructor builds a hint whose trailing part is a tappable link into
 * WebViewActivity. refreshTip then picks biometric (1) or password (2) from the device's biometric
 * availability and updates the prompt and hint visibility. Clicks report cancel or
 * confirm(loginType) to the optional callback and, when the box is checked, record 2 or 1 through
 * UserStore.setFastLoginCounter. Callers set callback and call refreshTip before showing the
 * sheet.
 */
package popWindow

import activity.WebViewActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import app.UserStore
import com.dratebex.R
import com.dratebex.databinding.ItemCheckBinding
import http.ApiServiceFactory
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import utils.DeviceInfo
import utils.ToastUtils

class SwitchLoginTypePopWindow(
    mContext: Context
) : BasePopupWindow(mContext, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), View.OnClickListener {
    val hostContext = mContext
    /**
     * Nullable and assigned after construction; while it is null, clicks only perform the
     * UserStore write.
     */
    var callback: LoginTypeCallback? = null
    private val binding by lazy { createBinding() }
    /**
     * 1 means biometric and 2 means password, as chosen in refreshTip; init leaves it at 1.
     */
    private var loginType = 0
    var tag: Any? = null

    init {
        this.setContentView(this.binding.root)
        this.setOverlayMask(true)
        this.setPopupGravity(80)
        val promptText = ToastUtils.getString(mContext, R.string.login_type_explain_prefix)
        val actionText = ToastUtils.getString(mContext, R.string.login_type_explain_link)
        // Only the action part gets the clickable span, which runs from the prefix length to the
        // end of the combined text.
        val fullText = SpannableString(promptText + actionText)
        fullText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                // The page is built on the current API base URL, so it follows whatever server
                // ApiServiceFactory reports.
                bundle.putString("url", ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/explain?pageId=461096399421366273")
                hostContext.startActivity(
                    Intent(hostContext, WebViewActivity::class.java)
                        .putExtras(bundle)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ToastUtils.getColor(hostContext, R.color.text_highlight)
                // The link is drawn in the highlight color without an underline.
                ds.isUnderlineText = false
            }
        }, promptText.length, promptText.length + actionText.length, 33)
        this.binding.hint.text = fullText
        // LinkMovementMethod lets the ClickableSpan respond to taps, and highlightColor 0 removes
        // the tap highlight.
        this.binding.hint.movementMethod = LinkMovementMethod.getInstance()
        this.binding.hint.highlightColor = 0
        this.binding.labelLeft.setOnClickListener(this)
        this.binding.labelRight.setOnClickListener(this)
        this.loginType = 1
    }

    private fun createBinding(): ItemCheckBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(this.hostContext),
            R.layout.pop_switch_login_type,
            null,
            false
        )
    }
    
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM)
        ).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig().from(Direction.BOTTOM)
        ).toShow()
    }
    
    fun refreshTip() {
        if (DeviceInfo.checkBiometricAvailability(this.hostContext)) {
            this.loginType = 1
            this.binding.hint.visibility = View.VISIBLE
            val faceUnlockText = ToastUtils.getString(this.hostContext, R.string.login_type_biometric)
            this.binding.boldLabel.text = ToastUtils.getFormattedString(this.hostContext, R.string.login_type_switch_format, faceUnlockText)
        } else {
            this.loginType = 2
            // In the password case the explanation hint, with its link, is hidden.
            this.binding.hint.visibility = View.GONE
            val passwordText = ToastUtils.getString(this.hostContext, R.string.login_type_password)
            this.binding.boldLabel.text = ToastUtils.getFormattedString(this.hostContext, R.string.login_type_switch_format, passwordText)
        }
    }

    override fun onClick(view: View?) {
        val id = view?.id
        // When the box is checked, the choice is stored
        when (id) {
            R.id.cancel_button -> {
                // The callback runs before the checkbox is read, and neither branch calls dismiss
                // here.
                callback?.cancel()
                if (binding.checkBox.isChecked) {
                    UserStore.setFastLoginCounter(2)
                    return
                }
                return
            }

            R.id.confirm_button -> {
                // Confirm passes the type last set by refreshTip, or 1 if refreshTip was never
                // called.
                callback?.confirm(this.loginType)
                if (binding.checkBox.isChecked) {
                    UserStore.setFastLoginCounter(1)
                }
                return
            }
        }
    }
    
    interface LoginTypeCallback {
        fun cancel(): Unit
        fun confirm(loginType: Int): Unit
    }
}
