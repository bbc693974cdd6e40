package fragment

import android.content.Context
import bean.HttpResult
import bean.IPOBean
import bean.PageListBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/**
 * Callable as a suspend function of a scope; it makes one request with the given params and
 * returns its result, and any thrown failure also comes back as a result.
 */
class IpoList2PageListFetcher(
    private val context: Context,
    private val fragment: IpoListFragment2,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<IPOBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<IPOBean>> {
        val result = try {
            ApiServiceFactory.getCachedService(fragment.mContext)
                .getIpoWaitList(params)
        } catch (throwable: Throwable) {
            // A failed request is turned into an error result instead of being rethrown
            val errorResult: HttpResult<PageListBean<IPOBean>> =
                HttpErrorMapper.fromThrowable(context, throwable)
            LogUtils.logTagged("ApiCaller", throwable.message)
            errorResult
        }

        // Only code 1 returns early. Every other code first shows or logs its message, then the
        // same result is returned, so callers must check the code themselves.
        when (result.code) {
            1 -> return result
            6 -> LogUtils.logError("---->数据拉取失败")
            // The toast classes run through withContext on the main dispatcher because they touch
            // the UI.
            500 -> withContext(Dispatchers.Main, ServerErrorToastCoroutine())
            504 -> LogUtils.logInfo("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main, ParamErrorToastCoroutine())
            401 -> withContext(Dispatchers.Main, LoginRedirectCoroutine(context, result))
            402 -> withContext(Dispatchers.Main, LoginCounterRedirectCoroutine(context, result))
            4000 -> {
                // Defaults to 1 when nothing is stored, so the message is shown unless another
                // network status was saved.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ResultMessageToastCoroutine(result))
                }
            }
            4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")
            // These codes show no message
            1010110,
            1010109,
            1010602 -> { }
            else -> result.msg?.let {
                withContext(Dispatchers.Main, MessageToastCoroutine(it))
            }
        }
        return result
    }
}
