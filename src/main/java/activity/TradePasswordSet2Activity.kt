/*
 * Second screen of setting or changing the trade password. It reads the first entry, captcha, old
 * password and type from the intent extras, titles the screen by type, and waits for the OTP field
 * to be filled. When the entry matches the first one, a request runs on Dispatchers.IO with a
 * parameter map shaped by the type. A result code of 1 marks the trade password as set, shows a
 * toast, posts TradePassEvent and closes the screen.
 */
package activity

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import app.UserStore

import base.BaseActivity

import bean.HttpResult

import com.dratebex.R
import com.dratebex.databinding.OtpInputBinding4

import event.TradePassEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

import utils.ToastUtils

import views.skinView.SkinOtpView

class TradePasswordSet2Activity(private val layoutRes: Int = R.layout.j0) : BaseActivity<OtpInputBinding4>(), SkinOtpView.OnOtpCompletionListener {

    /**
     * First entry passed from the previous screen; onOtpCompleted compares the new entry with it.
     */
    private var tradePassword:String=""
    private var captcha:String=""
    private var oldPwd:String=""
    /**
     * 1 selects the change flow; any other value, including the default 0 when the extra is
     * absent, selects the first-time set flow.
     */
    private var passwordType=0
    override fun initView(savedInstanceState: Bundle?) {
        intentExtras.let {
            oldPwd= it.getString("oldPwd", "")
            captcha= it.getString("captcha", "")
            tradePassword= it.getString("tradePassword", "")
            passwordType= it.getInt("type", 0)
        }
        if(passwordType==1){
            bindingView.boldText.text=ToastUtils.getString(this, R.string.Dr)
            bindingView.titleBar.title.text=ToastUtils.getString(this, R.string.Dr)
            bindingView.label.text=ToastUtils.getString(this, R.string.sj)
        }else{
            bindingView.boldText.text=ToastUtils.getString(this, R.string.bo)
            bindingView.titleBar.title.text=ToastUtils.getString(this, R.string.bo)
            bindingView.label.text=ToastUtils.getString(this, R.string.pj)
        }
        bindingView.otpInput.setOtpCompletionListener(this)
    }

    override fun initData() {

    }

    override fun getLayoutRes(): Int {
        return layoutRes

    }

    override fun network(status: Int) {
        if (status == 1) {
            bindingView.titleBar.hideTip()
            return
        }
        bindingView.titleBar.showTip()
    }

    override fun onOtpCompleted(otp: String) {
        hideKeyboard()
        // On mismatch the field is cleared and the cursor reset to the start so the user can
        // retype; no request is sent.
        if(tradePassword!=otp){
            ToastUtils.showToast(ToastUtils.getString(this,R.string.Ec))
            bindingView.otpInput.setText("")
            bindingView.otpInput.setSelection(0)
            return
        }
        submitPassword(otp)
    }


    private fun submitPassword(password: String){
        // The coroutine is tied to the activity lifecycle, so it is cancelled if the screen is
        // destroyed before the request returns.
        lifecycleScope.launch {
            val request:HttpResult<*>
            // type 1 changes an existing trade password, so the old one is sent along
            if(passwordType==1){
                val params: HashMap<String, Any> = HashMap()
                params["newPwd"] = password
                params["oldPwd"] =oldPwd
                params["captcha"] =captcha
                request = withContext(
                    Dispatchers.IO,
                    TradePasswordSetRequestLambda(
                        this@TradePasswordSet2Activity,
                        this@TradePasswordSet2Activity,
                        params
                    )
                )
            }else{
                // The set flow sends the new value under "password" with the captcha only.
                val params: HashMap<String, Any> = HashMap()
                params["password"] = password
                params["captcha"] =captcha
                request = withContext(
                    Dispatchers.IO,
                    TradePasswordSetRequest(
                        this@TradePasswordSet2Activity,
                        this@TradePasswordSet2Activity,
                        params
                    )
                )
            }
            // Only code 1 is treated as success; for any other code this method leaves the screen
            // open and shows nothing.
            if (request.code == 1) {
                withContext(Dispatchers.Main) {
                    UserStore.setSetTradePass(true);
                    if(passwordType==1){
                        ToastUtils.showToast(ToastUtils.getString(this@TradePasswordSet2Activity,R.string.vr))
                    }else{
                        ToastUtils.showToast(ToastUtils.getString(this@TradePasswordSet2Activity,R.string.co))
                    }
                    // Posted before finish so subscribers learn that the trade password state
                    // changed.
                    EventBus.getDefault().post(TradePassEvent());
                    finish()
                }
            }
        }
    }
}
