/*
 * Lets the user set a new password. `initView` reads the captcha, mobile and country code from the
 * launch extras. `onClick` checks the two password fields in a fixed order, and `submitPassword`
 * sends them away from the main thread. The request body depends on `isLogin()`: with a session it
 * carries only the passwords and captcha, and without one it also carries `mobile` and
 * `countryCode`. A result code of 1 counts as success and ends with the activity finishing.
 */
package activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.dratebex.R
import com.dratebex.databinding.BaseBarPasswordBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.TextUtils2
import utils.ToastUtils
import utils.ToastUtils2

/**
 * `layoutRes` defaults to `activity_set_password` and is what `getLayoutRes` hands to
 * `BaseActivity` for inflation.
 */
class SetPasswordActivity(private val layoutRes: Int = R.layout.activity_set_password) :
    BaseActivity<BaseBarPasswordBinding>(),
    View.OnClickListener {
    private var type: Int = 1
    /**
     * The captcha is passed in by the launching screen and sent unchanged in both request bodies.
     */
    private var captcha: String = ""
    /**
     * `mobile` and `countryCode` are read only by the logged-out branch of `submitPassword`.
     */
    private var mobile: String = ""
    private var countryCode: String = ""

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras fall back to 1 for `type` and to an empty string for the others, so these
        // fields are never null when the request map is built.
        intentExtras.apply {
            type = getInt("type", 1)
            captcha = getString("captcha") ?: ""
            mobile = getString("mobile") ?: ""
            countryCode = getString("countryCode") ?: ""
        }
        bindingView.titleView.setOnClickListener(this)
    }

    override fun initData() {
    }

    override fun network(networkStatus: Int) {
        bindingView.baseBar.apply {
            // A status of 1 hides the bar's tip, and any other value shows it.
            if (networkStatus == 1) {
                hideTip()
            } else {
                showTip()
            }
        }
    }

    override fun onClick(view: View) {
        // The checks run in order, and each failure shows a toast and returns, so only the first
        // problem is reported. For example, a blank new password shows `please_enter_new_password`
        // without the confirmation field being looked at.
        if (view.id == R.id.N2) {
            if (bindingView.etNewPwdView.text.isBlank()) {
                ToastUtils2.showToast(ToastUtils.getString(this, R.string.please_enter_new_password))
                return
            }
            // Whether the format is acceptable is decided entirely by
            // `TextUtils2.isValidPassword`.
            if (!TextUtils2.isValidPassword(bindingView.etNewPwdView.text)) {
                ToastUtils2.showToast(ToastUtils.getString(this, R.string.password_format_error))
                return
            }
            if (bindingView.etReNewPwd.text.isBlank()) {
                ToastUtils2.showToast(ToastUtils.getString(this, R.string.please_confirm_password))
                return
            }
            if (bindingView.etReNewPwd.text != bindingView.etNewPwdView.text) {
                ToastUtils2.showToast(ToastUtils.getString(this, R.string.passwords_not_match))
                return
            }
            // `submitPassword` is reached only when all four checks pass.
            submitPassword()
        }
    }

    private fun submitPassword() {
        if (isLogin()) {
            // The map is built on `Dispatchers.Default`, the request runs on IO, and only the
            // success handling switches to Main.
            lifecycleScope.launch(Dispatchers.Default) {
                val reqBodyMap: HashMap<String, Any> = HashMap()
                reqBodyMap["newPwd"] = bindingView.etNewPwdView.text
                reqBodyMap["reNewPwd"] = bindingView.etReNewPwd.text
                reqBodyMap["captcha"] = captcha
                val result = withContext(
                    Dispatchers.IO,
                    SubmitPasswordRequest(this@SetPasswordActivity, this@SetPasswordActivity, reqBodyMap)
                )
                // Any code other than 1 leads to nothing further here, so the screen stays open
                // with its input intact.
                if (result.code == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showMessage(
                            ToastUtils.getString(
                                this@SetPasswordActivity,
                                R.string.password_set_success
                            )
                        )
                        // Finishing happens only after the success toast and only on this path.
                        finish()
                    }
                }
            }
        } else {
            // Without a session the account is identified by mobile number and country code
            lifecycleScope.launch(Dispatchers.Default) {
                val reqBodyMap: HashMap<String, Any> = HashMap()
                reqBodyMap["mobile"] = mobile
                reqBodyMap["newPwd"] = bindingView.etNewPwdView.text
                reqBodyMap["reNewPwd"] = bindingView.etReNewPwd.text
                reqBodyMap["captcha"] = captcha
                reqBodyMap["countryCode"] = countryCode
                val result = withContext(
                    Dispatchers.IO,
                    SubmitPasswordRequest(
                        this@SetPasswordActivity,
                        this@SetPasswordActivity,
                        reqBodyMap
                    )
                )
                if (result.code == 1) {
                    // This is the same success rule as the logged-in branch, with the main-thread
                    // step handed to `ShowMessageAndFinish`.
                    withContext(Dispatchers.Main, ShowMessageAndFinish(this@SetPasswordActivity))
                }
            }
        }
    }
}
