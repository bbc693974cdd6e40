/*
 * Calls getApplyDemolish on the cached API service and sends the result's code to a matching
 * reaction. Any thrown error is first mapped to an HttpResult by HttpErrorMapper, so every path
 * reaches the same code switch. Reactions that touch the UI are switched to the main dispatcher,
 * while codes that are only logged stay on the caller's thread. The result is returned unchanged
 * in every case.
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

class ResultHandler(
    private val context: Context?,
    private val activity: SMSCodeActivity
) : suspend (CoroutineScope) -> HttpResult<Any> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        val result: HttpResult<Any> = try {
            ApiServiceFactory.getCachedService(activity).getApplyDemolish() // 获取一个 ApiService
        } catch (e: Throwable) {
            // Turning the failure into a result with an error code lets the switch below handle it
            // like a server reply.
            HttpErrorMapper.fromThrowable<Any>(context, e) //或取网络错误情况的错误对象
                .also { LogUtils.logError("ApiCaller", e.message) } // 记录日志
        }

        when (result.code) { // 根据错误码对一般错误做统一处理
            // Code 1 returns at once; every other branch still returns this same result after
            // reacting.
            1 -> return result
            6 -> LogUtils.logWarning("---->数据拉取失败")
            // 当在子线程里调用 UI 函数时需要指定到主线程去执行
            500 -> withContext(Dispatchers.Main, ServerErrorToast())
            400 -> withContext(Dispatchers.Main, ParamErrorCoroutine())
            401 -> withContext(Dispatchers.Main, OpenLoginCoroutine(context, result))
            402 -> withContext(Dispatchers.Main, OpenLoginCounterCoroutine(context, result))
            4000 -> {
                // With no stored flag the default 1 is used, so the message shows unless a value
                // other than 1 was saved.
                val networkStatus: Int? = Hawk.get("networkStatus", 1) //是否有网络
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ShowResultMsgCoroutine(result))
                }
            }
            4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logWarning("IO异常")
            504 -> LogUtils.logInfo("断网中，没有网络缓存")
            else -> {
                // 这几个错误码不弹出提示
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main, ShowStringTask(msg))
                    }
                }
            }
        }
        return result
    }
}
