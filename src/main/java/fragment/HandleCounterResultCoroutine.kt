package fragment

import app.UserStore
import bean.HttpResult
import bean.UserCounterBean
import kotlinx.coroutines.CoroutineScope

/**
 * Handles a counter login result: asks for the second factor when it is needed,
 * otherwise marks the trade account as logged in and loads it.
 */
internal class HandleCounterResultCoroutine(
    private val fragment_: CounterLoginFragment,
    private val httpResult: HttpResult<UserCounterBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment_.dismissProgressDialog()
        val data: UserCounterBean? = httpResult.data
        // A null data payload counts as not needing the second factor and takes the logged-in
        // branch.
        if (data != null && data.isNeed2Fa) {
            // An open dialog means a second-factor prompt is already pending, so no fields are
            // reset.
            if (fragment_.builder.isShowing) return
            fragment_.builder.setAccountId(UserStore.getTradeId())
            if (fragment_.builder.isShowing) return
            // The in-progress flag is set only when the dialog is actually about to be shown.
            fragment_.isLoginInProgress = true
            fragment_.builder.showPopupWindow()
        } else {
            UserStore.setLoginTradeAccount(true)
            UserStore.setOpen(true)
            // The finger wrong count is reset to 5 on each successful counter login.
            UserStore.setFingerWrongCount(5)
            fragment_.loadTradeAccount()
        }
    }
}
