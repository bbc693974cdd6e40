package fragment

import activity.LoginCounterActivity
import activity.SetCounterPasswordActivity
import adapter.ClassFragmentPagerAdapter
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.AppConfigStore
import app.UserStore
import base.BaseFragment
import com.dratebex.R
import com.dratebex.databinding.CounterTabBinding
import com.dratebex.databinding.FragmentCounterLoginBinding
import http.ApiCallWrapper
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popWindow.AuthCounterPasswordPopWindow
import popWindow.VerifyCodePopup
import utils.DeviceInfo
import utils.ToastUtils
import views.LoginCounterView

/**
 * The trading tab. While the trade account is logged out it shows the counter login (gesture,
 * biometrics or the trade password, then the second factor when the server asks for it); once the
 * account check passes it shows one account page per currency.
 */
class CounterLoginFragment(private val layoutRes: Int = R.layout.fragment_counter_login) :
    BaseFragment<FragmentCounterLoginBinding>(), LoginCounterView.OnCallback {

    /** 0 nothing shown yet, 1 the counter login, 2 the account tabs. */
    internal var viewState = 0

    /** The trade password typed in the password dialog; cleared when the dialogs close. */
    internal var password = ""

    /** True while a login waits for its second factor. */
    internal var isLoginInProgress = false

    internal val counterView: LoginCounterView by lazy {
        LoginCounterView(mContext).apply { onCallback = this@CounterLoginFragment }
    }

    internal val tabBinding: CounterTabBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.counter_tab_layout, binding.container, false)
    }

    /** The second-factor dialog: resend asks for a new code, submit checks it. */
    internal val builder: VerifyCodePopup by lazy {
        VerifyCodePopup(mContext, object : VerifyCodePopup.VerifyCallback {
            override fun onResend() = sendVerifyCode()
            override fun onSubmit(code: String) = checkVerifyCode(code)
        })
    }

    private val passwordDialog: AuthCounterPasswordPopWindow by lazy {
        AuthCounterPasswordPopWindow(mContext).apply {
            callback = object : AuthCounterPasswordPopWindow.PasswordCallback {
                override fun onConfirm(password: String) {
                    dismiss()
                    login(password)
                }

                override fun cancel() {
                    lifecycleScope.launch { DismissAllDialogs(this@CounterLoginFragment)(this) }
                    dismiss()
                }
            }
        }
    }

    override fun getLayoutRes() = layoutRes

    override fun initView() {}

    override fun initData() {
        loadTradeAccount()
    }

    override fun network(status: Int) {
        if (status == 1 && isShow) loadTradeAccount()
    }

    /** Each return to the tab checks the account again (the first one through initData). */
    override fun onResume() {
        val loaded = isDataInitiated
        super.onResume()
        if (loaded) loadTradeAccount()
    }

    /** Checks the trade account and shows the tabs (code 1) or the counter login (402). */
    internal fun loadTradeAccount() {
        if (!isAdded) return
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO, RequestCoroutine(mContext, false, this@CounterLoginFragment))
            withContext(Dispatchers.Main, LoginStateUpdate(result, this@CounterLoginFragment))
        }
    }

    /** One account page per currency the app trades in, under the trade account id. */
    fun setupCurrencyTabs() {
        if (!isAdded || !isViewInitiated) return
        val currencies = ArrayList<String>()
        if (AppConfigStore.hasHkMarket()) currencies.add("HKD")
        if (AppConfigStore.hasUsMarket()) currencies.add("USD")
        if (AppConfigStore.hasCnMarket()) currencies.add("CNY")
        tabBinding.tvTradeAccount.text = UserStore.getTradeId()
        // The trade account shown opens the change of its counter password.
        tabBinding.tvTradeAccount.setOnClickListener {
            startActivity(SetCounterPasswordActivity::class.java, bundleOf("accountId" to UserStore.getTradeId()))
        }
        tabBinding.tabs.visibility = if (currencies.size > 1) View.VISIBLE else View.GONE
        if (currencies.isEmpty()) return
        tabBinding.pager.adapter = ClassFragmentPagerAdapter(this, AccountFragment::class.java, currencies, true)
        tabBinding.tabs.setViewPager(tabBinding.pager, currencies)
    }

    private fun login(typed: String) {
        password = typed
        if (password.isBlank()) {
            ToastUtils.showToast(ToastUtils.getString(mContext, R.string.Ch))
            return
        }
        showProgressDialog()
        lifecycleScope.launch {
            val params = hashMapOf<String, Any?>("accountId" to UserStore.getTradeId(), "password" to password)
            val result = withContext(Dispatchers.IO, FetchUserCounterCoroutine(mContext, this@CounterLoginFragment, params))
            if (result.code == 1) {
                withContext(Dispatchers.Main, HandleCounterResultCoroutine(this@CounterLoginFragment, result))
            } else {
                withContext(Dispatchers.Main, DismissAllDialogs(this@CounterLoginFragment))
            }
        }
    }

    private fun sendVerifyCode() {
        builder.showCountdown()
        lifecycleScope.launch {
            val params = hashMapOf<String, Any?>("accountId" to UserStore.getTradeId())
            val result = withContext(Dispatchers.IO, HttpResultHandler(mContext, this@CounterLoginFragment, params))
            withContext(Dispatchers.Main, CountdownUpdateTask(result, this@CounterLoginFragment))
        }
    }

    private fun checkVerifyCode(code: String) {
        showProgressDialog()
        lifecycleScope.launch {
            val body = hashMapOf<String, Any?>("accountId" to UserStore.getTradeId(), "code" to code)
            val result = withContext(Dispatchers.IO, ApiCallWrapper({
                ApiServiceFactory.getServiceWithCredentials(mContext, true).checkVerifyCode(body)
            }, mContext, true))
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    isLoginInProgress = false
                    builder.dismiss()
                }
                withContext(Dispatchers.Main, HandleCounterResultCoroutine(this@CounterLoginFragment, result))
            } else {
                withContext(Dispatchers.Main, DismissProgress(this@CounterLoginFragment))
            }
        }
    }

    override fun passwordLogin() {
        passwordDialog.showPopupWindow()
    }

    override fun forgetPassword() {
        startActivity(LoginCounterActivity::class.java)
    }

    override fun faceLogin() {
        DeviceInfo.showBiometricPrompt(activity, ToastUtils.getString(mContext, R.string.zi),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = certifySuccess(1)
            })
    }

    /** A stored quick login (1 biometrics, 2 gesture) passed: the account counts as logged in. */
    override fun certifySuccess(type: Int) {
        UserStore.setFingerWrongCount(5)
        UserStore.setLoginTradeAccount(true)
        loadTradeAccount()
    }
}
