/*
 * Runs an upgrade request as a suspend function over a coroutine scope and returns its HttpResult.
 * A thrown error is turned into a result by HttpErrorMapper, so the caller gets a value in place
 * of an exception. Code 1 is returned at once; other codes are logged or handed to handler objects
 * run on the main dispatcher, and then the same result is returned.
 */
package activity

import android.content.Context

import bean.HttpResult

import com.orhanobut.hawk.Hawk

import http.ApiServiceFactory
import http.HttpErrorMapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

class UpAccountFetchLambda(
    private val context: Context,
    private val activity: UpAccountActivity,
) : suspend (CoroutineScope) -> HttpResult<Any> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        // Catching Throwable lets the code dispatch below also handle mapped failures, not just
        // server replies.
        val result: HttpResult<Any> = try {
            val service = ApiServiceFactory.getCachedService(activity)
            service.applyUpgrade()
        } catch (throwable: Throwable) {
            val error = HttpErrorMapper.fromThrowable<Any>(context, throwable)
            LogUtils.error("ApiCaller", throwable.message)
            error
        }
        if (result.code == 1) {
            return result
        }
        when (result.code) {
            6 -> {
                LogUtils.warn("---->数据拉取失败")
            }

            4000 -> {
                // With no stored value the default 1 applies, so the retry still runs.
                val networkStatus = Hawk.get<Int>("networkStatus", 1)
                if (networkStatus == 1) {
                    // Each handler is passed as the withContext block, so it must be a suspend
                    // lambda over CoroutineScope.
                    withContext(Dispatchers.Main, UpAccountNetworkRetry(result))
                }
            }

            400 -> {
                withContext(Dispatchers.Main, UpAccountBadRequestHandler())
            }

            401 -> {
                withContext(Dispatchers.Main, UpAccountUnauthorizedHandler(context, result))
            }

            500 -> {
                withContext(Dispatchers.Main, UpAccountServerErrorHandler())
            }

            402 -> {
                withContext(Dispatchers.Main, UpAccountForbiddenHandler(context, result))
            }

            504 -> {
                LogUtils.info("断网中，没有网络缓存")
            }

            4001 -> {
                LogUtils.info("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.warn("IO异常")
            }

            else -> {
                // These codes show no message toast
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    val msg = result.msg
                    // A null message skips the toast, so a result with code 7 and no msg is
                    // returned without one.
                    if (msg != null) {
                        withContext(Dispatchers.Main, UpAccountErrorMessageToast(msg))
                    }
                }
            }
        }
        return result
    }
}
