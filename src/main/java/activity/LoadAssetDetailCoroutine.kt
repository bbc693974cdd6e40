/*
 * Loads the profit-line chart data for the simulated asset detail screen. It builds a request map
 * from the date range and the activity's current assetId, then runs FetchDayProfitCoroutine on the
 * IO dispatcher. Back on Main, it either passes the result to LoadChartData or runs
 * HideChartLoading. FetchDayProfitCoroutine turns thrown errors into an HttpResult through
 * HttpErrorMapper. For non-success codes it logs, shows a toast or opens a login screen, then
 * returns the result unchanged so the caller can branch on its code.
 */
package activity

import android.content.Context
import bean.DayProfitBean
import bean.HttpResult
import bean.PageListBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.AppLogger
import utils.ToastUtils

/**
 * 模拟资产详情页 - 加载收益图表数据
 */
class LoadAssetDetailCoroutine(
    private val endDate: String,
    private val startDate: String,
    private val activity: SimulateAssetDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val hashMap = HashMap<String, Any>()
        hashMap["endDate"] = endDate
        hashMap["startDate"] = startDate
        // The assetId is read when invoke runs, so it must already have been set by
        // BindAssetDetailCoroutine.
        hashMap["assetId"] = activity.assetId

        // The request runs on IO, and run itself switches to Main for any toast or navigation.
        val result = withContext(Dispatchers.IO) {
            FetchDayProfitCoroutine(
                context = activity,
                activity = activity,
                map = hashMap
            ).run()
        }

        // Only code 1 draws the chart. Every other code, including mapped exceptions, just hides
        // the loading state, because run has already shown any error feedback.
        if (result.code == 1) {
            withContext(Dispatchers.Main, LoadChartData(activity, result, endDate, startDate))
        } else {
            withContext(Dispatchers.Main, HideChartLoading(activity))
        }
    }

    /**
     * 拉取模拟收益折线数据
     */
    class FetchDayProfitCoroutine(
        private val context: Context,
        private val activity: SimulateAssetDetailActivity,
        private val map: HashMap<String, Any>
    ) {
        suspend fun run(): HttpResult<PageListBean<DayProfitBean>> {
            var result: HttpResult<PageListBean<DayProfitBean>>
            try {
                // Catching Throwable means request and parsing failures come back as an HttpResult
                // built by HttpErrorMapper instead of propagating.
                result = ApiServiceFactory.getCachedService(activity).getAssetProfitLine(map)
            } catch (t: Throwable) {
                result = HttpErrorMapper.fromThrowable(context, t)
                AppLogger.logWithTag("ApiCaller", t.message)
            }

            // 接口调用成功，返回数据
            if (result.code == 1) {
                return result
            }

            // Each non-success code picks one response: a log line, a toast, or a screen
            // transition via ShowParamError, NavigateToLogin or NavigateToLoginCounter.
            when (result.code) {
                6 -> AppLogger.error("---->数据拉取失败")
                500 -> withContext(Dispatchers.Main) {
                    ToastUtils.showToast("server error")
                }
                504 -> {
                    AppLogger.info("断网中，没有网络缓存")
                }
                400 -> withContext(Dispatchers.Main, ShowParamError())
                401 -> withContext(Dispatchers.Main, NavigateToLogin(context, result))
                402 -> withContext(Dispatchers.Main, NavigateToLoginCounter(context, result))
                4000 -> {
                    // The 4000 toast appears only when the stored "networkStatus" is 1. Hawk
                    // returns 1 when the key is absent.
                    if (Hawk.get("networkStatus", 1) == 1) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(result.msg)
                        }
                    }
                }
                4001 -> {
                    AppLogger.info("网络连接超时或者网络连接不可达")
                }
                4002 -> {
                    AppLogger.error("IO异常")
                }
                // These three codes are deliberately silent.
                1010110, 1010109, 1010602 -> {
                    // 不弹提示
                }
                else -> {
                    // Any unlisted code shows the server's message, and nothing is shown when msg
                    // is null.
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(msg)
                        }
                    }
                }
            }
            // Failed results are returned too, so the caller can branch on the code.
            return result
        }
    }
}
