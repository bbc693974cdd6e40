/*
 * Drives the account and security settings screen. It labels the trade-password row from the
 * cached user, and on each resume it refetches user info off the main thread. It also sets the two
 * lock switches and the gesture row from the stored login counter type. Row taps either open other
 * activities or, for the two switches, run a chain of confirm, pattern and biometric dialogs that
 * are built lazily on first use. startBiometricAuth takes a counterType code (0 sets type 1, 1
 * sets type 0, 2 goes on to gesture setup), and on lockout it opens the password dialog tagged
 * counterType + 3.
 */
package activity

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.lifecycleScope
import app.UserStore
import base.BaseActivity
import com.dratebex.R
import com.dratebex.databinding.SettingsSkinBinding
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popWindow.AuthCounterPasswordPopWindow
import popWindow.ConfirmPopWindow
import popWindow.PatternLockerPopWindow
import utils.DeviceInfo
import utils.LogUtils
import utils.ToastUtils
import utils.ToastUtils2

/**
 *
 * 账户 安全
 */
class AccountAndSecurityActivity(private val layoutRes: Int = R.layout.layout_id_low_b) :
    BaseActivity<SettingsSkinBinding>(), View.OnClickListener  {

    /**
     * Country code of the user, empty when unknown; set in initData, refreshed in
     * checkLoginAndLoad and forwarded to the password and SMS activities.
     */
    internal var countryCode = ""
    /**
     * Decides both the secondText label and whether the ep tap edits the trade password or starts
     * the SMS code flow.
     */
    internal var tradePassSet = false

    /**
     * Created only on first access, so dialogs a visit never needs are never built; both switches
     * share it and set its tag to 1 or 2 before showing it.
     */
    private val confirmPopWindow by lazy {
        createConfirmPopWindow()
    }

    /**
     * Shown when the opposite switch is already on; its message is set on every tap, and tag
     * records the origin (1 from viewIdX2, 2 from viewIdY2).
     */
    private val biometricConfirmPopWindow by lazy {
        createBiometricConfirmPopWindow()
    }

    /**
     * Internal so other code in the module can reach it; applyFirstSwitch sets userData to 2
     * before each show.
     */
    internal val patternLockerPopWindow by lazy {
        createPatternLockerPopWindow()
    }

    /**
     * Password fallback after a biometric lockout; its tag is counterType + 3, so counter types 0,
     * 1 and 2 become tags 3, 4 and 5.
     */
    internal val authCounterPopWindow by lazy {
        createAuthCounterPopWindow()
    }

    /**
     * Layout comes from the constructor argument, which defaults to R.layout.layout_id_low_b.
     */
    override fun getLayoutRes(): Int = layoutRes

    /**
     * Left empty; user data is fetched from onResume through checkLoginAndLoad instead.
     */
    override fun network(loadType: Int) {

    }


    /**
     * Fills the label from the cached user before the network refresh arrives; a null user gives
     * an empty country code and tradePassSet false.
     */
    override fun initData() {
        val userBean = UserStore.getUserBean()
        countryCode = userBean?.countryCode ?: ""
        tradePassSet = userBean != null && userBean.isSetTradePass
        bindingView.secondText.setText(
            if (tradePassSet) {
                ToastUtils.getString(this, R.string.Dr)
            } else {
                ToastUtils.getString(this, R.string.bo)
            }
        )


    }

    /**
     * Builds a two-part line in which only the second part is tappable, then routes the row
     * containers to onClick.
     */
    override fun initView(savedInstanceState: Bundle?) {

        // 设置第一个文本
        val redContent = ToastUtils.getString(this, R.string.Fe)
        val blueContent = ToastUtils.getString(this, R.string.vn)
        // The span covers [redContent.length, redContent.length + blueContent.length), so lengths
        // 10 and 4 give 10..14; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the
        // link.
        val spannable = SpannableString(redContent + blueContent)

        // 设置蓝色部分的点击事件
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The page URL is built from the current API base URL, so it follows whichever
                // server the app is pointed at.
                val bundle = Bundle().apply {
                    putString(
                        "url",
                        ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/explain?pageId=461096399421366273"
                    )
                }
                baseStartActivity(WebViewActivity::class.java, bundle, closeAble = false)
            }

            // Runs after the base styling so that the colour and the removed underline override
            // the default link look.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ToastUtils.getColor(this@AccountAndSecurityActivity, R.color.V3)
                ds.isUnderlineText = false
            }
        }, redContent.length, redContent.length + blueContent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        bindingView.firstText.apply {
            text = spannable
            // LinkMovementMethod is what lets the ClickableSpan receive taps; the transparent
            // highlight hides the press flash.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        // Every listener here goes to onClick, which dispatches on view id.
        bindingView.thirdContainer.setOnClickListener(this)
        bindingView.fourthContainer.setOnClickListener(this)
        bindingView.fifthContainer.setOnClickListener(this)
        bindingView.topDivider.setOnClickListener(this)
        bindingView.bottomDivider.setOnClickListener(this)
        bindingView.fifthContainer.setOnClickListener(this)
    }

    /**
     * Tapping a button is handled by ConfirmChoiceListener, which receives both this dialog and
     * the activity.
     */
    private fun createConfirmPopWindow(): ConfirmPopWindow {
        return ConfirmPopWindow(this).apply {
            setMessage(
                ToastUtils.getString(this@AccountAndSecurityActivity, R.string.Rq),
                ToastUtils.getString(this@AccountAndSecurityActivity, R.string.j6)
            )
            setButtonTexts(
                ToastUtils.getString(this@AccountAndSecurityActivity, R.string.zi),
                ToastUtils.getString(this@AccountAndSecurityActivity, R.string.Sg)
            )
            callback = ConfirmChoiceListener(this, this@AccountAndSecurityActivity)
        }
    }

    /**
     * PatternLockerListener is given the activity and this window.
     */
    private fun createPatternLockerPopWindow(): PatternLockerPopWindow {
        return PatternLockerPopWindow(this).apply {
            callback = PatternLockerListener(this@AccountAndSecurityActivity, this)
        }
    }

    /**
     * Its message is set at each show, not here, because it differs between the two switch rows.
     */
    private fun createBiometricConfirmPopWindow(): ConfirmPopWindow {
        return ConfirmPopWindow(this).apply {
            setButtonTexts(
                ToastUtils.getString(this@AccountAndSecurityActivity, R.string.zi),
                ToastUtils.getString(this@AccountAndSecurityActivity, R.string.mg)
            )
            callback = ConfirmActionListener(this, this@AccountAndSecurityActivity)
        }
    }

    /**
     * PasswordAuthListener receives the window and the activity, and it reads the tag set in
     * startBiometricAuth.
     */
    private fun createAuthCounterPopWindow(): AuthCounterPasswordPopWindow {
        return AuthCounterPasswordPopWindow(this).apply {
            callback = PasswordAuthListener(this, this@AccountAndSecurityActivity)
        }
    }

    /**
     * Dispatches taps by view id; ids not listed below are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.cp -> {
                val bundle = Bundle().apply {
                    // Hawk.get returns null when loginMobile was never stored, so the target
                    // screen may get a null account.
                    putString("account", Hawk.get<String>("loginMobile"))
                    putString("countryCode", countryCode)
                }
                baseStartActivity(OldLoginPwdActivity::class.java, bundle, closeAble = false)
            }

            R.id.ep -> {
                // With a trade password set, editing opens directly; otherwise the SMS code screen
                // opens first with type 9 and the country code under quhao.
                if (tradePassSet) {
                    val bundle = Bundle().apply {
                        putString("countryCode", countryCode)
                    }
                    baseStartActivity(TradePasswordEditActivity::class.java, bundle, closeAble = false)
                } else {
                    val bundle = Bundle().apply {
                        putString("phone", Hawk.get<String>("loginMobile"))
                        putString("quhao", countryCode)
                        putInt("type", 9)
                    }
                    baseStartActivity(SMSCodeActivity::class.java, bundle, closeAble = true)
                }
            }

            // If the second switch is on, this shows the confirm dialog with tag 1 and stops;
            // otherwise applyFirstSwitch runs at once.
            R.id.viewIdX2 -> {
                if (bindingView.secondSwitch.isChecked) {
                    biometricConfirmPopWindow.tag  = 1
                    biometricConfirmPopWindow.setMessage(
                        ToastUtils.getString(this, R.string.Rq),
                        ToastUtils.getString(this, R.string.Za)
                    )
                    biometricConfirmPopWindow.showPopupWindow()
                } else {
                    applyFirstSwitch()
                }
            }

            // Mirror of the row above: with the first switch on, the confirm dialog is shown with
            // tag 2; otherwise applySecondSwitch runs.
            R.id.viewIdY2 -> {
                if (bindingView.firstSwitch.isChecked) {
                    biometricConfirmPopWindow.tag  = 2
                    biometricConfirmPopWindow.setMessage(
                        ToastUtils.getString(this, R.string.Rq),
                        ToastUtils.getString(this, R.string.ab)
                    )
                    biometricConfirmPopWindow.showPopupWindow()
                } else {
                    applySecondSwitch()
                }
            }

            // Opens GesturePasswordActivity with type 2, whereas openGesturePassword passes 1.
            R.id.hp -> {
                val bundle = Bundle().apply {
                    putInt("type", 2)
                }
                baseStartActivity(GesturePasswordActivity::class.java, bundle, closeAble = false)
            }
        }
    }

    /**
     * Order matters: firstSwitch on shows the confirm dialog (tag 1); else secondSwitch on shows
     * the pattern dialog; only with both off does biometric auth start with counterType 0, which
     * on success sets counter type 1.
     */
    internal fun applyFirstSwitch() {
        if (bindingView.firstSwitch.isChecked) {
            confirmPopWindow.tag = 1
            confirmPopWindow.showPopupWindow()
            return
        }
        if (bindingView.secondSwitch.isChecked) {
            patternLockerPopWindow.userData = 2
            patternLockerPopWindow.show()
            return
        }
        startBiometricAuth(0)
    }

    /**
     * Mirror order: secondSwitch on shows the confirm dialog (tag 2); firstSwitch on requires
     * biometric auth with counterType 2, which opens gesture setup on success; with both off,
     * gesture setup opens directly.
     */
    internal fun applySecondSwitch() {
        if (bindingView.secondSwitch.isChecked) {
            confirmPopWindow.tag = 2
            confirmPopWindow.showPopupWindow()
            return
        }
        if (bindingView.firstSwitch.isChecked) {
            startBiometricAuth(2)
            return
        }
        openGesturePassword()
    }

    /**
     * Runs on every return to the screen, so the switch states follow UserStore after the gesture
     * or password activities close.
     */
    override fun onResume() {
        super.onResume()
        checkLoginAndLoad()

        if (UserStore.isLoginTradeAccount()) {
            // Counter type 1 turns on firstSwitch and 2 turns on secondSwitch; any other value
            // clears both. The fifth container shows only for type 2.
            when (UserStore.getLoginCounterType()) {
                1 -> {
                    // If biometrics are unavailable while the type is still 1, both switches show
                    // off and a toast appears; the stored type is not changed here.
                    if (DeviceInfo.checkBiometricAvailability(this)) {
                        bindingView.firstSwitch.isChecked = true
                        bindingView.secondSwitch.isChecked = false
                    } else {
                        ToastUtils2.showToast(ToastUtils.getString(this, R.string.Ee))
                        bindingView.firstSwitch.isChecked = false
                        bindingView.secondSwitch.isChecked = false
                    }
                    bindingView.fifthContainer.visibility = View.GONE
                }

                2 -> {
                    bindingView.firstSwitch.isChecked = false
                    bindingView.secondSwitch.isChecked = true
                    bindingView.fifthContainer.visibility = View.VISIBLE
                }

                else -> {
                    bindingView.firstSwitch.isChecked = false
                    bindingView.secondSwitch.isChecked = false
                    bindingView.fifthContainer.visibility = View.GONE
                }
            }
            // The biometric row and its text follow device support, whatever the counter type is.
            if (DeviceInfo.checkBiometricAvailability(this)) {
                bindingView.firstContainer.visibility = View.VISIBLE
                bindingView.firstText.visibility = View.VISIBLE
            } else {
                bindingView.firstContainer.visibility = View.GONE
                bindingView.firstText.visibility = View.GONE
            }
        } else {
            // Without a trade account login, these rows and thirdText are all hidden.
            bindingView.thirdText.visibility = View.GONE
            bindingView.secondContainer.visibility = View.GONE
            bindingView.firstContainer.visibility = View.GONE
            bindingView.firstText.visibility = View.GONE
            bindingView.fifthContainer.visibility = View.GONE
        }
    }

    /**
     * If the user is not logged in, this opens LoginActivity; otherwise it refreshes user info in
     * the background.
     */
    private fun checkLoginAndLoad() {
        if (isLogin()) {
            lifecycleScope.launch {
                // FetchUserInfo is the suspend block that runs on IO; its result carries a code
                // and optional data.
                val result = withContext(
                    Dispatchers.IO,
                    FetchUserInfo(this@AccountAndSecurityActivity, this@AccountAndSecurityActivity)
                )
                // Any code other than 1 leaves the current values as they are, and so does null
                // data.
                if (result.code != 1) return@launch
                // Runs on Main because the updates below touch views.
                withContext(Dispatchers.Main) {
                    result.data?.let {
                        countryCode = it.countryCode ?: ""
                        tradePassSet = it.isSetTradePass
                        bindingView.secondText.setText(
                            if (tradePassSet) {
                                ToastUtils.getString(this@AccountAndSecurityActivity, R.string.Dr)
                            } else {
                                ToastUtils.getString(this@AccountAndSecurityActivity, R.string.bo)
                            }
                        )
                    }
                }
            }
        } else {
            baseStartActivity(LoginActivity::class.java, closeAble = true)
        }
    }

    /**
     * Does nothing when biometrics are unavailable; counterType picks what a success does: 0
     * enables the biometric lock, 1 disables it, 2 goes on to gesture setup.
     */
    internal fun startBiometricAuth(counterType: Int) {
        if (DeviceInfo.checkBiometricAvailability(this)) {
            DeviceInfo.showBiometricPrompt(
                this,
                ToastUtils.getString(this, R.string.zi),
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        LogUtils.warn("BiometricPrompt====>", "生物认证错误 「$errorCode $errString」")
                        // Only a lockout opens the password fallback and shows a toast; every
                        // other error is only logged.
                        if (errorCode == BiometricPrompt.ERROR_LOCKOUT) {
                            authCounterPopWindow.tag = counterType + 3
                            authCounterPopWindow.showPopupWindow()
                            ToastUtils2.showToast(ToastUtils.getString(this@AccountAndSecurityActivity, R.string.V2))
                        }
                    }

                    // A single rejected attempt is only logged; the prompt itself stays up for
                    // another try.
                    override fun onAuthenticationFailed() {
                        LogUtils.warn("BiometricPrompt====>", "生物认证失败")
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        LogUtils.info("BiometricPrompt====>", "生物认证成功")
                        when (counterType) {
                            // Enable: counter type 1, wrong count reset to 5 and finger password
                            // reset, then the views match what onResume shows for type 1.
                            0 -> {
                                UserStore.setLoginCounterType(1)
                                UserStore.setFingerWrongCount(5)
                                UserStore.setFingerPassword("")
                                bindingView.firstSwitch.isChecked = true
                                bindingView.secondSwitch.isChecked = false
                                bindingView.fifthContainer.visibility = View.GONE
                            }
                            // Disable: counter type 0 with the same resets, leaving both switches
                            // off and the gesture row hidden.
                            1 -> {
                                UserStore.setLoginCounterType(0)
                                UserStore.setFingerWrongCount(5)
                                UserStore.setFingerPassword("")
                                bindingView.firstSwitch.isChecked = false
                                bindingView.secondSwitch.isChecked = false
                                bindingView.fifthContainer.visibility = View.GONE
                            }
                            2 -> openGesturePassword()
                        }
                    }
                }
            )
        }
    }

    /**
     * Reached from applySecondSwitch directly or after biometric success with counterType 2;
     * passes type 1, where the hp row passes 2.
     */
    internal fun openGesturePassword() {
        val bundle = Bundle().apply {
            putInt("type", 1)
        }
        baseStartActivity(GesturePasswordActivity::class.java, bundle, closeAble = false)
    }


}
