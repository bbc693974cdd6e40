/*
 * Lets the user request a password-reset verification code for a phone number and area code, then
 * opens the SMS code screen on success. initView fills the number from the launching intent.
 * onClick checks the number and calls sendResetCode, which sends the request on the IO dispatcher
 * and handles the reply on the main thread. An EventBus subscriber replaces the area code when a
 * country event arrives, so later requests use it.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import base.BaseActivity

import com.dratebex.R
import com.dratebex.databinding.PhoneBindBinding

import event.FindPasswordActivityEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import utils.ToastUtils
import utils.ToastUtils2

/**
 * 找回密码
 * Find password
 */
class FindPasswordActivity(private val layoutRes: Int = R.layout.activity_find_password) :
    BaseActivity<PhoneBindBinding>(), View.OnClickListener {
    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing "phone" extra falls back to an empty string, which leaves the number field
        // blank.
        val phone = intentExtras.getString("phone", "")
        bindingView.phoneView.mobile = phone!!
        bindingView.titleView.setOnClickListener(this)
    }


    override fun network(type: Int) {
        // Type 1 hides the toolbar tip; every other value shows it.
        if (type == 1) {
            bindingView.toolbar.hideTip()
        } else {
            bindingView.toolbar.showTip()
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.phone_text) { //send forgetPsw VerificationCode
            // A blank number, including one of only spaces, shows a toast and sends no request.
            if (bindingView.phoneView.mobile.isBlank()) {
                ToastUtils2.showToast(ToastUtils.getString(this, R.string.phone_number_empty))
            } else {
                sendResetCode()
            }
        }
    }


    private fun sendResetCode() {
        // Shown before the coroutine starts; both reply branches dismiss it.
        showProgressDialog()
        lifecycleScope.launch {
            val map = HashMap<String, String>()
            map["countryCode"] = bindingView.phoneView.areaCode
            map["mobile"] = bindingView.phoneView.mobile
            map["event"] = "resetPwd"
            // The request object is passed as the coroutine block, so it runs on the IO dispatcher
            // and its return value becomes result.
            val result = withContext(
                Dispatchers.IO,
                FindPasswordRequest(this@FindPasswordActivity, this@FindPasswordActivity, map)
            )

            withContext(Dispatchers.Main){
                // Only code 1 moves on, giving the SMS screen the area code, the number and type
                // 1.
                if (result.code == 1) {
                    dismissProgressDialog()
                    val bundle = Bundle()
                    bundle.putString("quhao", bindingView.phoneView.areaCode)
                    bundle.putString("phone", bindingView.phoneView.mobile)
                    bundle.putInt("type", 1)
                    baseStartActivity(SMSCodeActivity::class.java, bundle, true)
                } else {
                    dismissProgressDialog()
                }
            }
        }
    }

    override fun initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun event(event: FindPasswordActivityEvent?) {
        if (event != null) {
            val mCountry = event.mCountry
            // The area code is stored with a leading plus, e.g. a country code of 86 becomes
            // "+86".
            bindingView.phoneView.areaCode = "+" + mCountry.code

        }
    }


}
