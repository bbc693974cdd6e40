/*
 * Screen where the user types the trade password into an OTP view. When the OTP is complete, it
 * launches the SubmitPassword block in lifecycleScope, so that work is tied to the activity's
 * lifecycle. A tap on the message text opens SMSCodeActivity instead. The internal access methods
 * expose protected BaseActivity members to the coroutine blocks split out into this package.
 */
package activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.dratebex.R
import com.dratebex.databinding.OtpInputBinding2
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.launch
import views.skinView.SkinOtpView

class TradePasswordEditActivity(
    private val layoutRes: Int = R.layout.trade_password_edit
) : BaseActivity<OtpInputBinding2>(), View.OnClickListener,
    SkinOtpView.OnOtpCompletionListener {

    override fun getLayoutRes(): Int = layoutRes

    private var countryCode: String = ""

    override fun initView(bundle: Bundle?) {
        // 获取 intent 参数
        countryCode = intentExtras.getString("countryCode") ?: ""

        // 绑定点击事件
        bindingView.messageText.setOnClickListener(this)

        // 设置 OTP 完成回调
        bindingView.otpView.setOtpCompletionListener(this)
    }

    override fun initData() {}

    override fun network(state: Int) {
        if (state == 1) {
            bindingView.toolbar.hideTip()
        } else {
            bindingView.toolbar.showTip()
        }
    }

    override fun onClick(view: View) {
        // Only the message text registers this listener, so every click opens SMS verification
        // with type 3 and the stored loginMobile value.
        val bundle = Bundle().apply {
            putString("phone", Hawk.get<String>("loginMobile"))
            putString("quhao", countryCode)
            putInt("type", 3)
        }
        baseStartActivity(SMSCodeActivity::class.java, bundle, true)
    }

    override fun onOtpCompleted(otp: String) {
        submitPassword(otp)
    }

    private fun submitPassword(string: String) {
        lifecycleScope.launch(
            block = SubmitPassword(
                string,
                this@TradePasswordEditActivity
            )
        )
    }

    // 供拆分出的协程块调用父类的受保护成员
    internal fun accessBaseStartActivity(cls: Class<*>, bundle: Bundle, flag: Boolean) {
        baseStartActivity(cls, bundle, flag)
    }

    internal fun accessBindingView(): OtpInputBinding2 = bindingView
}
