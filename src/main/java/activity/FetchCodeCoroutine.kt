/*
 * Requests an SMS check and returns the result after reacting to any code other than 1. Thrown
 * errors become an HttpResult, so they pass through the same code switch as server replies, which
 * logs, toasts on the main thread or opens a login screen.
 */
package activity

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

/**
 * Sends the SMS code request and reacts to every non-success result code.
 */
class FetchCodeCoroutine(
    private val context: Context?,
    private val activity: SMSCodeActivity,
    private val parameters: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<Any> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        // Failures to build or run the call are turned into a result and logged instead of thrown.
        val call = runCatching {
            ApiServiceFactory.getServiceWithCredentials(activity, true).checkUserSms(parameters)
        }.getOrElse {
            HttpErrorMapper.fromThrowable<Any>(context, it).also { _ ->
                LogUtils.logTagged("ApiCaller", it.message)
            }
        }

        // Code 1 skips every handler below.
        if (call.code == 1) return call

        when (call.code) {
            6 -> LogUtils.logFailure("---->数据拉取失败")
            // UI work switches to Dispatchers.Main.
            500 -> withContext(Dispatchers.Main) { ToastUtils.show("server error") }

            504 -> LogUtils.logNetwork("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) { ToastUtils.show("param error") }
            401 -> withContext(Dispatchers.Main, OpenLoginWithCode(context, call))
            402 -> withContext(Dispatchers.Main) {
                context?.let {
                    // Code 402 opens LoginCounterActivity with the code in the extras; nothing
                    // happens without a context.
                    val intent = Intent(it, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", call.code)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            }
            4000 -> {
                // The message is only shown while the stored network status is 1
                val integer: Int? = Hawk.get("networkStatus", 1)
                if (integer == 1) {
                    withContext(Dispatchers.Main) { ToastUtils.show(call.msg) }
                }
            }
            4001 -> LogUtils.logNetwork("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logFailure("IO异常")

            else -> if (call.code != 1010110 && call.code != 1010109 && call.code != 1010602) {
                // Codes 1010110, 1010109 and 1010602 stay silent; any other code toasts a non-null
                // msg.
                call.msg?.let {
                    withContext(Dispatchers.Main) { ToastUtils.show(it) }
                }
            }
        }

        // Failure results are returned too, so callers can check the code.
        return call
    }
}
