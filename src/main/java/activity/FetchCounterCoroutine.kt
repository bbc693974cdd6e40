/*
 * Calls the change-account-password endpoint with the given parameter map, and any thrown error is
 * turned into an HttpResult by HttpErrorMapper. A result with code 1 is returned untouched. Any
 * other code first triggers a log line, a main-thread UI block or nothing, and then the same
 * result is returned. Because the class is a suspend (CoroutineScope) -> HttpResult function, an
 * instance can be passed wherever such a block is accepted.
 */
package activity

import android.content.Context

import bean.HttpResult
import bean.UserCounterBean

import com.orhanobut.hawk.Hawk

import http.HttpErrorMapper
import http.ApiServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.AppLogger

class FetchCounterCoroutine(
    private val context: Context,
    private val activity: SetCounterPasswordActivity,
    private val map: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<UserCounterBean?> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<UserCounterBean?> {
        // 执行实际网络请求
        val result: HttpResult<UserCounterBean?> = try {
            // The service is obtained inside the try, so a failure while building it is mapped
            // like a failed request.
            val service = ApiServiceFactory.getServiceWithCredentials(activity, true)
            service.changeAccountPassword(map)
        } catch (throwable: Throwable) {
            // The mapped result carries a code that the when below handles the same way as a
            // server reply.
            val res = HttpErrorMapper.fromThrowable<UserCounterBean?>(context, throwable)
            AppLogger.logError("ApiCaller", throwable.message)
            res
        }
        // 统一处理错误
        if (result.code == 1) {return result}
        // Codes not listed here fall to the else branch.
        when (result.code) {
            6 -> AppLogger.logWarn("---->数据拉取失败")
            // Each UI step runs on Dispatchers.Main, while the request itself stays on the
            // caller's dispatcher.
            500 -> withContext(Dispatchers.Main, ShowServerErrorToast())
            400 -> withContext(Dispatchers.Main, ShowParamErrorToast())
            401 -> withContext(Dispatchers.Main, NavigateToLoginActivity(context, result))
            402 -> withContext(Dispatchers.Main, NavigateToLoginCounterActivity(context, result))
            // ===== 网络相关错误 =====
            504 -> {
                // 手机网络断开，没有网络缓存数据
                AppLogger.logDebug("断网中，没有网络缓存")
            }
            4000 -> {
                // If networkStatus was never stored, the default 1 applies and the message is
                // shown.
                val currentNetworkStatus = Hawk.get("networkStatus", 1)
                if (currentNetworkStatus == 1) {// 仅在 networkStatus 为 1 时提示
                    withContext(Dispatchers.Main, ShowResultMessage(result))
                }
            }
            4001 -> {
                // 网络连接超时或者网络连接不可达
                AppLogger.logDebug("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                // IO异常
                AppLogger.logWarn("IO异常")
            }
            // ===== 默认分支 =====
            else -> {
                // 其他错误：除特定错误码外展示服务器返回的提示
                if(result.code != 1010110
                    && result.code != 1010109
                    && result.code != 1010602)
                {
                    // A null msg shows nothing. A code excluded above, such as 1010109, shows no
                    // text even when msg is set.
                    result.msg?.let { msg ->
                        withContext(Dispatchers.Main, ShowMessageWithText(msg))
                    }
                }
            }
        }
        // Error codes are also returned, after their side effects, so the caller still sees them.
        return result
    }
}
