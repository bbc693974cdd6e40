package activity

import androidx.lifecycle.lifecycleScope
import app.UserStore
import http.ApiServiceFactory
import http.requestSafe
import kotlinx.coroutines.launch
import popWindow.AuthCounterPasswordPopWindow

/**
 * Trade password instead of a locked-out biometric check or a forgotten gesture. The tag is the
 * counter type + 3: 3 turns biometrics on, 4 turns the quick login off, 5 goes on to set a gesture.
 * Only a password the server accepts (code 1) carries the change out.
 */
class PasswordAuthListener internal constructor(
    private val window: AuthCounterPasswordPopWindow,
    private val activity: AccountAndSecurityActivity
) : AuthCounterPasswordPopWindow.PasswordCallback {
    override fun onConfirm(password: String) {
        val tag = window.tag
        activity.lifecycleScope.launch {
            val result = requestSafe(activity) {
                ApiServiceFactory.getCachedService(activity).checkTradePwd(hashMapOf<String, Any>("password" to password))
            }
            if (result.code != 1) return@launch
            window.dismiss()
            UserStore.setFingerWrongCount(5)
            UserStore.setFingerPassword("")
            when (tag) {
                3 -> UserStore.setLoginCounterType(1)
                4 -> UserStore.setLoginCounterType(0)
                5 -> activity.openGesturePassword()
            }
            activity.binding.firstSwitch.isChecked = tag == 3
            activity.binding.secondSwitch.isChecked = false
        }
    }

    override fun cancel() {
        window.dismiss()
    }
}
