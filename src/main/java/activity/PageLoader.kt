/*
 * Runs the strategy order record request as a suspend function and maps its result code to a UI
 * reaction. Any exception from the API call is turned into an HttpResult by HttpErrorMapper, so
 * thrown and returned failures take the same path. UI work runs on Dispatchers.Main through
 * withContext, and each branch hands the same result back to the caller.
 */
package activity

import android.content.Context

import bean.HttpResult
import bean.PageListBean
import bean.StrategyStockBean

import com.orhanobut.hawk.Hawk

import http.ApiServiceFactory
import http.HttpErrorMapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

class PageLoader(
    private val context: Context,
    private val activity: StrategyChangeListActivity,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<StrategyStockBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<StrategyStockBean>> {
        var r: HttpResult<PageListBean<StrategyStockBean>>
        // Catching Throwable means network and parsing errors become error codes instead of
        // failing the caller's coroutine.
        try {
            r = ApiServiceFactory.getCachedService(activity).getStrategyOrderRecord(params)
        } catch (ex: Throwable) {
            r = HttpErrorMapper.fromThrowable(context, ex)
            LogUtils.logWithTag("ApiCaller", ex.message)
        }
        when (r.code) {
            1 -> { // 请求成功
                return r
            }
            6 -> { // 数据拉取失败
                LogUtils.logError("---->数据拉取失败")
                return r
            }
            500 -> {
                withContext(Dispatchers.Main, ShowServerErrorAction())
                return r
            }
            504 -> { // 断网中，没有网络缓存
                LogUtils.logMessage("断网中，没有网络缓存")
                return r
            }
            // This branch has no return of its own and reaches the final return r after the action
            // runs.
            400 -> {
                withContext(Dispatchers.Main, ShowParamErrorAction())
            }
            401 -> {
                withContext(Dispatchers.Main, OpenLoginAction(context, r))
                return r
            }
            402 -> {
                withContext(Dispatchers.Main, OpenLoginCounterAction(context, r))
                return r
            }
            4000 -> {
                // The message shows only when the stored networkStatus is 1, and 1 is also the
                // default when nothing is stored.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ShowMessageActionForResult(r))
                }
            }
            4001 -> {
                LogUtils.logMessage("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.logError("IO异常")
            }
            else -> {
                // These three codes never show a text message. Any other unmatched code shows its
                // msg, unless msg is null.
                if (r.code != 1010110 && r.code != 1010109 && r.code != 1010602) {
                    val msg = r.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main, ShowTextAction(msg))
                    }
                }
            }
        }
        return r
    }
}
