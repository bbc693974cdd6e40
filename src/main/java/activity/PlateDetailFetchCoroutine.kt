/*
 * Fetches plate info through the cached API service and always returns a result rather than
 * throwing. Any exception from the request is turned into a result by HttpErrorMapper. A result
 * with code 1 is returned at once. For any other code, the code is logged or a handler is run on
 * the main thread, and then the same result is returned.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.PlateInfoBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.showToast

/**
 * 板块详情协程数据获取
 */
class PlateDetailFetchCoroutine(
    private val context: Context,
    private val instance: PlateDetailActivity,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PlateInfoBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PlateInfoBean> {
        // The try/catch is used as an expression, so res holds either the service response or the
        // mapped error result.
        val res = try {
            ApiServiceFactory.getCachedService(instance).getPlatInfo(params)
        } catch (th: Throwable) {
            val noNetworkResult = HttpErrorMapper.fromThrowable<PlateInfoBean>(context, th)
            LogUtils.e("ApiCaller", th.message)
            noNetworkResult
        }
        if (res.code == 1) return res

        when (res.code) {
            6 -> LogUtils.w("---->数据拉取失败");
            500 -> withContext(Dispatchers.Main, ServerErrorToastAlt())
            504 -> LogUtils.i("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main, ParamErrorToastAlt())
            401 -> withContext(Dispatchers.Main, LoginRedirect(context, res))
            402 -> withContext(Dispatchers.Main, LoginCounterRedirectAlt(context, res))
            4000 -> {
                // Code 4000 shows its message only when the stored "networkStatus" is 1, and the
                // default is 1 when nothing is stored.
                val value = Hawk.get<Int>("networkStatus", 1)
                if (value == 1) {
                    withContext(Dispatchers.Main, ResultMessageToastAlt(res))
                }
            }
            4001 -> LogUtils.i("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.w("IO异常")
            //正常返回，但是错误
            else -> {
                // Any code not listed shows its msg as a toast, except the three codes excluded
                // here; a null msg shows nothing.
                if (
                    res.code != 1010110
                    && res.code != 1010109
                    && res.code !=
                    1010602
                ) {
                    res.msg?.run {
                        // The toast runs on Dispatchers.Main because invoke may be running on a
                        // background dispatcher.
                        withContext(Dispatchers.Main) { showToast() }
                    }
                }
            }
        }

        return res
    }
}
