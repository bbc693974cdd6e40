/*
 * Runs the asset-account check on the cached API service, reacts to the result code and returns
 * the HttpResult. Any thrown error is mapped into an error result, so the caller always gets a
 * value. Code 1 returns at once. Other codes are logged, show a toast, or open a login screen on
 * the main dispatcher.
 */
package fragment

import android.content.Context
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class FetchResultCoroutine(
    private val context: Context?,
    private val loginCounter: Boolean,
    private val fragment: FundsDistFragment
) : suspend (CoroutineScope) -> HttpResult<Any?> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any?> {
        // Failed requests are turned into an error result instead of propagating
        val result: HttpResult<Any?> = try {
            ApiServiceFactory.getCachedService(fragment.mContext).checkAssetAccount()
        } catch (e: Throwable) {
            val errorResult = HttpErrorMapper.fromThrowable<Any?>(context, e)
            LogUtils.errorWithTag("ApiCaller", e.message)
            errorResult
        }
        val resultCode = result.code
        when (resultCode) {
            1 -> return result
            6 -> LogUtils.error("---->数据拉取失败")
            500 -> {
                // Toasts and activity starts are switched to the main dispatcher. The request
                // itself runs on whatever dispatcher the caller used.
                withContext(Dispatchers.Main) {
                    showServerErrorToast()
                }
            }
            504 -> LogUtils.debug("断网中，没有网络缓存")
            400 -> {
                withContext(Dispatchers.Main) {
                    showParamErrorToast()
                }
            }
            401 -> {
                withContext(Dispatchers.Main) {
                    LoginRedirect(context, result).invoke()
                }
            }
            402 -> {
                // A 402 triggers the redirect only when the caller set loginCounter. Otherwise the
                // result is returned with no side effect.
                if (loginCounter) {
                    withContext(Dispatchers.Main) {
                        LoginCounterRedirect(context, result).invoke()
                    }
                }
            }
            4000 -> {
                // The stored status defaults to 1 when nothing is saved, so the toast shows unless
                // a different value was stored.
                val networkState = Hawk.get("networkStatus", 1)
                if (networkState == 1) {
                    withContext(Dispatchers.Main) {
                        showResultMessageToast(result)
                    }
                }
            }
            4001 -> LogUtils.debug("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.error("IO异常")
            else -> {
                // Unlisted codes toast the server message, except these three codes and results
                // whose msg is null.
                if (resultCode != 1010110 && resultCode != 1010109 && resultCode != 1010602) {
                    val message = result.msg
                    if (message != null) {
                        withContext(Dispatchers.Main) {
                            MessageToast(message)
                        }
                    }
                }
            }
        }
        return result
    }
}
