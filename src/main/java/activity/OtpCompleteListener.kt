/*
 * Forwards the completed OTP string unchanged to bridgeOnTradeEvent on the owning
 * FirmBargainActivity.
 */
package activity

import views.skinView.SkinOtpView

/**
 * OTP 交易密码输入完成监听，将输入交给 Activity 处理。
 */
class OtpCompleteListener internal constructor(private val activity: FirmBargainActivity) : SkinOtpView.OnOtpCompletionListener {
    override fun onOtpCompleted(otp: String) {
        activity.bridgeOnTradeEvent(otp)
    }
}
