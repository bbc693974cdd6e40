/*
 * Sends the counter login verification body through the credentialed API service and always
 * returns a result. A thrown error is mapped into a result instead of propagating. Code 1 returns
 * at once. Every other code gets its feedback here: toasts are switched onto the main thread, and
 * some codes are only logged, so the user sees nothing for them.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.UserCounterBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils
import java.util.HashMap

internal suspend fun requestCounterLogin(context: Context, activity: LoginCounterActivity, body: HashMap<String, Any>): HttpResult<UserCounterBean> {
    var result: HttpResult<UserCounterBean>
    try {
        result =
            ApiServiceFactory.getServiceWithCredentials(activity, true).checkVerifyCode(body)
    } catch (throwable: Throwable) {
        // The failure is not rethrown; the mapped result goes through the same code dispatch below
        // as a server reply.
        result = HttpErrorMapper.fromThrowable(context, throwable)
        LogUtils.logTagged("ApiCaller", throwable.message)
    }
    if (result.code == 1) {
        return result
    }
    when (result.code) {
        500 -> {
            withContext(Dispatchers.Main) { ToastUtils.showToast("server error") }
        }
        400 -> {
            withContext(Dispatchers.Main) { ToastUtils.showToast("param error") }
        }
        401 -> {
            // Codes 401 and 402 hand the context and result to a block run on the main thread
            // instead of showing a toast.
            withContext(Dispatchers.Main, LoginActivityRedirect(context, result))
        }
        402 -> {
            withContext(Dispatchers.Main, LoginCounterActivityRestart(context, result))
        }
        4000 -> {
            // The 4000 toast appears only when the stored networkStatus is 1, which is also the
            // default when nothing is stored.
            val networkStatus = Hawk.get("networkStatus", 1)
            if (networkStatus == 1) {
                withContext(Dispatchers.Main) { ToastUtils.showToast(result.msg) }
            }
        }
        4001 -> {
            LogUtils.logMessage("网络连接超时或者网络连接不可达")
        }
        4002 -> {
            LogUtils.logError("IO异常")
        }
        6 -> {
            LogUtils.logError("---->数据拉取失败")
        }
        504 -> {
            LogUtils.logMessage("断网中，没有网络缓存")
        }
        else -> {
            // Any other code toasts its message, unless it is one of these three codes or the
            // message is null.
            if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                result.msg?.let {
                    withContext(Dispatchers.Main) { ToastUtils.showToast(it) }
                }
            }
        }
    }
    return result
}
