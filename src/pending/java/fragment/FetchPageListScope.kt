package fragment

import android.content.Context
import bean.HttpResult
import bean.PageListBean
import bean.StockBaseBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/**
 * Fetches one page of index symbols and maps every failure into an HttpResult, so callers always
 * get a result object back instead of an exception.
 */
class FetchPageListScope(private val context: Context?, private val detail: DetailFragment, private val params: HashMap<String, Any?>) : suspend (CoroutineScope) -> HttpResult<PageListBean<StockBaseBean>> {
    override suspend fun invoke(scope: CoroutineScope) : HttpResult<PageListBean<StockBaseBean>> {
        var result = try {
            ApiServiceFactory.getCachedService(detail.mContext).getIndexList(params)
        } catch (throwable: Throwable) {
            // Any throwable, including network and parse errors, becomes a mapped result whose
            // code drives the feedback below.
            HttpErrorMapper.fromThrowable<PageListBean<StockBaseBean>>(context, throwable).also {
                LogUtils.logWithTag("ApiCaller", throwable.message)
            }
        }

        // Give user feedback for every result code other than success
        when (result.code) {
            1 -> { }
            // UI feedback must run on the main thread, so each toast or redirect switches to
            // Dispatchers.Main.
            400 -> withContext(Dispatchers.Main, ParamErrorToastLambda())
            401 -> {
                withContext(Dispatchers.Main, StartLoginActivityLambda(context, result))
            }
            402 -> {
                withContext(Dispatchers.Main, StartLoginCounterActivityLambda(context, result))
            }
            6 -> LogUtils.logError("---->数据拉取失败")
            500 -> withContext(Dispatchers.Main, ServerErrorToastLambda())
            4000 -> {
                // The message toast only shows while the stored "networkStatus" is 1, which is
                // also the default when nothing is stored.
                if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main, ResultMessageToastLambda(result))
                }
            }
            4001 -> LogUtils.logNetwork("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")
            504 -> LogUtils.logNetwork("断网中，没有网络缓存")
            // These codes are deliberately silent: no toast and no log.
            1010109, 1010110, 1010602 -> { }
            else -> {
                // Unlisted codes toast the server message only when msg is non-null.
                result.msg?.let {
                    withContext(Dispatchers.Main, MessageToastLambdaWithText(it))
                }
            }
        }
        return result
    }
}
