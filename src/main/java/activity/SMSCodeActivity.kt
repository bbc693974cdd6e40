/*
 * Runs the SMS verification page. initView reads the phone, country code and a numeric type from
 * the launching intent, falling back to the stored account, and that type then drives the whole
 * flow. It decides the texts shown, whether the countdown starts, whether a code is requested on
 * open, which event name each request sends, and where the user goes once the code is accepted. A
 * completed OTP goes either to verifyCaptcha (type 0) or to submitCaptchaEvent (every other type).
 * Both run the network call on the IO dispatcher inside lifecycleScope and switch back to Main for
 * UI work.
 */
package activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.UserStore
import base.BaseActivity
import com.dratebex.R
import com.dratebex.databinding.OtpPageBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.CodeCountdownTimer
import utils.ToastUtils
import views.skinView.SkinOtpView

class SMSCodeActivity(private val layoutRes: Int = R.layout.activity_sms_code) : BaseActivity<OtpPageBinding>(),
    View.OnClickListener,
    SkinOtpView.OnOtpCompletionListener {

    /**
     * Built lazily on first access, so it is never created before bindingView exists; only types 1
     * and 10 start it from initView.
     */
    internal val countdownTimer by lazy { CodeCountdownTimer(60_000, 1_000, bindingView.fourthText, 1) }
    internal var phone = ""
    internal var countryCode = ""
    /**
     * Filled from the intent in initView; type selects the flow for the rest of the page and is 0
     * when the extra is absent.
     */
    internal var type = 0

    override fun getLayoutRes() = layoutRes

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        val extras = intentExtras
        // A missing extra falls back to the stored account or country code, so neither field is
        // null after this.
        phone = extras.getString("phone") ?: UserStore.getAccount()
        countryCode = extras.getString("quhao") ?: UserStore.getCountryCode()
        type = extras.getInt("type", 0)
        bindingView.titleText.text = maskPhone(phone)
        bindingView.firstText.text = countryCode
        bindingView.fourthText.setOnClickListener(this)
        bindingView.otpView.setOtpCompletionListener(this)
        // Types without a branch here, such as 0, keep the layout's default texts.
        when (type) {
            1 -> {
                bindingView.boldTitle.text = ToastUtils.getString(this, R.string.sms_code_sent)
                countdownTimer.start()
            }

            2 -> {
                bindingView.toolbar.title.text = ToastUtils.getString(this, R.string.sms_code_title)
            }

            3 -> {
                bindingView.toolbar.title.text = ToastUtils.getString(this, R.string.set_trade_pwd_title)
            }

            // Types 4 to 7 and type 8 set the same texts: boldTitle is hidden and fourthText
            // becomes a get-code prompt in its own colour.
            4, 5, 6, 7 -> {
                bindingView.thirdText.text = ToastUtils.getString(this, R.string.security_verify_hint)
                bindingView.toolbar.title.text = ToastUtils.getString(this, R.string.security_verify_title)
                bindingView.boldTitle.visibility = View.GONE
                bindingView.fourthText.text = ToastUtils.getString(this, R.string.get_code)
                bindingView.fourthText.setTextColor(ToastUtils.getColor(this, R.color.get_code_text))
            }

            8 -> {
                bindingView.thirdText.text = ToastUtils.getString(this, R.string.security_verify_hint)
                bindingView.toolbar.title.text = ToastUtils.getString(this, R.string.security_verify_title)
                bindingView.boldTitle.visibility = View.GONE
                bindingView.fourthText.text = ToastUtils.getString(this, R.string.get_code)
                bindingView.fourthText.setTextColor(ToastUtils.getColor(this, R.color.get_code_text))
            }

            9 -> {
                bindingView.toolbar.title.text = ToastUtils.getString(this, R.string.trade_pwd_title)
            }

            10 -> {
                bindingView.boldTitle.text = ToastUtils.getString(this, R.string.sms_code_sent)
                countdownTimer.start()
            }
        }
        // These types send a code as soon as the page opens
        if (type == 2 || type == 3 || type == 9) {
            requestCaptcha()
        }
    }

    /**
     * The parameter type shadows the type property; a value of 1 hides the toolbar tip and any
     * other value shows it.
     */
    override fun network(type: Int) {
        if (type == 1) {
            bindingView.toolbar.hideTip()
        } else {
            bindingView.toolbar.showTip()
        }
    }

    private fun requestCaptcha() {
        // Maps the page type to the event name sent with the request; any type not listed yields
        // an empty string, which is rejected below before the dialog is shown or a request is
        // launched.
        val event = when (type) {
            0 -> "mobileLogin"
            1 -> "resetPwd"
            3,9 -> "setTradePwd"
            4,5,6,7 -> "changeCounterInfo"
            8 -> "destroySubmit"
            10 -> "forgetPwd"

            else -> ""
        }
        if (event.isBlank()) {
            ToastUtils.showToast("Unknown event, please contact the developer")
            return
        }
        showProgressDialog()
        lifecycleScope.launch(block = SmsCodeRequestTask(event, this))
    }


    private fun confirmAndFinish() {
        showProgressDialog()
        lifecycleScope.launch {
            val response = withContext(
                Dispatchers.IO,
                ResultHandler(this@SMSCodeActivity, this@SMSCodeActivity)
            )
            if (response.code != 1) {
                withContext(Dispatchers.Main, DismissDialogCoroutine(this@SMSCodeActivity))
            } else {
                withContext(Dispatchers.Main, DismissAndToastCoroutine(this@SMSCodeActivity))

                finish()
            }
        }
    }

    /**
     * Used only for type 0. It sends mobile, captcha and countryCode, with a null code sent as an
     * empty string; a response code of 1 passes the response to ProfileSaveAction on Main, and
     * anything else goes to ClearInputAction.
     */
    private fun verifyCaptcha(code: String?) {
        lifecycleScope.launch {
            val map = HashMap<String, Any>()
            map["mobile"] = phone
            map["captcha"] = code ?: ""
            map["countryCode"] = countryCode
            val response = withContext(
                Dispatchers.IO,
                ApiCallLambda(this@SMSCodeActivity, this@SMSCodeActivity, map)
            )
            if (response.code == 1) {
                withContext(Dispatchers.Main, ProfileSaveAction(response, this@SMSCodeActivity))
            } else {
                withContext(Dispatchers.Main, ClearInputAction(this@SMSCodeActivity))
            }
        }
    }

    /**
     * Hides the middle digits. A number longer than 8 characters has indices 3 to 6 starred, so
     * 13812345678 becomes 138****5678. One of 6 to 8 characters has indices 2 to 5 starred, so
     * 12345678 becomes 12****78. An empty number, or one shorter than 6, returns an empty string.
     */
    private fun maskPhone(phone: String): String {
        val sbc = StringBuilder()
        if (!TextUtils.isEmpty(phone)) {
            if (phone.length > 8) {
                for (i in phone.indices) {
                    val c = phone[i]
                    if (i in 3..6) {
                        sbc.append('*')
                    } else {
                        sbc.append(c)
                    }
                }
            } else if (phone.length >= 6) {
                for (i in phone.indices) {
                    val c = phone[i]
                    if (i in 2..5) {
                        sbc.append('*')
                    } else {
                        sbc.append(c)
                    }
                }
            }
        }
        return sbc.toString()
    }

    override fun onClick(v: View) {
        // Only a view with id viewIdHk requests a new code; every other click is ignored.
        if (v.id == R.id.viewIdHk) {
            requestCaptcha()
        }
    }

    override fun onOtpCompleted(otp: String) {
        hideKeyboard()
        when (type) {
            0 -> verifyCaptcha(otp)
            else -> submitCaptchaEvent(otp)
        }
    }

    private fun submitCaptchaEvent(captcha: String) {
        // Same type-to-event table as requestCaptcha, so the two must change together; an unknown
        // type shows a toast and returns before any request is made.
        val event = when (type) {
            0 -> "mobileLogin"
            1 -> "resetPwd"
            3,9 -> "setTradePwd"
            4,5,6,7 -> "changeCounterInfo"
            8 -> "destroySubmit"
            10 -> "forgetPwd"

            else -> ""
        }
        if (event.isBlank()) {
            ToastUtils.showToast("Unknown event, please contact the developer")
            return
        }
        val map = HashMap<String, Any>()
        map["event"] = event
        map["captcha"] = captcha
        lifecycleScope.launch {
            // Requests made while logged out also carry mobile and countryCode and go through
            // RequestCoroutine; logged-in requests send only event and captcha through
            // FetchCodeCoroutine.
            val response = if (!isLogin()) {
                map["mobile"] = phone
                map["countryCode"] = countryCode
                withContext(
                    Dispatchers.IO,
                    RequestCoroutine(this@SMSCodeActivity, this@SMSCodeActivity, map)
                )
            } else {
                withContext(
                    Dispatchers.IO,
                    FetchCodeCoroutine(this@SMSCodeActivity, this@SMSCodeActivity, map)
                )
            }
            if (response.code == 1) {
                withContext(Dispatchers.Main) {
                    navigateAfterCaptcha(captcha)
                }
            } else {
                withContext(Dispatchers.Main) {
                    // On failure the OTP field is emptied and the cursor is reset to position 0,
                    // so the code can be typed again from the start.
                    bindingView.otpView.setText("")
                    bindingView.otpView.setSelection(0)
                }
            }
        }
    }

    private fun navigateAfterCaptcha(captcha: String) {
        // The accepted captcha travels onward. Types 5 to 7 return it to the caller as an extra
        // with RESULT_OK and finish. Types 3 and 9 open TradePasswordSetActivity with type 0.
        // Types 1 and 10 open SetPasswordActivity carrying the page's own type and country code.
        // Other types take no action here.
        when (type) {
            5,6,7 -> {
                val intent = Intent()
                intent.putExtra("captcha", captcha)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            3, 9 -> {
                val bundle = Bundle()
                bundle.putString("mobile", phone)
                bundle.putString("captcha", captcha)
                bundle.putInt("type", 0)
                baseStartActivity(TradePasswordSetActivity::class.java, bundle, true)
            }

            1,10 -> {
                val bundle = Bundle()
                bundle.putString("mobile", phone)
                bundle.putString("captcha", captcha)
                bundle.putString("countryCode", countryCode)
                bundle.putInt("type", this@SMSCodeActivity.type)
                baseStartActivity(
                    SetPasswordActivity::class.java,
                    bundle, true
                )
            }
           
        }
    }

}
