/*
 * Performs the logout request on the cached API service and sorts the result by its code,
 * returning the HttpResult in every case. Thrown errors become an HttpResult through
 * HttpErrorMapper, so failures go through the same code switch as server replies. Toasts and
 * redirects run through withContext on Dispatchers.Main, so invoke suspends until each one
 * finishes.
 */
package activity

import android.content.Context
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/**
 * 描述：协程实现的网络请求辅助类
 */
class LoadDataCoroutine(
    private val context: Context,
    private val activity: SettingActivity
) : suspend (CoroutineScope) -> HttpResult<Any> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {

        var baseResult: HttpResult<Any>

        try {
            baseResult = ApiServiceFactory.getCachedService(activity).logout()
            // Code 1 returns at once and skips the switch below.
            if (baseResult.code == 1) {
                return baseResult
            }
        } catch (e: Throwable) {
            baseResult = HttpErrorMapper.fromThrowable(context, e)
            LogUtils.logError("ApiCaller", e.message)
        }

        when (baseResult.code) {
            1 -> return baseResult

            6 -> {
                LogUtils.logWarn("---->数据拉取失败")
            }

            500 -> {
                withContext(Dispatchers.Main, ServerErrorToastCoroutine())
            }

            504 -> {
                LogUtils.logInfo("断网中，没有网络缓存")
            }

            400 -> {
                withContext(Dispatchers.Main, ParamErrorToastCoroutine())
            }

            401 -> {
                withContext(Dispatchers.Main, LoginRedirectCoroutine(context, baseResult))
            }

            402 -> {
                withContext(Dispatchers.Main, LoginCounterRedirectCoroutine(context, baseResult))
            }

            4000 -> {
                // Toasts only when the stored networkStatus is 1; a missing key defaults to 1, so
                // the toast shows unless another value was saved.
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus != null && networkStatus == 1) {
                    withContext(Dispatchers.Main, ResultMessageToastCoroutine(baseResult))
                }
            }

            4001 -> {
                LogUtils.logInfo("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.logWarn("IO异常")
            }

            else -> {
                // Any other code shows its msg, except these three codes, which stay silent; a
                // null msg also shows nothing.
                if (baseResult.code != 1010110 &&
                    baseResult.code != 1010109 &&
                    baseResult.code != 1010602
                ) {
                    val msg = baseResult.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main, MessageToastCoroutine(msg))
                    }
                }
            }
        }
        // Failed results are returned as well, so the caller still sees the code after it is
        // handled.
        return baseResult
    }
}
