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
 * Loads one page of IPO listings for the fragment and turns failure codes into UI actions; always
 * hands the result back to the caller.
 */
class PageListCoroutine(
    private val context: Context,
    private val fragment: IpoListFragment
) : suspend (CoroutineScope) -> HttpResult<PageListBean<IPOBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<IPOBean>> {
        // Any thrown error is mapped to an HttpResult, so the code checks below also cover
        // exceptions.
        val result = try {
            val params: MutableMap<String, Any> = HashMap()
            params["page"] = fragment.page
            // Fixed page size of 20 per request.
            params["pageSize"] = 20
            params["marketType"] = fragment.marketType
            ApiServiceFactory.getCachedService(context).getIpoListedList(params)
        } catch (throwable: Throwable) {
            HttpErrorMapper.fromThrowable<PageListBean<IPOBean>>(context, throwable).also {
                LogUtils.logError("ApiCaller", throwable.message)
            }
        }
        // Code 1 is success and skips all error handling.
        if (result.code == 1) {
            return result
        }
        when (result.code) {
            6 -> {
                LogUtils.logWarn("---->数据拉取失败")
            }

            4000 -> {
                // Only surface the message while the network is flagged as available
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ShowResultMessageTask(result))
                }
            }

            400 -> {
                withContext(Dispatchers.Main, ShowParamErrorTask())
            }

            // 402 and 401 navigate away and return at once, skipping the final return path.
            402 -> {
                withContext(Dispatchers.Main, NavigateToLoginCounterTask(context, result))
                return result
            }

            401 -> {
                withContext(Dispatchers.Main, NavigateToLoginActivityTask(context, result))
                return result
            }

            500 -> {
                withContext(Dispatchers.Main, ShowServerErrorTask())
            }

            504 -> {
                LogUtils.logInfo("断网中，没有网络缓存")
            }

            4001 -> {
                LogUtils.logInfo("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.logWarn("IO异常")
            }

            else -> {
                // These three codes are left silent; any other unlisted code shows the server
                // message when it is non-null.
                if (result.code != 1010110
                    && result.code != 1010109
                    && result.code != 1010602
                ) {
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main, ShowMessageTask(msg))
                    }
                }
            }
        }
        return result
    }
}
