/*
 * Runs after the login request returns: it ends the loading view's busy state and, for one result
 * code, shows the popup with the server's message.
 */
package activity

import bean.HttpResult
import bean.LoginBean

import kotlinx.coroutines.CoroutineScope

internal class LoginResultUpdateAction(
    private val activity: LoginActivity,
    private val result: HttpResult<LoginBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.loadingView.setLoading(false)
        activity.binding.loadingView.isEnabled = true

        // Any other code, success included, only resets the loading view here.
        if (result.code == 1010602) {
            activity.mLogoffLoginPopWindow.setMessage(result.msg)
            activity.mLogoffLoginPopWindow.showPopupWindow()
        }
    }
}
