/*
 * Posts the warning parameters through the cached API service and always hands back an HttpResult.
 * A thrown exception becomes a mapped failure result instead of propagating. A code of 1 returns
 * at once. Other codes lead to a log line, a toast or a login screen, and the same result is still
 * returned for the caller to act on. UI work switches to Dispatchers.Main, so the task may be
 * started from a background dispatcher.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * Sends the warning settings to the server and reports any failure code to the user or the log.
 */
class SubmitWarnTask(
    private val context: Context?,
    private val activity: AddWarnActivity,
    private val params: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<Any> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        val result: HttpResult<Any> = try {
            ApiServiceFactory.getCachedService(activity).setWarn(params)
        } catch (e: Throwable) {
            // Any Throwable, including network and parse errors, is mapped here and logged under
            // the "ApiCaller" tag.
            val failure = HttpErrorMapper.fromThrowable<Any>(context, e)
            LogUtils.errorWithTag("ApiCaller", e.message)
            failure
        }
        // Code 1 means success
        if (result.code == 1) {
            return result
        }
        when (val code = result.code) {
            6 -> LogUtils.error("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
            // Toasts and screen launches go through Dispatchers.Main because the calling
            // dispatcher may not be the main thread.
            500 -> withContext(Dispatchers.Main) {
                ToastUtils.showToast("server error")
            }
            504 -> LogUtils.warn("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
            400 -> withContext(Dispatchers.Main) {
                ToastUtils.showToast("param error")
            }
            401 -> withContext(Dispatchers.Main) {
                // With a null context no screen opens. The bundle passes the code, 401 or 402, to
                // the opened activity.
                context?.let {
                    val intent = Intent(it, LoginActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            }
            402 -> withContext(Dispatchers.Main) {
                context?.let {
                    val intent = Intent(it, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            }
            4000 -> {
                // Hawk gives 1 when nothing is stored, so the toast shows unless another
                // networkStatus value was saved.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(result.msg)
                    }
                }
            }
            4001 -> LogUtils.warn("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
            4002 -> LogUtils.error("IO\u5f02\u5e38")
            else -> if (code != 1010110 && code != 1010109 && code != 1010602) {
                val msg = result.msg
                if (msg != null) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(msg)
                    }
                }
            }
        }
        // Failed results are returned as well, so the caller must check code itself.
        return result
    }
}
