/*
 * Sends a profile update with credentials and routes the result code. A thrown error becomes a
 * result through HttpErrorMapper, and each failure code maps to a log line, a main-thread toast or
 * a navigation step. The same result object is always returned to the caller.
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

class LoadPersonDataCoroutine(
    private val context: Context,
    private val activity: PersonDataActivity,
    private val params: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<Any> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        val result: HttpResult<Any> = try {
            val service = ApiServiceFactory.getServiceWithCredentials(activity, true)
            @Suppress("UNCHECKED_CAST")
            service.updateProfile(params) as HttpResult<Any>
        } catch (ex: Throwable) {
            // The throwable becomes an ordinary result, so the code checks below also cover
            // exceptions instead of letting them escape to the caller.
            val handled: HttpResult<Any> = HttpErrorMapper.fromThrowable(context, ex)
            LogUtils.logError("ApiCaller", ex.message)
            handled
        }

        if (result.code == 1) {
            // 服务器访问成功
        } else {
            // 服务器访问失败
            if (result.code == 6) {
                LogUtils.logInfo("---->数据拉取失败")
            } else if (result.code == 500) {
                // Toasts and navigation run through withContext on Dispatchers.Main, which
                // suspends here until they finish, before the result is returned.
                withContext(Dispatchers.Main, ServerErrorLogCoroutine())
            } else if (result.code == 504) {
                LogUtils.logWarning("断网中，没有网络缓存")
            } else if (result.code == 400) {
                withContext(Dispatchers.Main, ParamErrorLogCoroutine())
            } else if (result.code == 401) {
                withContext(Dispatchers.Main, NavigateToLogin(context, result))
            } else if (result.code == 402) {
                withContext(Dispatchers.Main, NavigateToCounterCoroutine(context, result))
            } else if (result.code == 4000) {
                // The stored flag defaults to 1, so an unset value still lets the message toast,
                // while any other stored value silences it.
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus != null && networkStatus == 1) {
                    withContext(Dispatchers.Main, ShowResultMessageCoroutine(result))
                }
            } else if (result.code == 4001) {
                LogUtils.logWarning("网络连接超时或者网络连接不可达")
            } else if (result.code == 4002) {
                LogUtils.logInfo("IO异常")
            } else if (result.code == 1010110 || result.code == 1010109 || result.code == 1010602) {
                // 这些错误码不弹提示
            } else {
                // Codes not listed above toast the server message, and only when msg is non-null.
                val msg = result.msg
                if (msg != null) {
                    withContext(Dispatchers.Main, ShowMessageCoroutine(msg))
                }
            }
        }
        return result

    }
}
