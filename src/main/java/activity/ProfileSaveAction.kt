/*
 * Saves the userinfo from a login HttpResult into UserStore, then closes the SMSCodeActivity.
 */
package activity

import app.UserStore
import bean.HttpResult
import bean.LoginBean
import kotlinx.coroutines.CoroutineScope

internal class ProfileSaveAction(
    private val result: HttpResult<LoginBean>,
    private val activity: SMSCodeActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null data field passes null to setUserBean.
        UserStore.setUserBean(result.data?.userinfo)
        activity.finish()
    }
}
