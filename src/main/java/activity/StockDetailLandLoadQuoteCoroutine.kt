package activity

import android.content.Context
import app.QuoteCache
import bean.HttpResult
import bean.QuoteBean
import bean.StockDetailsBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.StockKeyBuilder

internal class StockDetailLandLoadQuoteCoroutine(
    private val bean: StockDetailsBean,
    private val activity: StockDetailLandActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val map = HashMap<String, Any>()
        map["instrument"] = StockKeyBuilder.buildQueryKey(bean)

        // The fetch runs on the IO dispatcher and never throws to this point: failures come back
        // as a mapped result whose code is checked below.
        val result = withContext(Dispatchers.IO, FetchQuoteCoroutine(activity, activity, map))

        // Only code 1 counts as success; any other code has already been reported inside the
        // fetch, so nothing here updates the cache or the screen.
        if (result.code == 1) {
            // A success with null data still triggers the screen update but leaves the cache
            // unchanged.
            result.data?.let { data ->
                QuoteCache.putQuote(activity.marketCode + "|" + activity.symbol, data)
            }

            withContext(Dispatchers.Main, QuoteUpdateTask(activity, result))
        }
    }

    class FetchQuoteCoroutine(
        private val context: Context,
        private val activity: StockDetailLandActivity,
        private val map: HashMap<String, Any>
    ) : suspend (CoroutineScope) -> HttpResult<QuoteBean> {
        override suspend fun invoke(scope: CoroutineScope): HttpResult<QuoteBean> {
            // Any Throwable, not only network errors, is turned into a result by the mapper, so
            // the code below always has a result to branch on.
            val result = try {
                ApiServiceFactory.getServiceByEnvironment(
                    activity,
                    0
                ).getSecurityInfo(map)
            } catch (t: Throwable) {
                val mapped = HttpErrorMapper.fromThrowable<QuoteBean>(context, t)
                LogUtils.logErrorWithTag("ApiCaller", t.message)
                mapped
            }

            // Success returns early so none of the error branches below show a toast or redirect.
            if (result.code == 1) {
                return result
            }

            // Toasts and login redirects switch to the main thread; pure log branches stay on the
            // IO thread.
            when (result.code) {
                6 -> {
                    LogUtils.logError("---->数据拉取失败")
                }
                504 -> {
                    LogUtils.logWarning("断网中，没有网络缓存")
                }
                400 -> {
                    withContext(Dispatchers.Main, ParamErrorToastTask())
                }
                500 -> {
                    withContext(Dispatchers.Main, ServerErrorToastTask())
                }
                401 -> {
                    withContext(Dispatchers.Main, LoginRedirectTask(context, result))
                }
                402 -> {
                    withContext(Dispatchers.Main, LoginCounterRedirectTask(context, result))
                }
                4000 -> {
                    // Defaults to 1 when nothing is stored, so the toast shows unless another
                    // value has been saved under this key.
                    val networkStatus = Hawk.get("networkStatus", 1)
                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main, ResultMessageToastTask(result))
                    }
                }
                4001 -> {
                    LogUtils.logWarning("网络连接超时或者网络连接不可达")
                }
                4002 -> {
                    LogUtils.logError("IO异常")
                }
                1010110,
                1010109,
                1010602 -> {
                    // These codes show no message.
                }
                else -> {
                    // A null message shows nothing.
                    result.msg?.let { msg ->
                        withContext(Dispatchers.Main, MessageToastTask(msg))
                    }
                }
            }

            return result
        }
    }
}
