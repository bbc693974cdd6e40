package activity

import popWindow.ConfirmPopWindow

/**
 * Confirms switching a quick login off. Tag 1 (biometrics on) asks for biometrics once more and
 * turns them off; tag 2 (gesture on) asks for the gesture, which the pattern popup then clears.
 */
class ConfirmChoiceListener internal constructor(
    private val window: ConfirmPopWindow,
    private val activity: AccountAndSecurityActivity
) : ConfirmPopWindow.ConfirmCallback {
    override fun onConfirm() {
        window.dismiss()
        when (window.tag) {
            1 -> activity.startBiometricAuth(1)
            2 -> {
                activity.patternLockerPopWindow.userData = 1
                activity.patternLockerPopWindow.show()
            }
        }
    }

    override fun cancel() {
        window.dismiss()
    }
}
