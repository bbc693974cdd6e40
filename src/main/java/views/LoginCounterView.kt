/*
 * Shows an unlock screen that offers pattern entry, a biometric area or a fallback panel, and
 * reports the user's choice or success to its host through OnCallback. refreshLoginType picks the
 * panel from UserStore.getLoginCounterType, builds the title from the enabled markets and attaches
 * the pattern listener, so the host must call it before a drawn pattern is checked. onComplete
 * checks a drawn pattern against the stored hash. It spends one of the remaining attempts, which
 * live in UserStore and are mirrored in mAuthFingerCount, on each mismatch.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.AppConfigStore
import app.LanguageStore
import app.UserStore
import com.github.ihsg.patternlocker.OnPatternChangedListener
import com.github.ihsg.patternlocker.PatternLockerView
import com.dratebex.R
import com.dratebex.databinding.PatternScrollBinding
import utils.DeviceInfo
import utils.JsonUtils
import utils.Md5Utils
import utils.ToastUtils

class LoginCounterView @JvmOverloads constructor(private val mContext: Context, set: AttributeSet? = null, i: Int = 0) : FrameLayout(mContext, set, i), View.OnClickListener, OnPatternChangedListener {
    /**
     * The layout is inflated and attached to this view on first access, which happens in init.
     */
    private val bindView by lazy { DataBindingUtil.inflate<PatternScrollBinding>(LayoutInflater.from(this.context), R.layout.t8, this, true) }
    private var mFirstHit: String = ""
    /**
     * Holds the number of remaining pattern attempts. It is loaded from UserStore in init and in
     * refreshLoginType, and each decrement is written back at once.
     */
    private var mAuthFingerCount: Int = 0
    /**
     * While this is null, button clicks and a matched pattern have no effect outside the view.
     */
    var onCallback: OnCallback? = null

    init {
        bindView.subtitleText.setOnClickListener(this)
        bindView.textOne.setOnClickListener(this)
        bindView.textTwo.setOnClickListener(this)
        bindView.contentLayout.setOnClickListener(this)
        mFirstHit = ""
        mAuthFingerCount = UserStore.getFingerWrongCount()
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.L5 -> onCallback?.faceLogin()
            // Three different views all lead to password login; clicks on any other id do nothing.
            R.id.Rb, R.id.Tb, R.id.Sb -> onCallback?.passwordLogin()
        }
    }

    override fun onStart(view: PatternLockerView) {
    }

    override fun onComplete(view: PatternLockerView, hitIndexList: MutableList<Int>) {
        // A pattern needs at least four points
        if (hitIndexList.size < 4) {
            // With fewer than four points, no attempt is spent; the pattern is only shown in its
            // error state.
            bindView.patternLocker.updateState(true)
            bindView.footerText.setText(ToastUtils.getString(mContext, R.string.Xy))
            bindView.footerText.setTextColor((ToastUtils.getColor(mContext, R.color.q9)))
        }
        else {
            // The stored count is read again here, so a value of zero blocks every comparison even
            // if a pattern is drawn.
            if (UserStore.getFingerWrongCount() > 0) {
                // The stored pattern is kept as the hash of its JSON form
                if(Md5Utils.md5(JsonUtils.gson.toJson(hitIndexList)) == UserStore.getFingerPassword()) {
                    bindView.patternLocker.updateState(false)
                    bindView.footerText.setTextColor((ToastUtils.getThemeColor(mContext, R.color.V3)))
                    bindView.footerText.setText(ToastUtils.getString(mContext, R.string.Uv))
                    // Type 2 is the same value that selects the pattern panel in refreshLoginType.
                    onCallback?.certifySuccess(2)
                    bindView.patternLocker.clearHitState()
                }
                else {
                    // For example, with 3 attempts left, a wrong pattern stores 2 and shows a
                    // message formatted with 2. When 1 is left, a wrong pattern stores 0 and shows
                    // the lockout text, and later attempts go to the branch at the end.
                    mAuthFingerCount -= 1
                    UserStore.setFingerWrongCount(mAuthFingerCount)
                    if(mAuthFingerCount > 0) {
                        bindView.patternLocker.updateState(true)
                        bindView.footerText.setText(ToastUtils.formatString(mContext, R.string.Ud, mAuthFingerCount))
                        bindView.footerText.setTextColor((ToastUtils.getColor(mContext, R.color.q9)))
                    }
                    else {
                        bindView.patternLocker.updateState(true)
                        bindView.footerText.setTextColor((ToastUtils.getThemeColor(mContext, R.color.q9)))
                        bindView.footerText.setText(ToastUtils.getString(mContext, R.string.Mt))
                    }
                }
            }
            else {
                bindView.patternLocker.updateState(true)
                bindView.footerText.setTextColor((ToastUtils.getThemeColor(mContext, R.color.q9)))
                bindView.footerText.setText(ToastUtils.getString(mContext, R.string.Mt))
            }
        }
    }

    override fun onChange(view: PatternLockerView, hitIndexList: MutableList<Int>) {
    }

    override fun onClear(view: PatternLockerView) {
    }

    /**
     * The separator is added only after something has already been appended, so the list never
     * starts with one. For example, with the HK and US markets enabled and English selected, the
     * argument is the HK text, a comma, then the US text; other languages use "、" instead.
     */
    fun refreshLoginType() {
        val list = StringBuffer()
        val equals: Boolean = LanguageStore.getLanguage() == "en"
        if(AppConfigStore.hasHkMarket()) {
            list.append(ToastUtils.getString(this.context, R.string.q8))
        }
        if(AppConfigStore.hasUsMarket()) {
            if(!list.isBlank()) {
                list.append(if (equals) "," else "、")
            }
            list.append(ToastUtils.getString(this.context, R.string.Ip))
        }
        if(AppConfigStore.hasCnMarket()) {
            if(!list.isBlank()) {
                list.append(if (equals) "," else "、")
            }
            list.append(ToastUtils.getString(this.context, R.string.a9))
        }
        bindView.titleText.text = ToastUtils.formatString(this.context, R.string.p7, list)
        // Type 2 shows the pattern panel and resets the attempt state from UserStore. Type 1 shows
        // contentLayout when biometrics are available and otherwise falls back to scrollView,
        // which any other value also shows.
        when(UserStore.getLoginCounterType()) {
            2 -> {
                bindView.buttonLayout.visibility = View.VISIBLE
                bindView.contentLayout.visibility = View.GONE
                bindView.scrollView.visibility = View.GONE
                mFirstHit = ""
                mAuthFingerCount = UserStore.getFingerWrongCount()
                if (mAuthFingerCount > 0) {
                    bindView.patternLocker.updateState(false)
                    bindView.footerText.setTextColor((ToastUtils.getThemeColor(mContext, R.color.V3)))
                    bindView.footerText.setText(ToastUtils.getString(mContext, R.string.t9))
                }
                else {
                    bindView.patternLocker.updateState(true)
                    bindView.footerText.setTextColor((ToastUtils.getThemeColor(mContext, R.color.q9)))
                    bindView.footerText.setText(ToastUtils.getString(mContext, R.string.Mt))
                }
            }
            1 -> {
                if(DeviceInfo.checkBiometricAvailability(mContext)) {
                    bindView.buttonLayout.visibility = View.GONE
                    bindView.contentLayout.visibility = View.VISIBLE
                    bindView.scrollView.visibility = View.GONE
                }
                else {
                    bindView.buttonLayout.visibility = View.GONE
                    bindView.contentLayout.visibility = View.GONE
                    bindView.scrollView.visibility = View.VISIBLE
                }
            }
            else -> {
                bindView.buttonLayout.visibility = View.GONE
                bindView.contentLayout.visibility = View.GONE
                bindView.scrollView.visibility = View.VISIBLE
            }
        }
        // The listener is set here rather than in init, so patterns drawn before the first refresh
        // are not checked; calling this again just replaces it with the same listener.
        bindView.patternLocker.setOnPatternChangedListener(this)
    }
    interface OnCallback {
        fun passwordLogin()
        fun forgetPassword()
        fun faceLogin()
        fun certifySuccess(type: Int)
    }
}
