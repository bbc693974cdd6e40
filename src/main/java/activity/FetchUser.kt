/*
 * Renews the login through the service from getServiceWithCredentials and returns the HttpResult
 * unchanged. A thrown error is mapped by HttpErrorMapper and logged under "ApiCaller", so a
 * failure comes back as a result with an error code instead of propagating.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.UserBean
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import utils.LogUtils

class FetchUser(
    private val context: Context?,
    private val activity: LauncherActivity
) : suspend (CoroutineScope) -> HttpResult<UserBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<UserBean> {

        val result = try {
            ApiServiceFactory.getServiceWithCredentials(activity, true).renewLogin()
        } catch (throwable: Throwable) {
            val result = HttpErrorMapper.fromThrowable<UserBean>(context, throwable)
            LogUtils.error("ApiCaller",throwable.message)
            result
        }
        when (result.code) {
            1 -> {

            }
            else ->{
                HttpResult<UserBean>(code= 401,msg = "", data = null)
            }
        }
        return result
    }
}
