/*
 * Resets the login form after a failed request and shows a popup for three result codes.
 * LoginRequestCoroutine skips its toast for exactly these codes, so any other code gets no popup
 * here.
 */
package activity

import bean.HttpResult
import bean.LoginBean
import com.dratebex.R
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class LoginErrorCoroutine(private val activity: LoginActivity,
                          private val result: HttpResult<LoginBean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.loadingView.setLoading(false)
        activity.binding.submitText.isEnabled = true
        activity.binding.loadingView.isEnabled = true
        val code = result.code
        // Both codes share one popup, and a null msg becomes an empty string.
        if (code == 1010110 || code == 1010109) {
            val popContent = ToastUtils.getString(activity, R.string.Rq)
            activity.knowPopWindow.setContent(popContent, result.msg ?: "", "")
            activity.knowPopWindow.showPopupWindow()
        } else if (code == 1010602) {
            activity.mLogoffLoginPopWindow.setMessage(result.msg)
            activity.mLogoffLoginPopWindow.showPopupWindow()
        }
    }
}
