package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils
import java.util.HashMap

/**
 * A suspend function object that sends the verify-code request with map as its parameters, reacts
 * to the result code with logging, toasts or a redirect, and then hands the same result back to
 * the caller.
 */
class HttpResultHandler(
    private val context: Context?,
    private val fragment: CounterLoginFragment,
    private val map: HashMap<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<Any> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        // Any exception from building or sending the request becomes an HttpResult through
        // HttpErrorMapper and is logged, so failures reach the code switch below instead of
        // propagating.
        val result =
            runCatching {
                // The service is built from the fragment's mContext, while the error mapping and
                // UI reactions use the constructor's context.
                ApiServiceFactory.getServiceWithCredentials(fragment.mContext, true).sendVerifyCode(map)
            }.getOrElse { e ->
                HttpErrorMapper.fromThrowable<Any>(context, e)
                    .also { LogUtils.logError("ApiCaller", e.message) }
            }
        // A code of 1 is treated as success and skips every reaction below.
        if (result.code == 1) {
            return result
        } else {
            when (result.code) {
                401 -> {
                    // ReLoginRedirectTask runs on the main dispatcher with the context and the
                    // failed result.
                    withContext(Dispatchers.Main, ReLoginRedirectTask(context, result))
                }
                6 -> {
                    LogUtils.logWarn("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                }
                504 -> {
                    LogUtils.logInfo("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                }
                4002 -> {
                    LogUtils.logWarn("IO\u5f02\u5e38")
                }
                4001 -> {
                    LogUtils.logInfo("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                }
                4000 -> {
                    // The toast appears only when the "networkStatus" value stored in Hawk is 1,
                    // and an absent value also counts as 1.
                    if (Hawk.get("networkStatus", 1) == 1) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(result.msg)
                        }
                    }
                }
                500 -> {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast("server error")
                    }
                }
                400 -> {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast("param error")
                    }
                }
                402 -> {
                    withContext(Dispatchers.Main) {
                        // A null context skips the redirect, but the result is still returned.
                        if (context != null) {
                            val intent = Intent(context, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            // LoginCounterActivity receives the result code under the "code"
                            // extra, here 402.
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }
                }
                // No message is shown for these codes
                1010110,
                1010109,
                1010602,
                -> {
                    return result
                }
                else -> {
                    // Any unlisted code toasts the server message, and a null msg shows nothing.
                    result.msg?.let {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(it)
                        }
                    }
                }
            }
        }

        // Every non-success path returns the unchanged result once its reaction has run.
        return result
    }

}
