package activity

import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.lifecycleScope
import app.UserStore
import base.BaseActivity
import com.dratebex.R
import com.dratebex.databinding.LoginFormBinding
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popWindow.CounterAccountPopWindow
import popWindow.PatternLockerPopWindow
import popWindow.VerifyCodePopup
import utils.ActivityStack
import utils.DeviceInfo
import utils.LogUtils
import utils.ToastUtils
import utils.ToastUtils2
import views.AccountView

/**
 * Trade-account (counter) login. Screens send the user here when a request answers 402, or when a
 * trade action needs the counter session; the answer code comes in the "code" extra. Opened for
 * 401 or 402, a finished login closes every screen but MainActivity, otherwise only this one.
 *
 * Login is account and password; when the server asks for a second factor, a code dialog follows.
 * A stored quick login (counter type 1 biometrics, 2 gesture) is offered on open.
 */
class LoginCounterActivity : BaseActivity<LoginFormBinding>(), View.OnClickListener {

    /** The "code" extra this screen was opened with (401, 402 or 0). */
    internal var backCode = 0

    /** Counters of the signed-in user; picking one fills the account view. */
    internal val accountPopWindow by lazy {
        CounterAccountPopWindow(this).apply {
            setCallback(AccountSelectListener(this@LoginCounterActivity))
            setOnDismissListener(PopupDismissListener(this@LoginCounterActivity))
        }
    }

    /** Second-factor dialog: resend asks for a new code, submit checks it. */
    internal val dialog by lazy {
        VerifyCodePopup(this, object : VerifyCodePopup.VerifyCallback {
            override fun onResend() = sendVerifyCode()
            override fun onSubmit(code: String) = checkVerifyCode(code)
        })
    }

    private val patternLockerPopWindow by lazy {
        PatternLockerPopWindow(this).apply { callback = PatternLockListener(this, this@LoginCounterActivity) }
    }

    override fun getLayoutRes(): Int = R.layout.login_form

    override fun initView(savedInstanceState: Bundle?) {
        backCode = intentExtras.getInt("code", 0)
        bindingView.accountView.setOnExpandCallback(object : AccountView.OnExpandCallback {
            override fun expand() = accountPopWindow.showPopupWindow(bindingView.accountView)
            override fun collapse() = accountPopWindow.dismiss()
        })
        // Ja logs in, L1 opens the forgotten-password screen.
        bindingView.titleText.setOnClickListener(this)
        bindingView.subtitleText.setOnClickListener(this)
        val remembered: String = Hawk.get("counterAccount", "")
        bindingView.rememberCheckBox.isChecked = remembered.isNotEmpty()
        if (remembered.isNotEmpty()) bindingView.accountView.setMobile(remembered)
    }

    override fun initData() {
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO, LoginCounterRequest(this@LoginCounterActivity, this@LoginCounterActivity))
            if (result.code != 1) return@launch
            withContext(Dispatchers.Main) {
                // A remembered account wins over the first counter of the list.
                if (!bindingView.rememberCheckBox.isChecked) UpdateAccountLambda(result, this@LoginCounterActivity)(this)
                LoadPageListLambda(result, this@LoginCounterActivity)(this)
            }
        }
        when (UserStore.getLoginCounterType()) {
            1 -> if (DeviceInfo.checkBiometricAvailability(this)) showBiometricLogin()
            2 -> if (UserStore.getFingerWrongCount() > 0) patternLockerPopWindow.show()
        }
    }

    override fun network(status: Int) {
        if (status == 1) bindingView.bar.hideTip() else bindingView.bar.showTip()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.Ja -> login()
            R.id.L1 -> baseStartActivity(ForgetCounterPasswordActivity::class.java,
                Bundle().apply { putString("accountId", bindingView.accountView.getMobile()) }, false)
        }
    }

    // Opened for 401/402 the screens behind it need the session, so back returns to MainActivity.
    override fun onBackPressed() {
        if (backCode == 401 || backCode == 402) {
            ActivityStack.finishAllExcept(MainActivity::class.java)
            return
        }
        super.onBackPressed()
    }

    private fun login() {
        val account = bindingView.accountView.getMobile()
        val password = bindingView.passwordView.text
        if (account.isBlank()) {
            ToastUtils2.showToast(ToastUtils.getString(this, R.string.tip_account_empty))
            return
        }
        if (password.isBlank()) {
            ToastUtils2.showToast(ToastUtils.getString(this, R.string.Ch))
            return
        }
        Hawk.put("counterAccount", if (bindingView.rememberCheckBox.isChecked) account else "")
        showProgressDialog()
        lifecycleScope.launch {
            val params = hashMapOf<String, Any>("accountId" to account, "password" to password)
            val result = withContext(Dispatchers.IO, FetchUserCounter(this@LoginCounterActivity, this@LoginCounterActivity, params))
            withContext(Dispatchers.Main) {
                if (result.code != 1) {
                    dismissCounterLoginProgress(this@LoginCounterActivity)
                    return@withContext
                }
                if (result.data?.isNeed2Fa != true) UserStore.setLoginTradeAccount(true)
                handleCounterLoginResult(this@LoginCounterActivity, result)
            }
        }
    }

    internal fun sendVerifyCode() {
        lifecycleScope.launch {
            val params = hashMapOf<String, Any>("accountId" to bindingView.accountView.getMobile())
            val result = withContext(Dispatchers.IO) { requestLogin(this@LoginCounterActivity, this@LoginCounterActivity, params) }
            withContext(Dispatchers.Main, UpdateCountdownState(result, this@LoginCounterActivity))
        }
    }

    internal fun checkVerifyCode(code: String) {
        showProgressDialog()
        lifecycleScope.launch {
            val body = hashMapOf<String, Any>("accountId" to bindingView.accountView.getMobile(), "code" to code)
            val result = withContext(Dispatchers.IO) { requestCounterLogin(this@LoginCounterActivity, this@LoginCounterActivity, body) }
            if (result.code == 1) {
                UserStore.setLoginTradeAccount(true)
                withContext(Dispatchers.Main) { dialog.dismiss() }
                withContext(Dispatchers.Main, LoginCounterFinish(this@LoginCounterActivity))
            } else {
                withContext(Dispatchers.Main, DismissProgress(this@LoginCounterActivity))
            }
        }
    }

    private fun showBiometricLogin() {
        DeviceInfo.showBiometricPrompt(this, ToastUtils.getString(this, R.string.zi),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onBiometricSuccess()
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    LogUtils.e("BiometricPrompt====>", "生物认证错误 「$errorCode $errString」")
                }
            })
    }

    /**
     * The stored quick login (biometrics or gesture) passed: the wrong-attempt count is reset and
     * the trade account counts as logged in, then the screen closes as after a password login.
     */
    internal fun onBiometricSuccess() {
        UserStore.setFingerWrongCount(5)
        UserStore.setLoginTradeAccount(true)
        lifecycleScope.launch { LoginCounterFinish(this@LoginCounterActivity)(this) }
    }
}
