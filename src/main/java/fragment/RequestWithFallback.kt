/*
 * Calls the asset-account check through the cached service for the fragment's context, turning any
 * thrown error into an HttpResult through the error mapper. Code 1 returns at once; any other code
 * is routed to a log line, a toast, a login redirect or nothing, with UI work switched to the main
 * dispatcher, and the same result is then returned to the caller.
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

class RequestWithFallback(
    private val context: Context,
    private val showCounterLogin: Boolean,
    private val fragment: IpoListFragment
) : suspend (CoroutineScope) -> HttpResult<Any> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        var result: HttpResult<Any> = try {
            ApiServiceFactory.getCachedService(fragment.mContext).checkAssetAccount()
        } catch (e: Throwable) {
            // Catching Throwable means a network failure still yields a result whose code drives
            // the branches below instead of propagating.
            val mappedError = HttpErrorMapper.fromThrowable<Any>(context, e)
            LogUtils.e("ApiCaller", e.message)
            mappedError
        }
        if (result.code == 1) {
            return result
        }
        when (result.code) {
            6 -> {
                LogUtils.w("---->数据拉取失败")
            }

            500 -> {
                withContext(Dispatchers.Main) {
                    ToastUtils.show("server error")
                }
            }

            504 -> {
                LogUtils.i("断网中，没有网络缓存")
            }

            400 -> {
                withContext(Dispatchers.Main) {
                    ToastUtils.show("param error")
                }
            }

            401 -> {
                withContext(Dispatchers.Main, LoginRedirectCoroutine(context, result))
            }

            402 -> {
                // Code 402 redirects only when the caller asked for counter login; otherwise it
                // passes without any output.
                if (showCounterLogin) {
                    withContext(Dispatchers.Main, LoginCounterRedirectCoroutine(context, result))
                }
            }

            4000 -> {
                // The toast appears only when the stored network status is 1; a missing key also
                // reads as 1, so by default the message shows.
                if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(result.msg)
                    }
                }
            }

            4001 -> {
                LogUtils.i("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.w("IO异常")
            }

            // These codes are handled silently
            1010110, 1010109, 1010602 -> {
            }

            else -> {
                // Unlisted codes toast the server message only when it is non-null.
                result.msg?.let {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(it)
                    }
                }
            }
        }
        return result
    }
}
