package fragment

import android.content.Context
import bean.HttpResult
import bean.SimulateSecuritiesAccountBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/**
 * Fires the actual HTTP request and reacts to failure codes.
 */
class ApiCallLambda(
    private val context: Context,
    private val fragment: SimulateAssetFragment,
    private val params: HashMap<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<SimulateSecuritiesAccountBean> {
    /**
     * Never throws for request failures: any Throwable from the call is mapped into a result, so
     * callers always get an HttpResult back.
     */
    override suspend fun invoke(scope: CoroutineScope): HttpResult<SimulateSecuritiesAccountBean> {
        val result = try {
            ApiServiceFactory.getCachedService(fragment.mContext)
                .getSimulateAssetAccount(params)
        } catch (throwable: Throwable) {
            HttpErrorMapper.fromThrowable<SimulateSecuritiesAccountBean>(context, throwable).also {
                LogUtils.e("ApiCaller", throwable.message)
            }
        }

        // Code 1 is success and skips every handler below.
        if (result.code == 1) return result

        when (result.code) {
            6 -> LogUtils.e("---->数据拉取失败")
            // Toasts and activity starts run on the main dispatcher; the rest of this method stays
            // on the caller's context.
            500 -> withContext(Dispatchers.Main, ShowServerErrorCoroutine())
            504 -> LogUtils.w("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main, ShowParamErrorCoroutine())
            401 -> withContext(Dispatchers.Main, NavigateToLoginCoroutine(context, result))
            402 -> withContext(Dispatchers.Main, NavigateToLoginCounterCoroutine(context, result))
            4000 -> {
                // Defaults to 1 when nothing is stored, so the message shows unless another status
                // was saved.
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ShowMessageCoroutineForResult(result))
                }
            }
            4001 -> LogUtils.w("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.e("IO异常")
            else -> {
                // These three codes never toast their message; any other unlisted code shows msg
                // when it is non-null.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    result.msg?.let {
                        withContext(Dispatchers.Main, ShowTextCoroutine(it))
                    }
                }
            }
        }
        // Failure results are returned too, so callers must check the code themselves.
        return result
    }
}
