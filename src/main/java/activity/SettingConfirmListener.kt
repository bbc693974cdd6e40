/*
 * Handles the settings confirm dialog: both buttons dismiss the window, and confirming then starts
 * logout.
 */
package activity

import popWindow.ConfirmPopWindow

class SettingConfirmListener(
    private val window: ConfirmPopWindow,
    private val activity: SettingActivity
) : ConfirmPopWindow.ConfirmCallback {
    override fun onConfirm() {
        window.dismiss()
        activity.logout()
    }
    override fun cancel() {
        window.dismiss()
    }
}
