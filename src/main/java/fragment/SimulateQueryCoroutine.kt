/*
 * Loads five-day time-line data for one instrument and, on success, hands it to the fragment on
 * the main thread. The instrument key comes from whichever of the position or entrust bean is set.
 * The request runs on the IO dispatcher, and a thrown error is mapped into an HttpResult, so every
 * path ends with a response code. Other codes are logged, ignored, or turned into a main-thread
 * toast or login screen, and only code 1 reaches the timeline update.
 */
package fragment

import bean.HttpResult
import bean.SimulateEntrustBean
import bean.SimulatePositionBean
import bean.TimeLineListBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.StockKeyBuilder

class SimulateQueryCoroutine(
    private val positionBean: SimulatePositionBean?,
    private val entrustBean: SimulateEntrustBean?,
    private val fragment: SimulateAssetFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = HashMap<String, Any>()
        if (null != positionBean) {
            // A null greyFlag falls back to 3; the entrust branch below always passes 3.
            params["instrument"] = StockKeyBuilder.buildCodeKey(
                positionBean.market, positionBean.securityType, positionBean.symbol, positionBean.greyFlag ?: 3
            )
        }
        // This runs after the position branch, so when both beans are set the entrust key
        // overwrites the position key; when both are null no instrument is sent.
        if (null != entrustBean) {
            params["instrument"] = StockKeyBuilder.buildCodeKey(
                entrustBean.market, entrustBean.securityType, entrustBean.symbol, 3
            )
        }
        params["period"] = "5day"
        val context = fragment.mContext
        // The network call and the error mapping run on Dispatchers.IO; each UI reaction below
        // switches to Dispatchers.Main explicitly.
        val result: HttpResult<TimeLineListBean> = withContext(Dispatchers.IO) {
            val response: HttpResult<TimeLineListBean> = try {
                val service = ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 0)
                service.getTimeLine(params)
            } catch (exception: Throwable) {
                // The exception becomes an error HttpResult and its message is logged, so the
                // branching below always has a code to inspect.
                HttpErrorMapper.fromThrowable<TimeLineListBean>(context, exception).also { LogUtils.e("ApiCaller", exception.message) }
            }
            if (response.code == 1) {
                return@withContext response
            }
            when (response.code) {
                6 -> {
                    LogUtils.d("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                }
                400 -> {
                    withContext(Dispatchers.Main, ShowParamErrorLambda())
                }
                401 -> {
                    withContext(Dispatchers.Main, StartLoginLambda(context, response))
                }
                500 -> {
                    withContext(Dispatchers.Main, ShowServerErrorLambda())
                }
                402 -> {
                    withContext(Dispatchers.Main, StartLoginCounterLambda(context, response))
                }
                504 -> {
                    LogUtils.w("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                }
                4002 -> {
                    LogUtils.d("IO\u5f02\u5e38")
                }
                4001 -> {
                    LogUtils.w("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                }
                4000 -> {
                    // The stored flag defaults to 1 when unset, so this message is shown unless
                    // some other value has been saved under networkStatus.
                    val networkStatus: Int? = Hawk.get("networkStatus", 1)
                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main, ShowResultMessageLambda(response))
                    }
                }
                // These three codes return the response with no log or UI reaction, and since none
                // equals 1, nothing is updated afterwards.
                1010110,
                1010109,
                1010602 -> return@withContext response
                else -> {
                    // Any unlisted code shows the server's msg text, and shows nothing when msg is
                    // null.
                    response.msg?.let {
                        withContext(Dispatchers.Main, ShowTextLambda(it))
                    }
                }
            }
            response
        }
        // Every failure path ends here without touching the fragment; only success reaches the
        // main-thread update with both beans and the result.
        if (result.code == 1) {
            withContext(Dispatchers.Main, UpdateTimelineLambda(positionBean, entrustBean, fragment, result))
        }
    }
}
