/*
 * Uploads a log's date and URL as a two-entry map on the IO dispatcher. Any thrown error becomes
 * an HttpResult through HttpErrorMapper, so a response code is always checked. Each code branch
 * adds only side effects, such as a log line, a toast or a handler run on the main dispatcher, and
 * returns the same response. Afterwards code 1 runs SaveSuccessCoroutine on the main thread, and
 * any other code runs StopTimerCoroutine.
 */
package activity

import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * 日志保存提交器
 *
 * 在 IO 线程提交日志日期与日志地址并处理响应结果，
 * 再根据结果在主线程执行后续处理。
 */
class LogSubmitter(
    private val logDate: String,
    private val logUrl: String,
    private val activity: LogActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * 执行提交操作
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) {
            val request = hashMapOf<String, Any>().apply {
                this["logDate"] = logDate
                this["logUrl"] = logUrl
            }
            val response = try {
                ApiServiceFactory.getCachedService(activity).uploadLog(request)
            } catch (e: Throwable) {
                // Catching Throwable means network and parsing failures still reach the code
                // switch below as an error result instead of escaping invoke.
                val errorResult: HttpResult<Any> = HttpErrorMapper.fromThrowable(activity, e)
                LogUtils.e("ApiCaller", e.message)
                errorResult
            }

            // The when never changes the result. For example, code 500 toasts "server error",
            // still returns 500, and so later leads to the stop-timer path.
            when (response.code) {
                1 -> return@withContext response
                6 -> {
                    LogUtils.w("---->数据拉取失败")
                    return@withContext response
                }
                500 -> {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast("server error")
                    }
                    return@withContext response
                }
                504 -> {
                    LogUtils.i("断网中，没有网络缓存")
                    return@withContext response
                }
                400 -> {
                    // These handlers are suspend functions over CoroutineScope, so withContext
                    // runs each one as its block on the main dispatcher and waits for it to
                    // finish.
                    withContext(Dispatchers.Main, ParamErrorCoroutine())
                    return@withContext response
                }
                401 -> {
                    withContext(Dispatchers.Main, LoginNavigationCoroutine(activity, response))
                    return@withContext response
                }
                402 -> {
                    withContext(Dispatchers.Main, LoginCounterNavigationCoroutine(activity, response))
                    return@withContext response
                }
                4000 -> {
                    // With no stored "networkStatus", the default of 1 applies, so the server
                    // message is toasted unless another status was saved.
                    val networkStatus: Int? = Hawk.get("networkStatus", 1)
                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(response.msg)
                        }
                    }
                    return@withContext response
                }
                4001 -> {
                    LogUtils.i("网络连接超时或者网络连接不可达")
                    return@withContext response
                }
                4002 -> {
                    LogUtils.w("IO异常")
                    return@withContext response
                }
                else -> {
                    // These three codes skip the generic message toast and go straight to the
                    // failure path.
                    if (response.code == 1010110 || response.code == 1010109 || response.code == 1010602) {
                        return@withContext response
                    }
                    val msg = response.msg
                    // A null msg shows nothing; any other unlisted code toasts its message on the
                    // main thread.
                    if (msg != null) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(msg)
                        }
                    }
                    return@withContext response
                }
            }
        }
        // 根据返回结果处理后续逻辑
        if (result.code == 1) {
            withContext(Dispatchers.Main, SaveSuccessCoroutine())
        } else {
            withContext(Dispatchers.Main, StopTimerCoroutine(activity))
        }
    }
}
