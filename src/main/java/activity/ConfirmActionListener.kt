package activity

import popWindow.ConfirmPopWindow

/**
 * Confirms moving from one quick login to the other: tag 1 goes on to biometrics, tag 2 to the
 * gesture, each through the same checks as a tap on its switch.
 */
class ConfirmActionListener internal constructor(
    private val window: ConfirmPopWindow,
    private val activity: AccountAndSecurityActivity
) : ConfirmPopWindow.ConfirmCallback {
    override fun onConfirm() {
        window.dismiss()
        when (window.tag) {
            1 -> activity.applyFirstSwitch()
            2 -> activity.applySecondSwitch()
        }
    }

    override fun cancel() {
        window.dismiss()
    }
}
