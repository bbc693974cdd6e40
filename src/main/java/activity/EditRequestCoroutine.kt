/*
 * Makes the remote call with the given parameters and turns any thrown error into a result through
 * the error mapper, so invoke always has one to return. Any code other than 1 then leads to a log
 * line or, on the main thread, a message or a login screen.
 */
package activity

import android.content.Context
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/**
 * Sends the request with [params] and reports any non-success result to the user.
 */
class EditRequestCoroutine(
    private val context: Context,
    private val activity: OptionalEditActivity,
    private val params: Map<String, Any?>
) {

    suspend operator fun invoke(): HttpResult<Any> {
        // Both branches of the try assign it, so it is always set before the checks below.
        lateinit var result: HttpResult<Any>
        try {
            result = ApiServiceFactory.getCachedService(activity).deleteOptional(params)
        } catch (e: Throwable) {
            result = HttpErrorMapper.fromThrowable(context, e)
            LogUtils.log("ApiCaller", e.message)
        }

        result.let {
            // Code 1 counts as success, and its result is returned with no reporting.
            if (it.code == 1) {
                return result
            }

            when (it.code) {
                6 -> LogUtils.error("---->数据拉取失败")
                500 -> withContext(Dispatchers.Main) { ServerErrorToastCoroutine().invoke() }
                504 -> LogUtils.warn("断网中，没有网络缓存")
                400 -> withContext(Dispatchers.Main) { ParamErrorToastCoroutine().invoke() }
                401 -> withContext(Dispatchers.Main) { NavigateLoginCoroutine(context, it).invoke() }
                402 -> withContext(Dispatchers.Main) { NavigateLoginCounterCoroutine(context, it).invoke() }
                4000 -> {
                    // This defaults to 1 when nothing is stored, so the message still appears in
                    // that case.
                    val status = Hawk.get("networkStatus", 1)
                    if (status == 1) { //只有有网络的情况下，才弹出错误提示；
                        withContext(Dispatchers.Main) { ShowResultMessageCoroutine(result).invoke() }
                    }
                }
                4001 -> LogUtils.warn("网络连接超时或者网络连接不可达")
                4002 -> LogUtils.error("IO异常")
                // These codes are neither logged nor shown.
                1010110, 1010109, 1010602 -> {
                }
                else -> it.msg?.let { msg ->
                    withContext(Dispatchers.Main) { ShowStringMessageCoroutine(msg).invoke() }
                }
            }
        }
        // Failed results are returned too, so the caller must check the code itself.
        return result
    }
}
