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

internal class StockDetailsLoadLambda(
    private val bean: StockDetailsBean,
    private val activity: StockDetailsActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params: HashMap<String, Any> = hashMapOf(
            "instrument" to StockKeyBuilder.buildQueryKey(bean),
        )

        // The network call and its error mapping run on IO; UI reactions inside switch back to
        // Main.
        val result = withContext(Dispatchers.IO) {
            QuoteFetchLambda(activity, activity, params).fetch()
        }

        if (result.code == 1) {
            val data = result.data
            if (data != null) {
                val market = activity.market
                val symbol = activity.symbol
                // Cache key is market and symbol joined by "|", taken from the activity rather
                // than from bean.
                QuoteCache.putQuote("$market|$symbol", data)
            }
            // The quote UI refreshes on any code 1 result, even when data is null and nothing was
            // cached.
            withContext(Dispatchers.Main, UpdateQuote(activity, bean))
        } else if (result.code == 1050201) {
            // Only 1050201 hides the progress here; other failures leave it to the handling inside
            // fetch.
            withContext(Dispatchers.Main, HideProgress(activity))
        }
    }

    class QuoteFetchLambda(
        private val context: Context,
        private val activity: StockDetailsActivity,
        private val params: Map<String, Any?>,
    ) {
        suspend fun fetch(): HttpResult<QuoteBean> {
            // Thrown errors are mapped into an HttpResult, so fetch always returns a result and
            // never throws.
            val result = try {
                ApiServiceFactory.getServiceByEnvironment(activity, 0)
                    .getSecurityInfo(params)
            } catch (throwable: Throwable) {
                val mapped = HttpErrorMapper.fromThrowable<QuoteBean>(context, throwable)
                LogUtils.logError("ApiCaller", throwable.message)
                mapped
            }

            if (result.code != 1) {
                when (result.code) {
                    6 -> LogUtils.logError("---->数据拉取失败")
                    500 -> withContext(Dispatchers.Main, ShowServerError())
                    504 -> LogUtils.logWarning("断网中，没有网络缓存")
                    400 -> withContext(Dispatchers.Main, ShowParamError())
                    401 -> withContext(Dispatchers.Main, NavigateToLogin(context, result))
                    402 -> withContext(Dispatchers.Main, NavigateToLoginCounter(context, result))
                    4000 -> {
                        // A missing "networkStatus" key reads as 1, so the message shows unless a
                        // different status was stored.
                        val networkStatus: Int? = Hawk.get("networkStatus", 1)
                        if (networkStatus == 1) {
                            withContext(Dispatchers.Main, ShowResultMessage(result))
                        }
                    }
                    4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")
                    4002 -> LogUtils.logError("IO异常")
                    // These three codes show no message
                    else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                        result.msg?.let { message ->
                            withContext(Dispatchers.Main, ShowMessageWithText(message))
                        }
                    }
                }
            }

            return result
        }
    }
}
