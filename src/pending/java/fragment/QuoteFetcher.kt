package fragment

import android.content.Context
import bean.HttpResult
import bean.PageListBean
import bean.QuoteBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/**
 * 拉取行情数据，并在失败时按返回码提示或跳转。
 */
class QuoteFetcher(
    private val context: Context,
    private val fragment: MarketOverviewFragment,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<QuoteBean>> {
    /**
     * Code 1 returns at once; every other code gets its UI side effect, then is returned to the
     * caller.
     */
    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<QuoteBean>> {
        val result = try {
            val service = ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 0)
            service.performGetPlateList(params)
        } catch (e: Throwable) {
            // Any thrown error becomes an HttpResult, so the code dispatch below always runs.
            HttpErrorMapper.fromThrowable<PageListBean<QuoteBean>>(context, e).also {
                LogUtils.error("ApiCaller", e.message)
            }
        }
        if (result.code == 1) {
            return result
        }
        when (result.code) {
            6 -> LogUtils.warn("---->数据拉取失败")
            // Toasts and redirects switch to Dispatchers.Main; logging stays on the caller's
            // dispatcher.
            500 -> withContext(Dispatchers.Main, ServerErrorToast())
            504 -> LogUtils.info("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main, ParamErrorToast())
            401 -> withContext(Dispatchers.Main, LoginRedirect(context, result))
            402 -> withContext(Dispatchers.Main, LoginCounterRedirect(context, result))
            4000 -> {
                // The server message is toasted only when the stored networkStatus is 1, which is
                // also the default when unset.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, MessageToastForResult(result))
                }
            }
            4001 -> LogUtils.info("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.warn("IO异常")
            else -> {
                // These three codes are never toasted; a null msg also shows nothing.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    result.msg?.let { msg ->
                        withContext(Dispatchers.Main, StringToast(msg))
                    }
                }
            }
        }
        return result
    }
}
