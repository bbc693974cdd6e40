/*
 * First screen of a two-step trade-password flow. It reads the type, captcha and old password
 * passed in, and shows either set or modify wording depending on the type. When the OTP view
 * reports a finished code, it forwards all of these values plus that code to
 * TradePasswordSet2Activity. The fields are filled only in initView and read again in
 * onOtpCompleted, so initView must run before the completion callback.
 */
package activity

import android.os.Bundle

import base.BaseActivity

import com.dratebex.R
import com.dratebex.databinding.OtpInputBinding4

import utils.ToastUtils

import views.skinView.SkinOtpView

/**
 * 安全设置
 */
class TradePasswordSetActivity(
    private val layoutRes: Int = R.layout.activity_trade_password_set
) :
    BaseActivity<OtpInputBinding4>(),
    SkinOtpView.OnOtpCompletionListener {
    override fun getLayoutRes(): Int = layoutRes

    /**
     * A value of 1 selects the modify wording; any other value, including the default 0 when the
     * extra is missing, selects the set wording.
     */
    private var type = 0

    private var captcha = ""
    private var oldPwd: String = ""


    override fun initView(savedInstanceState: Bundle?) {
        oldPwd = intentExtras.getString("oldPwd", "")
        captcha = intentExtras.getString("captcha", "")
        this.type = intentExtras.getInt("type", 0)
        if (type == 1) {
            bindingView.boldText.text = ToastUtils.getString(this, R.string.modifyTradePasswordTitle)
            bindingView.titleBar.title.text = ToastUtils.getString(this, R.string.modifyTradePasswordTitle)

            bindingView.label.text = ToastUtils.getString(this, R.string.modifyTradePasswordLabel)
        } else {
            bindingView.boldText.text = ToastUtils.getString(this, R.string.setTradePasswordTitle)
            bindingView.titleBar.title.text = ToastUtils.getString(this, R.string.setTradePasswordTitle)

            bindingView.label.text = ToastUtils.getString(this, R.string.setTradePasswordLabel)
        }

        // Registering here is what routes the finished code into onOtpCompleted.
        bindingView.otpInput.setOtpCompletionListener(this)
    }

    override fun initData() {}

    /**
     * 前端网络拦截
     */
    override fun network(networkType: Int) {
        // Only networkType 1 hides the title-bar tip; every other value shows it.
        if (networkType == 1) {
            bindingView.titleBar.hideTip()
        } else {
            bindingView.titleBar.showTip()
        }
    }

    /**
     * OTP验证完成回调
     */
    override fun onOtpCompleted(otp: String) {
        hideKeyboard()
        val bundle = Bundle()
        bundle.putInt("type", type)
        bundle.putString("captcha", captcha)
        bundle.putString("oldPwd", oldPwd)
        // The entered code travels as tradePassword, while type, captcha and oldPwd are passed on
        // unchanged from this screen's extras.
        bundle.putString("tradePassword", otp)
        baseStartActivity(
            TradePasswordSet2Activity::class.java, bundle,
            true
        )
    }
}
