/*
 * Screen that checks the user's old password and offers a forgotten-password route. The next
 * button checks that the field is not blank, runs PwdLoginCall on the IO dispatcher, and opens
 * ReplacePwdActivity only when the result code is 1. The forgot link shows a progress dialog,
 * sends event "forgetPwd" through OldLoginPwdFetchCoroutine on IO, then passes the result to
 * NavigateToSmsCode on the main dispatcher.
 */
package activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.dratebex.R
import com.dratebex.databinding.OldLoginPwdBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.ToastUtils

class OldLoginPwdActivity(private val layoutId: Int = R.layout.old_login_pwd) : BaseActivity<OldLoginPwdBinding>() {

    internal var countryCode: String = ""
    internal var account: String = ""

    override fun getLayoutRes(): Int = layoutId

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intentExtras
        // Missing extras become empty strings, so both fields are never null.
        account = bundle.getString("account") ?: ""
        countryCode = bundle.getString("countryCode") ?: ""
        bindingView.btnNext.setOnClickListener {
            // The keyboard is hidden before the check and request begin.
            hideKeyboard()
            submitOldPassword()
        }
        bindingView.tvForgetPwd.setOnClickListener {
            requestForgetPassword()
        }
    }


    override fun initData() {

    }

    private fun submitOldPassword() {
        val pwd = bindingView.etPassword.text
        // A blank field ends here with a toast, so no request is sent.
        if (pwd.isBlank()) {
            ToastUtils.showToast(ToastUtils.getString(this, R.string.password_empty_tip))
            return
        }
        lifecycleScope.launch {
            val params = HashMap<String, String>()
            params["password"] = bindingView.etPassword.text
            val result = withContext(Dispatchers.IO, PwdLoginCall(this@OldLoginPwdActivity, this@OldLoginPwdActivity, params))
            // Only a verified old password leads on to the replace-password screen
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    val bundle = Bundle()
                    // This is the text that passed the blank check before the coroutine started,
                    // sent on as "oldPwd".
                    bundle.putString("oldPwd", pwd)
                    baseStartActivity(ReplacePwdActivity::class.java, bundle, true)
                }
            }
        }
    }

    private fun requestForgetPassword() {
        showProgressDialog()
        lifecycleScope.launch {
            val params = HashMap<String, String>()

            params["event"] = "forgetPwd"

            val result = withContext(Dispatchers.IO, OldLoginPwdFetchCoroutine(this@OldLoginPwdActivity, this@OldLoginPwdActivity, params))
            withContext(Dispatchers.Main, NavigateToSmsCode(result, this@OldLoginPwdActivity))
        }
    }

    override fun network(networkState: Int) {
        // State 1 hides the network tip, and any other value shows it.
        when (networkState) {
            1 -> bindingView.netTipView.hideTip()
            else -> bindingView.netTipView.showTip()
        }
    }

}
