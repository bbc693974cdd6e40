/*
 * Deletes warnings through the API service with the given params and returns the resulting
 * HttpResult whatever its code. A thrown exception is mapped to a result and logged, so both
 * outcomes follow one path. Code 1 returns at once; any other code leads to a log line, a toast or
 * a block run on the main dispatcher.
 */
package fragment

import android.content.Context
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

class ApiCallHandler(
    private val context: Context,
    private val host: WarnListFragment,
    private val params: HashMap<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<Any?> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any?> {
        val result: HttpResult<Any?> = try {
            // The service comes from the host fragment's mContext, not from the constructor's
            // context.
            ApiServiceFactory.getCachedService(host.mContext).deleteWarn(params)
        } catch (e: Throwable) {
            val errorResult = HttpErrorMapper.fromThrowable<Any?>(context, e)
            LogUtils.logError("ApiCaller", e.message)
            errorResult
        }

        if (result.code == 1) {
            return result
        }

        when (result.code) {
            6 -> LogUtils.logWarning("---->数据拉取失败")

            // withContext suspends until the main-dispatcher block ends, so the result is returned
            // only after the toast or redirect block has run.
            500 -> withContext(Dispatchers.Main) {
                ToastUtils.show("server error")
            }

            504 -> LogUtils.logInfo("断网中，没有网络缓存")

            400 -> withContext(Dispatchers.Main, ParamErrorCoroutine())

            401 -> withContext(Dispatchers.Main, LoginRedirectCoroutine(context, result))

            402 -> withContext(Dispatchers.Main, LoginCounterRedirectCoroutine(context, result))

            4000 -> {
                // Hawk gives 1 when no networkStatus is stored, so the toast shows unless some
                // other value was saved.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(result.msg)
                    }
                }
            }

            4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")

            4002 -> LogUtils.logWarning("IO异常")

            else -> {
                // These three codes stay silent; any other code shows a toast only when msg is
                // non-null.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.show(msg)
                        }
                    }
                }
            }
        }

        return result
    }
}
