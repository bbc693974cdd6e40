/*
 * Looks up the node at the given position in the activity's adapter list and pings its host,
 * folding any thrown error into an HttpResult through HttpErrorMapper. The result code then picks
 * a reaction. Some codes only log, others switch to the main dispatcher to run a toast or
 * login-redirect job, and codes with no case of their own show the result's message. The result is
 * returned unchanged so a caller such as RetryCheck can judge and time the probe.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.NodeBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

// Probes the node at [position] and reacts to the result code on the main thread where needed.
class NodeHealthCheck(
    private val context: Context,
    private val activity: NodeListActivity,
    private val position: Int
) : suspend (CoroutineScope) -> HttpResult<Any> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        // Anything thrown by the index lookup, the cast, building the service or the ping becomes
        // a mapped result, so failures still reach the code switch below.
        val result: HttpResult<Any> = try {
            val node = activity.adapter.data[position] as NodeBean
            val host = node.httpHost
            // The 2000 here matches the 2000 ms figure RetryCheck substitutes for a failed probe.
            val service = ApiServiceFactory.getServiceForHost(host, 2000)
            service.ping()
        } catch (exception: Throwable) {
            val mapped = HttpErrorMapper.fromThrowable<Any>(context, exception)
            LogUtils.error("ApiCaller", exception.message)
            mapped
        }
        // Code 1 is taken as success and needs no reaction here; RetryCheck tests the same code.
        when (result.code) {
            1 -> {
            }
            6 -> {
                LogUtils.warn("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
            }
            500 -> {
                // UI jobs go through withContext(Dispatchers.Main) because RetryCheck runs this on
                // IO, and invoke suspends until each job finishes.
                withContext(Dispatchers.Main, ServerErrorToastJob())
            }
            504 -> {
                LogUtils.info("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
            }
            400 -> {
                withContext(Dispatchers.Main, ParamErrorToastJob())
            }
            401 -> {
                withContext(
                    Dispatchers.Main,
                    LoginRedirectJob(
                        context,
                        result
                    )
                )
            }
            402 -> {
                withContext(
                    Dispatchers.Main,
                    LoginCounterRedirectJob(
                        context,
                        result
                    )
                )
            }
            4000 -> {
                val normalCode = 1
                // The stored status defaults to 1 when none is saved, so the toast shows unless a
                // different status was stored.
                val networkStatus = Hawk.get<Int>("networkStatus", normalCode)
                if (networkStatus == normalCode) {
                    withContext(Dispatchers.Main, ErrorMessageToastJob(result))
                }
            }
            4001 -> {
                LogUtils.info("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
            }
            4002 -> {
                LogUtils.warn("IO\u5f02\u5e38")
            }
            else -> {
                // These three codes stay silent. Any other unmatched code shows msg when it is
                // non-null: code 7 with msg "x" shows "x", and with a null msg nothing is shown.
                if (result.code != 1010110 &&
                    result.code != 1010109 &&
                    result.code != 1010602) {
                    result.msg?.let {
                        withContext(Dispatchers.Main, ShowMessageWithText(it))
                    }
                }
            }
        }
        return result
    }
}
