/*
 * Fetches stock details through the cached API service and always hands back an HttpResult, even
 * when the call throws. A code of 1 is returned at once. Any other code first triggers one side
 * effect: a log line, a toast, or a login screen. UI work is done through the small job classes on
 * the main dispatcher. The result is returned unchanged in every case, so callers still need to
 * check its code.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.StockDetailsBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/**
 * Implements the suspend function type, so an instance can be passed directly wherever a coroutine
 * block taking a scope is expected.
 */
class FetchStockDetailsJob(
    private val context: Context,
    private val activity: AddWarnActivity,
    private val map: HashMap<String, Any>,
) : suspend (CoroutineScope) -> HttpResult<StockDetailsBean> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<StockDetailsBean> {
        // Any throwable is converted by HttpErrorMapper with the context, and its message is
        // logged, so the code checks below cover both local failures and server replies.
        val result = try {
            ApiServiceFactory.getCachedService(activity).getDetail(map)
        } catch (throwable: Throwable) {
            val errorResult = HttpErrorMapper.fromThrowable<StockDetailsBean>(context,throwable)
            LogUtils.error("ApiCaller", throwable.message)
            errorResult
        }
        // Only code 1 returns early; every other code goes through the when and is still returned
        // at the end.
        if (result.code == 1) {
            // 如果请求成功，返回结果
            return result
        } else {
            when (result.code) {
                6 -> LogUtils.warn("---->数据拉取失败")
                504 -> LogUtils.info("断网中，没有网络缓存")
                500 -> {
                    // 服务器错误，显示 Toast
                    withContext(Dispatchers.Main) {
                        ShowServerErrorToastJob().execute()
                    }
                }
                400 -> {
                    // 参数错误，显示 Toast
                    withContext(Dispatchers.Main) {
                        ShowParamErrorToastJob().execute()
                    }
                }
                401 -> {
                    // 跳转登录页
                    withContext(Dispatchers.Main) {
                        OpenLoginActivityJob(context, result).execute()
                    }
                }
                402 -> {
                    // 跳转柜台登录页
                    withContext(Dispatchers.Main) {
                       OpenLoginCounterActivityJob(context, result).execute()
                    }
                }
                4002 -> {
                    // 处理 IO 异常
                    LogUtils.warn("IO异常")
                }
                4001 -> {
                    LogUtils.info("网络连接超时或者网络连接不可达")
                }
                4000 -> {
                    // A missing networkStatus key reads as 1, so the message is shown unless
                    // another value has been stored.
                    val networkStatus: Int? = Hawk.get("networkStatus", 1) // 默认值为 1
                    if(networkStatus == 1) {
                        withContext(Dispatchers.Main) {
                            ShowResultMessageJob(result).execute()
                        }
                    }
                }
                // These codes fall into an empty branch, so nothing is logged or shown.
                1010110,
                1010109,
                1010602 -> {
                    // 这些错误码不显示 Toast
                }
                else -> {
                    // A null msg shows nothing.
                    result.msg?.let {
                        withContext(Dispatchers.Main) { ShowMessageJob(it).execute() }
                    } // 其他错误，显示服务器返回的错误信息
                }
            }
        }
        return result
    }
}
