package fragment

import android.content.Context
import bean.HttpResult
import bean.IPOBean
import bean.PageListBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/**
 * Loads the first page of IPO items for the fragment's market type and
 * reacts to the error code of the response.
 */
class PageListFetcher(
    private val context: Context,
    private val fragment: IpoListFragment
) : suspend (CoroutineScope) -> HttpResult<PageListBean<IPOBean>> {

    /**
     * Returns the response after any side effects; codes other than 1 are still returned to the
     * caller, so callers must check the code themselves.
     */
    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<IPOBean>> {
        val result = try {
            val params = HashMap<String, Any>()
            params["page"] = 1
            params["pageSize"] = 100
            params["marketType"] = fragment.marketType
            // A single request of up to 100 items; later pages are never requested here.
            ApiServiceFactory.getCachedService(fragment.mContext).getIpoWaitList(params)
        } catch (throwable: Throwable) {
            // Any exception, including cancellation, is turned into an error result instead of
            // propagating, so the code switch below always runs.
            val errorResult = HttpErrorMapper.fromThrowable<PageListBean<IPOBean>>(context, throwable)
            LogUtils.e("ApiCaller", throwable.message)
            errorResult
        }

        // Code 1 is success and skips all error handling.
        if (result.code == 1) return result

        when (result.code) {
            6 -> LogUtils.w("---->数据拉取失败")
            504 -> LogUtils.i("断网中，没有网络缓存")
            // UI work is switched to the main dispatcher because this method may run on a
            // background thread.
            500 -> withContext(Dispatchers.Main, ShowServerErrorLambda())
            400 -> withContext(Dispatchers.Main, ShowParamErrorLambda())
            401 -> withContext(Dispatchers.Main, NavigateToLogin(context, result))
            402 -> withContext(Dispatchers.Main, NavigateToLoginCounter(context, result))
            4000 -> {
                // A missing "networkStatus" entry defaults to 1, so the message is shown unless
                // another value was stored.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ShowResultMessageLambda(result))
                }
            }
            4001 ->
                LogUtils.i("网络连接超时或者网络连接不可达")
            4002 ->
                LogUtils.w("IO异常")
            else -> {
                // These three codes stay silent, unlike other unlisted codes.
                if (result.code == 1010110 ||
                    result.code == 1010109 ||
                    result.code == 1010602
                ) {
                    // these codes show no message
                } else {
                    // A null message shows nothing.
                    result.msg?.let { msg ->
                        withContext(Dispatchers.Main, ShowMessageLambdaWithText(msg))
                    }
                }
            }
        }

        return result
    }
}
