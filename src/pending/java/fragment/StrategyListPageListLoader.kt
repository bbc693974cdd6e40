package fragment

import android.content.Context

import bean.HttpResult
import bean.PageListBean
import bean.StrategyBean

import com.orhanobut.hawk.Hawk

import http.ApiServiceFactory
import http.HttpErrorMapper

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

class StrategyListPageListLoader(
    private val context: Context,
    private val fragment: StrategyListFragment,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<StrategyBean>> {
    /**
     * Every path returns the result; error codes only add a toast, log or redirect before it is
     * returned.
     */
    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<StrategyBean>> =
        try {
            // The preferred flag picks the subscriptions endpoint over the general list, with the
            // same params.
            if (fragment.preferred) {
                ApiServiceFactory.getCachedService(fragment.mContext)
                    .getWatchList(params)
            } else {
                ApiServiceFactory.getCachedService(fragment.mContext)
                    .getStrategyList(params)
            }
        } catch (e: Throwable) {
            // A thrown failure is mapped into a result so the code handling below treats it like a
            // server reply.
            HttpErrorMapper.fromThrowable<PageListBean<StrategyBean>>(context, e).also {
                LogUtils.logError("ApiCaller", e.message)
            }
        }.also {
            when (it.code) {
                1 -> { // 服务器成功返回
                    return it
                }
                500 -> withContext(Dispatchers.Main, ServerErrorToast())
                504 -> LogUtils.logInfo("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                6 -> LogUtils.logWarn("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                400 -> withContext(Dispatchers.Main, ParamErrorToast())
                401 -> withContext(Dispatchers.Main, LoginRedirect(context, it))
                402 -> withContext(Dispatchers.Main, LoginCounterRedirect(context, it))
                4000 -> {
                    // A missing networkStatus counts as 1, so the message toast shows unless
                    // another value was stored.
                    val networkStatus: Int? = Hawk.get("networkStatus", 1)
                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main, MessageToastForResult(it))
                    }
                }
                4001 -> LogUtils.logInfo("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                4002 -> LogUtils.logWarn("IO\u5f02\u5e38")
                else -> {
                    // These codes return quietly, with no toast of their message.
                    when (it.code) {
                        1010109, 1010110, 1010602 -> return it
                    }
                    // With a null msg, nothing is shown for an unlisted code.
                    it.msg?.apply { withContext(Dispatchers.Main, StringToast(this)) }
                }
            }
        }
}
