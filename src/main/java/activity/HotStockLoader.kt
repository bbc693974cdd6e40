/*
 * Requests the first five popular symbols through the cached API service and always returns an
 * HttpResult, because thrown errors are converted into one. A code of 1 goes straight back. Any
 * other code is logged, ignored or turned into a UI action run on Dispatchers.Main, and the same
 * result is still returned so callers can check it.
 */
package activity

import android.content.Context
import bean.HotStockBean
import bean.HttpResult
import bean.PageListBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class HotStockLoader(
    private val context: Context,
    private val activity: SearchActivity
) : suspend (CoroutineScope) -> HttpResult<PageListBean<HotStockBean>> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<HotStockBean>> {
        // Catching here means a failed request still reaches the code handling below, as a mapped
        // result with its message logged.
        val res: HttpResult<PageListBean<HotStockBean>> = try {
            val body = hashMapOf<String, Any>("pageSize" to 5)
            ApiServiceFactory.getCachedService(activity).getPopularSymbols(body)
        } catch (tr: Throwable) {
            HttpErrorMapper.fromThrowable<PageListBean<HotStockBean>>(context, tr).also {
                LogUtils.e("ApiCaller", tr.message)
            }
        }

        if (res.code == 1) return res

        when (res.code) {
            6 -> LogUtils.e("---->数据拉取失败")
            // These three codes get neither a log line nor a UI action.
            1010110, 1010109, 1010602 -> {}
            500 -> withContext(Dispatchers.Main, ShowServerErrorAction())
            504 -> LogUtils.i("断网中，没有网络缓存")
            400 -> {
                withContext(Dispatchers.Main, ShowParamErrorAction())
            }
            401 -> {
                withContext(Dispatchers.Main, OpenLoginAction(context, res))
            }
            402 -> {
                withContext(Dispatchers.Main, OpenLoginCounterAction(context, res))
            }
            4000 -> {
                // The message is only shown while the stored network status is 1
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus != null && networkStatus == 1) {
                    withContext(Dispatchers.Main, ShowResultMessageAction(res))
                }
            }
            4001 -> LogUtils.i("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.e("IO异常")
            else -> {
                // Codes not listed show the server's msg, and nothing is shown when msg is null.
                val msg = res.msg
                if (msg != null) {
                    withContext(Dispatchers.Main, ShowMessageAction(msg))
                }
            }
        }

        return res
    }
}
