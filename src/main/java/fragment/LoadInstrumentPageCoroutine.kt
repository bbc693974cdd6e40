/*
 * Fetches quote data for the instruments in `results` on the IO dispatcher and handles any failure
 * code inside that same block. On success it fills QuoteCache and then runs
 * OptionRecommendRefresher on the main thread, so the cache is filled before that refresher runs.
 * The request parameters come from `results`, which may be null. Failure handling may switch to
 * Main for a toast or to run OptionLoginJump or OptionCounterLoginJump.
 */
package fragment

import bean.QuoteBean
import bean.PageMapBean
import app.QuoteCache
import bean.OptionalsBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.StockKeyBuilder
import utils.ToastUtils

internal class LoadInstrumentPageCoroutine(
    private val results: List<OptionalsBean>?,
    private val fragment: OptionListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = HashMap<String, Any>()
        params["instruments"] = StockKeyBuilder.buildStockKeys(results)
        params["format"] = 1
        val context = fragment.mContext
        // The block always yields a result object, either from the service or built by
        // HttpErrorMapper, so the code checks below work the same for thrown errors and error
        // responses.
        val securityKeys = withContext(Dispatchers.IO) {
            val result = try {
                val service = ApiServiceFactory.getServiceByEnvironment(
                    fragment.mContext, 0
                )
                service.securityList(params)
            } catch (throwable: Throwable) {
                // The type argument matches the service's return type, so both branches of the try
                // give the same type.
                val apiException = HttpErrorMapper.fromThrowable<PageMapBean<Map<String, QuoteBean>>>(context, throwable)
                LogUtils.logError("ApiCaller", throwable.message)
                apiException
            }
            // A success code returns at once and skips the whole failure chain.
            if (result.code == 1) {
                return@withContext result
            }
            // Failure codes end in a log line, a toast or a login screen
            if (result.code == 6) {
                LogUtils.logWarn("---->数据拉取失败")
            } else if (500 == result.code) {
                withContext(Dispatchers.Main) { ToastUtils.showToast("server error") }
            } else if (504 == result.code) {
                LogUtils.logDebug("断网中，没有网络缓存")
            } else if (400 == result.code) {
                withContext(Dispatchers.Main) { ToastUtils.showToast("param error") }
            } else if (401 == result.code) {
                withContext(Dispatchers.Main, OptionLoginJump(context, result))
            } else if (402 == result.code) {
                withContext(Dispatchers.Main, OptionCounterLoginJump(context, result))
            } else if (4000 == result.code) {
                // If no "networkStatus" is stored, the default 1 applies and the toast is shown.
                val status: Int? = Hawk.get("networkStatus", 1)
                if (status == 1) {
                    withContext(Dispatchers.Main) { ToastUtils.showToast(result.msg) }
                }
            } else if (4001 == result.code) {
                LogUtils.logDebug("网络连接超时或者网络连接不可达")
            } else if (4002 == result.code) {
                LogUtils.logWarn("IO异常")
            } else if (1010110 == result.code) {
            } else if (1010109 == result.code) {
            } else if (1010602 == result.code) {
            } else {
                // Any other code shows a toast only when a message is present; with a null msg
                // nothing happens.
                val msg = result.msg
                if (msg != null) {
                    withContext(Dispatchers.Main) { ToastUtils.showToast(msg) }
                }
            }
            // A failed result is still returned, so the check after this block sees a code other
            // than 1 and does nothing more.
            result
        }
        // The refresher runs on success even when data or its list is null; only the cache fill is
        // skipped then.
        if (securityKeys.code == 1) {
            if (securityKeys.data != null && securityKeys.data!!
                    .list != null
            ) {
                QuoteCache.putAll(
                    securityKeys.data!!
                        .list!!
                )
            }
            // A null `results` is passed on as an empty list.
            withContext(Dispatchers.Main, OptionRecommendRefresher(results.orEmpty(), fragment))
        }
    }
}
