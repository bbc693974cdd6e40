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

import utils.AppLogger

/**
 * Loads one page of quotes for the fragment and returns the result, reporting failed codes by log,
 * toast or login screen.
 */
class DetailQuotePageLoader(
    private val context: Context?,
    private val fragment: DetailFragment,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<QuoteBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<QuoteBean>> {
        val result: HttpResult<PageListBean<QuoteBean>> = try {
            // Any throw here is caught below, so this method hands back an error result rather
            // than propagating the failure.
            ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 0).getIndexComponentList(params)
        } catch (e: Throwable) {
            // Turn the failure into an error result so the code handling below still applies
            val failed: HttpResult<PageListBean<QuoteBean>> = HttpErrorMapper.fromThrowable(context, e)
            AppLogger.error("ApiCaller", e.message)
            failed
        }
        // Code 1 counts as success and is returned without any reporting.
        if (result.code == 1) {
            return result
        }
        val code = result.code
        if (code == 6) {
            AppLogger.debug("---->数据拉取失败")
        } else if (code == 500) {
            // Toasts and activity starts run on the main dispatcher, and this call suspends until
            // they finish.
            withContext(Dispatchers.Main, ServerErrorToast())
        } else if (code == 504) {
            AppLogger.warn("断网中，没有网络缓存")
        } else if (code == 400) {
            withContext(Dispatchers.Main, ParamErrorToast())
        } else if (code == 401) {
            withContext(Dispatchers.Main, LoginRedirect(context, result))
        } else if (code == 402) {
            withContext(Dispatchers.Main, LoginCounterRedirect(context, result))
        } else if (code == 4000) {
            // Shown only when the stored network status is 1; an unset value defaults to 1.
            if (Hawk.get("networkStatus", 1) == 1) {
                withContext(Dispatchers.Main, ShowResultMessage(result))
            }
        } else if (code == 4001) {
            AppLogger.warn("网络连接超时或者网络连接不可达")
        } else if (code == 4002) {
            AppLogger.debug("IO异常")
        } else if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
            result.msg?.let {
                withContext(Dispatchers.Main, ShowMessage(it))
            }
        }
        // Failed results are still returned, so the caller sees every code.
        return result
    }
}
