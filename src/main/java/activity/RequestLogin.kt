/*
 * Sends a verify-code request through the credentialed service and returns its HttpResult to the
 * caller unchanged. Any exception the call throws is mapped into an HttpResult by HttpErrorMapper
 * and handled like a server reply. The result code picks the side effect: a log line, a toast, or
 * a login launch for 401 and 402. Every UI action runs on Dispatchers.Main.
 */
package activity

import android.content.Context
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

suspend fun requestLogin(
    ctx: Context,
    activity: LoginCounterActivity,
    map: HashMap<String, Any>
): HttpResult<Any> {
    // Thrown errors never escape this function; they become a mapped result and go through the
    // same code switch.
    val httpResult = runCatching {
        ApiServiceFactory.getServiceWithCredentials(activity, true).sendVerifyCode(map)
    }.getOrElse { error ->
        // 使用 HttpErrorMapper 映射异常，并继续处理
        HttpErrorMapper.fromThrowable<Any>(ctx, error).also {
            LogUtils.logWithTag("ApiCaller", error.message)
        }
    }
    when (httpResult.code) {
        1 -> {}
        6 -> LogUtils.error("---->数据拉取失败")
        400 -> withContext(Dispatchers.Main) {
            ShowParamErrorToast().invoke(this)
        }

        401 -> {
            withContext(Dispatchers.Main, LaunchLoginWithCode(ctx, httpResult))
        }

        402 -> {
            withContext(Dispatchers.Main, LaunchLoginWithCodeFallback(ctx, httpResult))
        }

        500 -> {
            withContext(Dispatchers.Main) {
                ShowServerErrorToastAlt().invoke(this)
            }
        }

        504 -> LogUtils.debug("断网中，没有网络缓存")
        4000 -> {
            // Uses the stored networkStatus, which defaults to 1 when absent, so the toast only
            // shows while that flag is 1.
            if (Hawk.get("networkStatus", 1) == 1) {
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast(httpResult.msg)
                }
            }
        }

        //超时
        4001 -> LogUtils.debug("网络连接超时或者网络连接不可达")
        4002 -> LogUtils.error("IO异常")
        else -> {
            // Codes not matched above toast their message, except for the three excluded codes or
            // a null msg.
            if (httpResult.code != 1010110
                && httpResult.code != 1010109 &&
                httpResult.code != 1010602
            ) {
                val msg = httpResult.msg
                if (msg != null) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(msg)
                    }
                }
            }
        }
    }
    return httpResult
}
