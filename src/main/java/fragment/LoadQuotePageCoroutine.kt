/*
 * Calls securityList with the given parameters on the service for environment 0, reacts to the
 * result's code, then returns that same result. A thrown exception is mapped to an HttpResult and
 * logged, so failures go through the same code switch. Code 1 returns at once; other codes log,
 * toast on the main thread, or run a delayed coroutine there.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.PageMapBean
import bean.QuoteBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

class LoadQuotePageCoroutine(
    private val ctx: Context?,
    private val fragment: AccountFragment,
    private val hashMap: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PageMapBean<Map<String, QuoteBean>>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageMapBean<Map<String, QuoteBean>>> {
        val result = runCatching {
            ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 0).securityList(hashMap)
        }.getOrElse { HttpErrorMapper.fromThrowable<PageMapBean<Map<String, QuoteBean>>>(ctx, it).also { _ -> LogUtils.logError("ApiCaller", it.message) } }
        if (result.code == 1) return result
        when (result.code) {
            6 -> LogUtils.logError("---->数据拉取失败")
            500 -> withContext(Dispatchers.Main) { ToastUtils.showToast("server error") }
            504 -> LogUtils.logInfo("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main, DelayedParamErrorToastCoroutine())
            401 -> withContext(Dispatchers.Main, DelayedLoginRedirectCoroutine(ctx, result))
            402 -> withContext(Dispatchers.Main, DelayedLoginCounterRedirectCoroutine(ctx, result))
            4000 ->
                if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main) { ToastUtils.showToast(result.msg) }
                }
            4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")
            else -> {
                // These three codes stay silent; any other code with a non-null msg is toasted,
                // e.g. 1010111 with msg "x" shows "x".
                val skipCode = result.code in intArrayOf(1010110, 1010109, 1010602)
                val msg = result.msg
                if (!skipCode && msg != null) {
                    withContext(Dispatchers.Main) { ToastUtils.showToast(msg) }
                }
            }
        }
        return result
    }
}
