/*
 * Saves a search to the cached API service's saveSearchHistory call and turns any thrown error
 * into an HttpResult through HttpErrorMapper, so the code below always has a result to act on. The
 * result code picks one reaction: a log line, an action run on the main dispatcher, or nothing for
 * code 1. Each withContext suspends until its block finishes, so the result is returned only after
 * that reaction completes.
 */
package activity

import android.content.Context
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/**
 * 保存搜索记录，并按返回码记录日志、在主线程提示或跳转登录
 */
class SearchRequestCoroutine(
    private val context: Context,
    private val symbol: String?,
    private val market: String?,
    private val securityType: String,
    private val activity: SearchActivity
) : suspend (CoroutineScope) -> HttpResult<Any> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        val result: HttpResult<Any> = try {
            val search = HashMap<String, Any>()
            // The map takes non-null values, so a null symbol or market is replaced before it is
            // added.
            search["symbol"] = symbol ?: ""
            search["market"] = market ?: ""
            search["securityType"] = securityType
            ApiServiceFactory.getCachedService(activity)
                .saveSearchHistory(search)
        } catch (e: Throwable) {
            // The mapped result stands in for a response, so failures reach the when below and are
            // handled by their mapped code.
            val http = HttpErrorMapper.fromThrowable<Any>(context, e)
            LogUtils.error("ApiCaller", e.message)
            http
        }

        when (result.code) {
            1 -> {
                // 成功
            }
            6 -> LogUtils.warn("---->数据拉取失败")
            500 -> withContext(Dispatchers.Main, ServerErrorToast())
            504 -> LogUtils.info("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main, ParamErrorToast())
            401 -> withContext(
                Dispatchers.Main,
                StartLoginAction(
                    context,
                    result
                )
            )
            402 -> withContext(
                Dispatchers.Main,
                StartLoginCounterAction(
                    context,
                    result
                )
            )
            4000 -> {
                // 仅在网络状态为 1 时提示
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ResultMessageToast(result))
                }
            }
            4001 -> LogUtils.info("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.warn("IO异常")
            else -> {
                // 其他错误码（以下三个返回码不提示）
                if (result.code != 1010110
                    && result.code != 1010109
                    && result.code != 1010602) {
                    result.msg?.let { msg ->
                        withContext(Dispatchers.Main, ToastMessage(msg))
                    }
                }
            }
        }

        return result
    }
}
