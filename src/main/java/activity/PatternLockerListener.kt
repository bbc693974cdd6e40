package activity

import android.view.View
import app.UserStore
import popWindow.PatternLockerPopWindow

/**
 * The stored gesture was drawn. userData 2 means biometrics were asked for while the gesture is on,
 * so biometric login is set up next; userData 1 turns the gesture login off. A forgotten gesture
 * falls back to the trade password (tag 3, biometrics on afterwards).
 */
class PatternLockerListener internal constructor(
    private val activity: AccountAndSecurityActivity,
    private val window: PatternLockerPopWindow
) : PatternLockerPopWindow.PatternLockCallback {
    override fun onUnlocked() {
        window.dismiss()
        if (window.userData == 2) {
            activity.startBiometricAuth(0)
            return
        }
        UserStore.setLoginCounterType(0)
        UserStore.setFingerWrongCount(5)
        UserStore.setFingerPassword("")
        activity.binding.secondSwitch.isChecked = false
        activity.binding.fifthContainer.visibility = View.GONE
    }

    override fun forgetPassword() {
        window.dismiss()
        activity.authCounterPopWindow.tag = if (window.userData == 2) 3 else 4
        activity.authCounterPopWindow.showPopupWindow()
    }
}
