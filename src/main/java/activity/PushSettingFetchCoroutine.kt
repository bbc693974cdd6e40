/*
 * Sends the params map through the cached API service's updateConfig call and returns the
 * HttpResult. A thrown error is first mapped into a result, so every path ends with a code. Code 1
 * returns straight away. Other codes are logged or start a UI action, which runs on
 * Dispatchers.Main, before the same result is returned.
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

import utils.AppLogger

/**
 * 协程 fetch：统一协程发起请求、结果映射、错误码处理，返回 HttpResult。
 */
class PushSettingFetchCoroutine(
    private val context: Context,
    private val activity: PushSettingActivity,
    private val params: HashMap<String, Any>,
) : suspend (CoroutineScope) -> HttpResult<Any> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        val service = ApiServiceFactory.getCachedService(activity)
        // Any Throwable from the call is turned into an HttpResult by HttpErrorMapper and logged,
        // so the code checks below always have a result to inspect.
        val result: HttpResult<Any> = try {
            service.updateConfig(params)
        } catch (t: Throwable) {
            HttpErrorMapper.fromThrowable<Any>(context, t).also {
                AppLogger.error("ApiCaller", t.message)
            }
        }

        // Code 1 returns before the when block, so that path does no logging and starts no UI
        // action.
        if (result.code == 1) {
            return result
        }

        when (result.code) {
            6 -> AppLogger.warn("---->数据拉取失败")
            // UI actions go through withContext(Dispatchers.Main) because invoke may run off the
            // main thread, and the coroutine suspends until each action finishes.
            500 -> withContext(
                Dispatchers.Main,
                ShowServerError()
            )
            504 -> AppLogger.info("断网中，没有网络缓存")
            400 -> withContext(
                Dispatchers.Main,
                ShowParamError()
            )
            401 -> withContext(
                Dispatchers.Main,
                NavigateLogin(context, result)
            )
            402 -> withContext(
                Dispatchers.Main,
                NavigateLoginCounter(context, result)
            )
            4000 -> {
                // For code 4000 the message is shown only when the stored networkStatus is 1; the
                // default of 1 means a missing key still shows it.
                val status: Int? = Hawk.get("networkStatus", 1)
                if (status != null && status == 1) {
                    withContext(
                        Dispatchers.Main,
                        ShowResultMessage(result)
                    )
                }
            }
            4001 -> AppLogger.info("网络连接超时或者网络连接不可达")
            4002 -> AppLogger.warn("IO异常")
            else -> {
                // Codes 1010110, 1010109 and 1010602 are passed over silently; any other unlisted
                // code shows its msg raw when msg is non-null.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    result.msg?.let {
                        withContext(
                            Dispatchers.Main,
                            ShowRawMessage(it)
                        )
                    }
                }
            }
        }
        return result
    }
}
