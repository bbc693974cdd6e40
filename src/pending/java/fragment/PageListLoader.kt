package fragment

import android.content.Context
import bean.HttpResult
import bean.PageListBean
import bean.StockBaseBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/**
 * Suspend block that loads the index symbol list; it is passed to withContext-style callers as a
 * function object.
 */
class PageListLoader(private val context: Context, private val fragment: MarketOverviewFragment, private val params: HashMap<String, Any>) :
    suspend (CoroutineScope) -> HttpResult<PageListBean<StockBaseBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<StockBaseBean>> {
        // Any thrown error is mapped to an ApiException so the code switch below handles failures
        // and successes alike.
        val result = try {
            ApiServiceFactory.getCachedService(fragment.mContext).getIndexList(params)
        } catch (throwable: Throwable) {
            val apiException = HttpErrorMapper.fromThrowable<PageListBean<StockBaseBean>>(context, throwable)
            LogUtils.error("ApiCaller", throwable.message)
            apiException
        }
        // Code 1 is success and returns before any logging or UI work.
        if (result.code == 1) {
            return result
        }
        when (result.code) {
            6 -> LogUtils.warn("---->数据拉取失败")
            // Toasts and activity starts are switched to the main dispatcher; the loader itself
            // may run on a background one.
            500 -> withContext(Dispatchers.Main, ShowServerErrorCoroutine())

            // 504 means offline with no network cache, so it is only logged.
            504 -> LogUtils.info("断网中，没有网络缓存")//断网中，没有网络缓存

            400 -> withContext(Dispatchers.Main, ShowParamErrorCoroutine())

            401 -> withContext(Dispatchers.Main, StartLoginActivityCoroutine(context, result))
            402 -> withContext(Dispatchers.Main, StartLoginCounterActivityCoroutine(context, result))
            // the message is only shown while the stored network status flag is 1
            4000 -> if (Hawk.get("networkStatus", 1) == 1) {
                withContext(Dispatchers.Main, ShowResultMessageCoroutine(result))
            }
            4001 -> LogUtils.info("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.warn("IO异常")
            // no message is shown for these codes
            1010110, 1010109, 1010602 -> {
            }
            else -> {
                val msg = result.msg
                if (msg != null) {
                    withContext(Dispatchers.Main, ShowStringMessageCoroutine(msg))
                }
            }
        }
        // Failures are still returned, so the caller must check code itself.
        return result
    }

}
