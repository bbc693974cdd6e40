/*
 * Sends the forget-password request built from the given map and returns its HttpResult after
 * reacting to the result code. A thrown error is turned into an HttpResult by HttpErrorMapper, so
 * network failures and server replies go through the same code switch. Reactions that touch the UI
 * run through withContext on Dispatchers.Main, and each branch then hands the result back to the
 * caller.
 */
package activity

import android.content.Context
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/**
 * Sends the password request and handles the returned error codes,
 * running any UI reaction on the main dispatcher.
 */
class SubmitPasswordRequest(
    private val context: Context,
    private val activity: SetPasswordActivity,
    private val map: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<Any> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        val tag = "ApiCaller"
        // Any Throwable from building the service or making the call becomes a mapped HttpResult,
        // logged under the ApiCaller tag, so the failure reaches the code checks below instead of
        // propagating.
        var result = try {
            val api = ApiServiceFactory.getServiceWithCredentials(activity, true)
            api.forgetPassword(map)
        } catch (e: Throwable) {
            val mapped = HttpErrorMapper.fromThrowable<Any>(context, e)
            LogUtils.logWithTag(tag, e.message)
            mapped
        }

        // Code 1 counts as success and skips every reaction below.
        if (result.code == 1) {
            return result
        }

        when (result.code) {
            401 -> {
                withContext(Dispatchers.Main, NavigateToLoginTask(context, result))
            }
            402 -> {
                withContext(Dispatchers.Main, NavigateToLoginCounterTask(context, result))
            }
            // 504 only logs and returns at once, so no main-thread task runs for it.
            504 -> {
                LogUtils.logWarn("断网中，没有网络缓存")
                return result
            }
            4000 -> {
                // The toast shows only when the stored networkStatus is 1, and an absent key
                // defaults to 1, so it also shows then.
                if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main, ShowResultMessageTask(result))
                }
            }
            4001 -> {
                LogUtils.logWarn("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.logInfo("IO异常")
            }
            6 -> {
                LogUtils.logInfo("---->数据拉取失败")
            }
            400 -> {
                withContext(Dispatchers.Main, ShowParamErrorTask())
            }
            500 -> {
                withContext(Dispatchers.Main, ShowServerErrorTask())
            }
            // These codes get no reaction and fall through to the final return.
            1010110, 1010109, 1010602 -> {  }
            else -> {
                // Any other code shows its msg on the main thread, while a null msg shows nothing.
                result.msg?.let { msg ->
                    withContext(Dispatchers.Main, ShowMessageTaskWithText(msg))
                }
            }
        }
        return result
    }
}
