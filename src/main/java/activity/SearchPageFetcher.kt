/*
 * Fetches the first page of search history and reacts to each non-success code with a log line or
 * a UI block. A thrown error is mapped into an HttpResult, so the caller always gets a result
 * back. UI blocks run on the main dispatcher, and the result is returned unchanged whatever its
 * code.
 */
package activity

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
import java.util.HashMap

class SearchPageFetcher(
    private val context: Context,
    private val activity: SearchActivity
) : suspend (CoroutineScope) -> HttpResult<PageListBean<StockBaseBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<StockBaseBean>> {
        val result = try {
            val map: MutableMap<String, Any> = HashMap()
            // Always the first page of 20 items; no paging state is kept here.
            map["page"] = 1
            map["pageSize"] = 20
            ApiServiceFactory.getCachedService(activity).getSearchHistory(map)
        } catch (e: Throwable) {
            HttpErrorMapper.fromThrowable<PageListBean<StockBaseBean>>(context, e).also {
                LogUtils.error("ApiCaller", e.message)
            }
        }

        // Code 1 returns at once, with no logging and no UI reaction.
        if (result.code == 1) return result
        when (result.code) {
            6 -> LogUtils.error("---->数据拉取失败")
            500 -> withContext(Dispatchers.Main, ShowServerError())
            504 -> LogUtils.info("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main, ShowParamError())
            401 -> withContext(Dispatchers.Main, OpenLoginActivityBlock(context, result))
            402 -> withContext(Dispatchers.Main, OpenLoginCounterActivityBlock(context, result))
            4000 -> {
                // The toast shows only when the stored networkStatus is 1, which is also the value
                // used when nothing is stored.
                if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main, ShowResultMessage(result))
                }
            }

            4001 -> LogUtils.info("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.error("IO异常")
            else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                result.msg?.let { withContext(Dispatchers.Main, ShowMessageWithText(it)) }
            }
        }
        return result
    }
}
