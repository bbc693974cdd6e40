/*
 * Fetches the strategy banner list and reacts to its result code before returning it. invoke turns
 * any thrown error into an HttpResult through HttpErrorMapper, so handle always receives a result.
 * handle then logs or runs a UI action on the main dispatcher, chosen by the code, and returns the
 * same result in every case.
 */
package activity

import android.content.Context
import bean.BannerListBean
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class FetchBannersCall(private val context: Context,private val activity: StrategyListActivity) {
    suspend operator fun invoke(scope: CoroutineScope): HttpResult<BannerListBean> {
        var result: HttpResult<BannerListBean>
        try {
            result = ApiServiceFactory.getCachedService(activity).getStrategyBanner()
        } catch (e: Throwable) {
            result = HttpErrorMapper.fromThrowable(context,e)
            LogUtils.error("ApiCaller", e.message)
        }
        return handle(result)
    }
    /**
     * Code 1 passes straight through. Every other code is handled only for its side effect, and
     * the caller still gets the unchanged result.
     */
    private suspend fun handle(result: HttpResult<BannerListBean>): HttpResult<BannerListBean> {
        if (result.code == 1) {
            return result
        }
        when (result.code) {
            6 -> {
                LogUtils.warn("---->数据拉取失败")
            }
            // withContext suspends until the action has run on the main dispatcher.
            500 -> withContext(Dispatchers.Main, ShowServerErrorAction())
            504 -> {
                LogUtils.info("断网中，没有网络缓存")
            }
            400 -> withContext(Dispatchers.Main, ShowParamErrorAction())
            401 -> withContext(Dispatchers.Main, OpenLoginActivityAction(context, result))
            402 -> withContext(Dispatchers.Main, OpenLoginCounterActivityAction(context, result))
            4000 -> {
                // A missing networkStatus counts as 1, so the message shows unless another value
                // was stored.
                val networkStatus = Hawk.get<Int>("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ShowResultMessageAction(result))
                }
            }
            4001 -> {
                LogUtils.info("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.warn("IO异常")
            }
            else -> {
                // These business codes are ignored without showing a message
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    // A null msg shows nothing.
                    result.msg?.let { msg ->
                        withContext(Dispatchers.Main, ShowMessageAction(msg))
                    }
                }
            }
        }
        return result;
    }
}
