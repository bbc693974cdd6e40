/*
 * Runs one checkOrder request for FirmBargainActivity and reacts to the returned code. A thrown
 * error is turned into a result by HttpErrorMapper, so callers get an HttpResult instead of an
 * exception. Codes that need UI work switch to Dispatchers.Main; others are only logged, and the
 * same result is returned on every path.
 */
package activity

import android.content.Context
import bean.FareBean
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

class FetchFare(
    private val context: Context?,
    private val activity: FirmBargainActivity,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<FareBean?> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<FareBean?> {
        var resultBean: HttpResult<FareBean?>
        try {
            // Any exception from the service lookup or the request lands in the catch below.
            val apiService = ApiServiceFactory.getCachedService(activity)
            resultBean = apiService.checkOrder(params)

        } catch (throwable: Throwable) {
            resultBean = HttpErrorMapper.fromThrowable(context, throwable)
            LogUtils.logWithTag("ApiCaller", throwable.message)
        }

        // Codes 1 and 6 return early, but every other branch reaches the final return with the
        // same object.
        when (resultBean?.code) {
            1 -> {
                return resultBean
            }

            6 -> {
                LogUtils.logError("---->数据拉取失败")
                return resultBean
            }

            500 -> {
                withContext(Dispatchers.Main, ServerErrorToast())
            }

            504 -> {
                LogUtils.logWarning("断网中，没有网络缓存")
            }

            400 -> {
                withContext(Dispatchers.Main, ParamErrorToast())
            }

            401 -> {
                withContext(Dispatchers.Main, LoginRedirect(context, resultBean))
            }

            402 -> {
                withContext(Dispatchers.Main, LoginCounterRedirect(context, resultBean))
            }

            4000 -> {
                // With nothing stored the default 1 applies, so the message shows; any other
                // stored value suppresses it.
                val isShowOfflineDialog = Hawk.get("networkStatus", 1)
                if (isShowOfflineDialog == 1) {
                    withContext(Dispatchers.Main, ResultMessageToast(resultBean))
                }
            }

            4001 -> {
                LogUtils.logWarning("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.logError("IO异常")
            }

            else -> {
                // Unmatched codes other than these three show their msg on the main thread; a null
                // msg shows nothing.
                if (resultBean?.code != 1010110
                    && resultBean?.code != 1010109
                    && resultBean?.code != 1010602
                ) {
                    resultBean?.msg?.let {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(it)
                        }
                    }
                }
            }
        }
        return resultBean
    }
}
