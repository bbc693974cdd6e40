/*
 * Connects the pattern lock popup to the activity, where an unlock counts as biometric success and
 * forgetting the password only closes the popup.
 */
package activity

import popWindow.PatternLockerPopWindow

class PatternLockListener internal constructor(
    private val window: PatternLockerPopWindow,
    private val activity: LoginCounterActivity
) : PatternLockerPopWindow.PatternLockCallback {
    override fun onUnlocked() {
        activity.onBiometricSuccess()
    }

    override fun forgetPassword() {
        window.dismiss()
    }
}
