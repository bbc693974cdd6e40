/*
 * Requests a password reset for an account by email. The account id comes from the launching
 * extras and is shown in the account view. A click validates the account and email, then sends
 * both to the server through a RequestWorker on the IO dispatcher while a progress dialog is
 * shown. The dialog is dismissed on every outcome. Only a result code of 1 shows the server
 * message and closes this screen and SetCounterPasswordActivity.
 */
package activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import bean.HttpResult
import bean.UserCounterBean
import com.dratebex.R
import com.dratebex.databinding.EmailAccountBinding
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.ActivityStack
import utils.ToastUtils
import utils.ToastUtils2

class ForgetCounterPasswordActivity(private val layoutRes: Int = R.layout.email_account) : BaseActivity<EmailAccountBinding>(), View.OnClickListener {
    override fun initView(bundle: Bundle?) {
        val accountId = intentExtras.getString("accountId","")
        bindingView.accountView.setMobile(accountId!!)
        bindingView.btnSubmit.setOnClickListener(this)
    }

    override fun network(status: Int) {
        // Status 1 hides the tip view; any other value shows it.
        if(status == 1){
            bindingView.tipView.hideTip()
        }else{
            bindingView.tipView.showTip()
        }
    }

    override fun onClick(v: View) {
        // The checks run in order and stop at the first failure, each with its own toast, so each
        // click shows at most one message.
        if (v.getId() == R.id.N2){
            if (bindingView.accountView.getMobile().isBlank()) {
                ToastUtils2.showToast(ToastUtils.getString(this, R.string.tip_account_empty))
                return
            }
            if (bindingView.emailView.email.isBlank()) {
                ToastUtils2.showToast(ToastUtils.getString(this, R.string.tip_email_empty))
                return
            }
            if (!isValidEmail(bindingView.emailView.email)) {
                ToastUtils2.showToast(ToastUtils.getString(this, R.string.tip_email_invalid))
                return
            }
            submitForgetRequest()
        }
    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initData() {

    }

    private fun isValidEmail(email: String): Boolean {
        if (email.isBlank()) return false
        val emailPattern =
            Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")
        val matcher = emailPattern.matcher(email)
        return matcher.matches()
    }

    private fun submitForgetRequest(){
        showProgressDialog()
        lifecycleScope.launch {
            val params = HashMap<String, String>()
            params["accountId"] = bindingView.accountView.getMobile()
            params["email"] = bindingView.emailView.email
            val requestWorker = RequestWorker(this@ForgetCounterPasswordActivity, this@ForgetCounterPasswordActivity, params)
            // The worker runs as the block on the IO dispatcher, and its result is cast to
            // HttpResult<UserCounterBean>.
            val userCounterBean =  withContext(Dispatchers.IO, requestWorker) as HttpResult<UserCounterBean>
            // Any code other than 1 only dismisses the dialog and shows the user no message.
            if (userCounterBean.code != 1){
                withContext(Dispatchers.Main){
                    dismissProgressDialog()
                }
                return@launch
            }else{
                withContext(Dispatchers.Main){
                    dismissProgressDialog()
                    ToastUtils.showToast(userCounterBean.msg)
                    // ActivityStack is asked to finish SetCounterPasswordActivity before this
                    // screen finishes itself.
                    ActivityStack.finishActivity(SetCounterPasswordActivity::class.java)
                    finish()
                }
            }
        }
    }
}
