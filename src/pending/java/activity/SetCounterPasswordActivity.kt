package activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.UserStore
import base.BaseActivity
import bean.HttpResult
import com.dratebex.R
import com.dratebex.databinding.AccountPasswordBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.ToastUtils
import utils.ToastUtils2

/**
 *    desc   : 抄表员修改密码
 */
class SetCounterPasswordActivity(private val layoutResId: Int = R.layout.i0) :
    BaseActivity<AccountPasswordBinding>(), View.OnClickListener {

    override fun getLayoutRes(): Int {
        return layoutResId
    }

    override fun initView(arguments: Bundle?) {
        val accountId = intentExtras.getString("accountId", "")
        bindingView.accountView.setMobile(accountId!!)
        bindingView.subtitleText.setOnClickListener(this)
        bindingView.titleText.setOnClickListener(this)
    }

    override fun initData() {
    }

    override fun network(type: Int) {
        if (type == 1) {
            bindingView.titleBar.hideTip()
        } else {
            bindingView.titleBar.showTip()
        }
    }

    //提交密码 修改密码
    private fun submitPassword() {
        // The dialog is dismissed on both outcomes, in showSuccessToast or in the failure branch.
        showProgressDialog()
        lifecycleScope.launch {
            val params = HashMap<String, String>()
            params.apply {
                put("accountId", bindingView.accountView.getMobile())
                put("oldPass", bindingView.newPasswordView.text)
                put("newPass", bindingView.passwordView.text)
            }
            // The request runs as the block on the IO dispatcher, with this activity passed in as
            // both of its first two arguments.
            val result = withContext(
                Dispatchers.IO,
                FetchCounterCoroutine(this@SetCounterPasswordActivity, this@SetCounterPasswordActivity, params)
            )
            // Back on the main thread before touching the dialog, toast or navigation.
            withContext(Dispatchers.Main) {
                // Only code 1 counts as success. Any other code just closes the dialog here and
                // shows nothing.
                if (result.code == 1) {
                    showSuccessToast(result)
                } else {
                    dismissProgressDialog()
                }
            }
        }
    }

    /**
     * 修改成功 提示消息
     */
    private fun showSuccessToast(result: HttpResult<*>) {
        dismissProgressDialog()
        ToastUtils.showToast(result.msg)
        val userBean = UserStore.getUserBean()
        // If the stored user is not yet open, it is marked open and MainActivity opens with type 3
        // and isSkip true. Otherwise, or with no stored user, the screen just closes.
        if ( userBean != null && !userBean.isOpen) {
            UserStore.setOpen(true)
            val guideIntent = Bundle()
            guideIntent.putInt("type", 3)
            guideIntent.putBoolean("isSkip", true)
            // The true flag is passed on to baseStartActivity here, while the forgot-password jump
            // passes false.
            baseStartActivity(MainActivity::class.java, guideIntent, true)
        } else {
            finish() //修改成功则结束
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.h6 -> {
                var intent = Bundle()
                // The current account id is passed on so the next screen gets the same account.
                intent.putString("accountId", bindingView.accountView.getMobile())
                baseStartActivity(ForgetCounterPasswordActivity::class.java, intent,false)
            }
            R.id.N2 -> {
                val accountId = bindingView.accountView.getMobile()
                val newPassword = bindingView.newPasswordView.text
                val password = bindingView.passwordView.text
                val password2 = bindingView.confirmPasswordView.text
                // Checks run in order and only the first failing one shows its message. Nothing is
                // sent until all pass.
                when {
                    accountId.isBlank() -> {
                        ToastUtils2.toastInfo(ToastUtils.getString(this, R.string.ii))
                    }
                    newPassword.isBlank() -> {
                        ToastUtils2.toastInfo(ToastUtils.getString(this, R.string.di))
                    }
                    password.isBlank() -> {
                        // This case uses ToastUtils, unlike the ToastUtils2 used by the other
                        // checks.
                        ToastUtils.showToast(ToastUtils.getString(this, R.string.Wh))
                    }
                    password2.isBlank() -> {
                        ToastUtils2.toastInfo(ToastUtils.getString(this, R.string.Ug))
                    }
                    // The confirm field must equal passwordView, the value sent as newPass.
                    password2 != password -> {
                        ToastUtils2.toastInfo(ToastUtils.getString(this, R.string.Fc))
                    }
                    else -> {
                        submitPassword()
                    }
                }
            }
        }
    }
}
