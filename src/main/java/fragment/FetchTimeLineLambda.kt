/*
 * Calls getKline with the given params and returns an HttpResult in every case. A thrown Throwable
 * is mapped into a result and logged. A code of 1 is returned at once. Any other code leads to a
 * log line, a toast or a login screen, and all UI work is switched to Dispatchers.Main. The
 * service is built from the fragment's mContext with environment 0, while error mapping and the
 * login screens use the passed context.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.TimeLineListBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class FetchTimeLineLambda(
    private val context: Context,
    private val fragment: KLineFragment,
    private val params: HashMap<String, Any>,
) : suspend (CoroutineScope) -> HttpResult<TimeLineListBean> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<TimeLineListBean> {
        val result = try {
            ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 0).getKline(params)
        } catch (t: Throwable) {
            HttpErrorMapper.fromThrowable<TimeLineListBean>(context, t).also {
                LogUtils.e("ApiCaller", t.message)
            }
        }

        // Code 1 is success, so no notice is shown.
        if (result.code == 1) return result

        // Every non-success code, including mapped errors, gets a notice or a log line
        when (result.code) {
            504 -> LogUtils.i("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main, ShowParamErrorLambda())
            401 -> withContext(Dispatchers.Main, LaunchLoginLambda(context, result))
            402 -> withContext(Dispatchers.Main, LaunchLoginCounterLambda(context, result))
            4000 -> {
                // If networkStatus has never been stored, Hawk returns the default 1, so the toast
                // still shows.
                if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main, ShowResultMessageLambda(result))
                }
            }
            4001 -> LogUtils.i("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.w("IO异常")
            // These three codes are ignored without a log line.
            1010110, 1010109, 1010602 -> {}
            6 -> LogUtils.w("---->数据拉取失败")
            500 -> withContext(Dispatchers.Main, ShowServerErrorLambda())
            else -> result.msg?.let { withContext(Dispatchers.Main, ShowMessageLambdaWithText(it)) }
        }
        // Failed results are returned as well, so the caller must check code before using data.
        return result
    }
}
