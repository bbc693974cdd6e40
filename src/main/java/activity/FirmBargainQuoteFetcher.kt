/*
 * Suspend function object that requests security info from the activity's service for environment
 * 0, using the given params map, and always returns the resulting HttpResult. If the request
 * throws, HttpErrorMapper turns the throwable into an error result and the message is logged, so
 * no exception from the request reaches the caller. The result code then picks at most one side
 * effect: a log line, or a UI coroutine run through withContext on Dispatchers.Main. Because
 * withContext suspends, this call returns only after that coroutine has finished on the main
 * thread.
 */
package activity

import android.content.Context

import bean.HttpResult
import bean.QuoteBean

import com.orhanobut.hawk.Hawk

import http.ApiServiceFactory
import http.HttpErrorMapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtil

class FirmBargainQuoteFetcher(
    private val context: Context,
    private val activity: FirmBargainActivity,
    private val params: HashMap<String, Any?>,
) : suspend (CoroutineScope) -> HttpResult<QuoteBean> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<QuoteBean> {
        // Any failure of the request is turned into an error result instead of being rethrown
        val result: HttpResult<QuoteBean> = try {
            ApiServiceFactory.getServiceByEnvironment(activity, 0)
                .getSecurityInfo(params)
        } catch (t: Throwable) {
            // The mapped result goes through the same code switch below as a server response
            // would; the log takes the throwable's message, which can be null.
            HttpErrorMapper.fromThrowable<QuoteBean>(context, t).also {
                LogUtil.logWithTag("ApiCaller", t.message)
            }
        }

        // Every branch hands back the same result; only the side effects differ per code
        return when (result.code) {
            // Code 1 is returned with no log and no UI work.
            1 -> result
            6 -> result.let {
                LogUtil.logError("---->数据拉取失败")
                result
            }

            500 -> result.let {
                // Suspends here until the main-thread coroutine completes, then returns the same
                // result.
                withContext(Dispatchers.Main, ServerErrorToastCoroutine())
                result
            }

            504 -> result.let {
                LogUtil.logWarning("断网中，没有网络缓存")
                result
            }

            400 -> result.let {
                withContext(Dispatchers.Main, ParamErrorToastCoroutine())
                result
            }

            401 -> result.let {
                // The context and the full result are handed to the redirect coroutine, which runs
                // on the main thread before the result is returned.
                withContext(Dispatchers.Main, LoginRedirectCoroutine(context, result))
                result
            }

            402 -> result.let {
                withContext(Dispatchers.Main, LoginCounterRedirectCoroutine(context, result))
                result
            }

            4000 -> result.let {
                // The message is shown only while the stored network status is 1
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ErrorMessageToastCoroutine(result))
                }
                result
            }

            4001 -> result.let {
                LogUtil.logWarning("网络连接超时或者网络连接不可达")
                result
            }

            4002 -> result.let {
                LogUtil.logError("IO异常")
                result
            }

            // These three codes return silently and skip the else branch. Any other code shows its
            // msg as a toast on the main thread, and only when msg is non-null.
            1010110, 1010109, 1010602 -> result
            else -> result.also { httpResult ->
                httpResult.msg?.let { message ->
                    withContext(Dispatchers.Main, ToastMessageCoroutine(message))
                }
            }
        }
    }
}
