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
 * Requests a page of quotes and handles the error codes of the result,
 * switching to the main thread for anything shown to the user.
 */
class FetchQuotePageCoroutine(
    private val context: Context?,
    private val fragment: MarketOverviewFragment,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<QuoteBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<QuoteBean>> {
        var result: HttpResult<PageListBean<QuoteBean>>
        try {
            // Any exception, not only network ones, is turned into an HttpResult so the caller
            // always gets a result instead of a throw.
            result = ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 0).performGetPlateList(params)
        } catch (e: Throwable) {
            result = HttpErrorMapper.fromThrowable(context, e)
            LogUtils.tagError("ApiCaller", e.message)
        }
        // Code 1 is success; it skips all error handling below.
        if (result.code == 1) {
            return result
        }
        when (result.code) {
            6 -> LogUtils.error("---->数据拉取失败")
            // Toasts and activity starts must run on the main thread, so each user-facing branch
            // switches there and suspends until done.
            500 -> withContext(Dispatchers.Main, ShowQuoteServerError())
            504 -> LogUtils.info("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main, ShowQuoteParamError())
            401 -> withContext(Dispatchers.Main, OpenLoginActivity(context, result))
            402 -> withContext(Dispatchers.Main, OpenLoginCounterActivity(context, result))
            4000 -> {
                // A missing networkStatus defaults to 1, so the message is shown unless another
                // value was stored.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus != null && networkStatus == 1) {
                    withContext(Dispatchers.Main, ShowQuoteMessage(result))
                }
            }
            4001 -> LogUtils.info("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.error("IO异常")
            else -> {
                // These codes are not shown to the user
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main, ShowQuoteStringMessage(msg))
                    }
                }
            }
        }
        // Error results are returned too, so the caller must check code itself.
        return result
    }
}
