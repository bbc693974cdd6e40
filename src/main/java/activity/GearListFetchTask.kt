/*
 * Fetches the IPO gear list through the cached API service, using the given parameter map. Any
 * error thrown by the call is turned into an error HttpResult through HttpErrorMapper. A code of 1
 * is returned at once. For any other code, the task picks a side effect (a toast or a login screen
 * on the main dispatcher, a log line, or nothing) and then still returns the same result.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.IPOGearListBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class GearListFetchTask(
    private val context: Context?,
    private val activity: IPOSubscribeActivity,
    private val map: Map<String, Any?>,
) : suspend (CoroutineScope) -> HttpResult<IPOGearListBean?> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<IPOGearListBean?> {
        var result: HttpResult<IPOGearListBean?>

        // A thrown failure is logged and replaced by the mapped result, so the code checks below
        // also handle network errors.
        result = try {
            ApiServiceFactory.getCachedService(activity)
                .getIpoGearList(map)
        } catch (e: Throwable) {
            val errorResult = HttpErrorMapper.fromThrowable<IPOGearListBean>(context, e)
            LogUtils.error("ApiCaller", e.message)
            errorResult
        }

        if (result.code == 1) {
            return result
        } else {
            // UI actions switch to Dispatchers.Main so that toasts and startActivity run on the
            // main thread. For example, code 402 runs GearLoginCounterLauncher, which opens
            // LoginCounterActivity with 402 in its extras.
            when (result.code) {
                //上传的参数有问题
                400 -> {
                    withContext(Dispatchers.Main, GearParamErrorToast())
                }
                //still need login
                401 -> {
                    withContext(Dispatchers.Main, NavigateToLoginOnAuthFailure(context, result))
                }
                402 -> {
                    withContext(Dispatchers.Main, GearLoginCounterLauncher(context, result))
                }
                //服务器异常500
                500 -> {
                    withContext(Dispatchers.Main, GearServerErrorToast())
                }
                6 -> {
                    LogUtils.warn("---->数据拉取失败")
                }
                504 -> {
                    LogUtils.info("断网中，没有网络缓存")
                }
                4000 -> {
                    // The 4000 toast shows only while the Hawk value "networkStatus" is 1. If the
                    // key is absent, the default of 1 also lets the toast show.
                    if (Hawk.get("networkStatus", 1) == 1) {
                        withContext(Dispatchers.Main, GearMessageToast(result))
                    }
                }
                4001 -> {
                    LogUtils.info("网络连接超时或者网络连接不可达")
                }
                4002 -> {
                    LogUtils.warn("IO异常")
                }
                // these codes show no message
                1010110, 1010109, 1010602 -> {
                }
                else -> {
                    // Any other code shows the server's msg as a toast; if msg is null, nothing is
                    // shown.
                    result.msg?.let { withContext(Dispatchers.Main, GearStringToast(it)) }
                }
            }
            // Failed results are also returned, so callers must check code themselves.
            return result
        }
    }
}
