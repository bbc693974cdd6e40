package fragment

import android.content.Context
import bean.HttpResult
import bean.PageListBean
import bean.QuoteBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/**
 * Runs one market-plate list request as a suspend function of the caller's scope. It always
 * returns an HttpResult and never throws for a failed request, so callers branch on code alone.
 */
class QuoteListFetcher(
    private val context: Context,
    private val fragment: StockRankFragment2,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<QuoteBean>> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<QuoteBean>> {
        val service = ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 0)
        // Any thrown failure is mapped into an HttpResult, so the code dispatch below also covers
        // exceptions.
        val b = try {
            service.performGetPlateList(params)
        } catch (t: Throwable) {
            // 请求异常时转换为错误结果
            val error = HttpErrorMapper.fromThrowable<PageListBean<QuoteBean>>(context, t)
            LogUtils.error("ApiCaller", t.message)
            error
        }
        // code 为 1 表示成功
        if (b.code == 1) {
            return b
        } else {
            // 错误情况处理
            when (b.code) {
                504 -> LogUtils.warn("断网中，没有网络缓存")
                // Toasts and redirects are run on the main dispatcher because this function may be
                // resumed on a background thread.
                500 -> withContext(Dispatchers.Main, ServerErrorToast())
                400 -> withContext(Dispatchers.Main, ParamErrorToast())
                // These codes are deliberately silent: no log and no toast.
                1010110, 1010109, 1010602 -> {}
                402 -> withContext(Dispatchers.Main, LoginCounterRedirector(context, b))
                401 -> withContext(Dispatchers.Main, LoginRedirector(context, b))
                4000 -> {
                    // A missing key defaults to 1, so the message is shown unless a different
                    // status was stored.
                    val networkStatus: Int? = Hawk.get("networkStatus", 1)
                    if (networkStatus == 1)
                        withContext(Dispatchers.Main, MessageToastForResult(b))
                }
                4001 -> LogUtils.warn("网络连接超时或者网络连接不可达")
                4002 -> LogUtils.error("IO异常")
                6 -> LogUtils.error("---->数据拉取失败")
                else -> {
                    // Unlisted codes show the server message, and nothing is shown when msg is
                    // null.
                    b.msg?.let {
                        withContext(Dispatchers.Main, StringToast(it))
                    }
                }
            }
        }
        return b
    }
}
