/*
 * Runs as a coroutine block after a password check. It always closes the progress dialog first.
 * Only when the result code is 1 does it open SMSCodeActivity with the activity's country code and
 * account, then finish the current screen.
 */
package activity

import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

internal class NavigateToSmsCode(
    private val result: HttpResult<Any>,
    private val activity: OldLoginPwdActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.dismissProgressDialog()
        // For any other code the user stays on this screen, and the dialog is already gone.
        if (result.code != 1) return
        val bundle = Bundle()
        bundle.putString("quhao", activity.countryCode)
        bundle.putString("phone", activity.account)
        bundle.putInt("type", 10)
        activity.startActivity(android.content.Intent(activity, SMSCodeActivity::class.java).putExtras(bundle))
        activity.finish()
    }
}
