/*
 * Fetches quotes for the stocks in `list` and updates the market overview fragment with them.
 * `invoke` builds the request map and calls the security list service on the IO dispatcher.
 * Server-reported codes and exceptions end up as one response value, and every non-success code
 * gets its own toast, log or activity start on Main. On code 1 with a non-null data list, the
 * quotes go into `QuoteCache` and the fragment's list is refreshed. Every other code hides the
 * loading indicator. The fragment and `list` are shared by the request step and the refresh step.
 */
package fragment

import bean.QuoteBean
import bean.PageMapBean
import activity.LoginCounterActivity
import android.content.Intent
import android.os.Bundle
import app.QuoteCache
import bean.StockBaseBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.StockKeyBuilder
import utils.ToastUtils

/**
 * Implements `suspend (CoroutineScope) -> Unit`, so an instance can be passed wherever such a
 * suspending block is expected. `list` supplies the request keys and is also the list handed to
 * the refresh step.
 */
internal class LoadStockQuotes(
    private val list: MutableList<StockBaseBean>,
    private val marketOverview: MarketOverviewFragment2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val map: MutableMap<String,Any> = HashMap()
        // The instrument keys come only from the current contents of `list`, so items added after
        // this line are not requested.
        map["instruments"] = StockKeyBuilder.buildStockKeys(list)
        map["format"] = 1
        val context = marketOverview.mContext
        val result = withContext(Dispatchers.IO) {
            val b2 = try {
                val service = ApiServiceFactory.getServiceByEnvironment(marketOverview.mContext, 0)
                val b1 = service.securityList(map)
                b1
            } catch (e: Throwable) {
                // Converts a thrown exception into the same response type, so network failures go
                // through the code dispatch below just like server-reported codes.
                val b1 = HttpErrorMapper.fromThrowable<PageMapBean<Map<String, QuoteBean>>>(context, e)
                LogUtils.e("ApiCaller", e.message)
                b1
            }
            // Code 1 is success and returns at once, skipping all error handling.
            if (b2.code == 1) {
                return@withContext b2
            }
            // Some codes have empty branches, and a few others only log, so they produce no
            // visible feedback.
            when (b2.code) {
                1010110 -> {

                }
                1010109 -> {
                }
                1010602 -> {
                }
                6 -> {
                    LogUtils.w("---->数据拉取失败")
                }
                500 -> {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast("server error")
                    }
                }
                401 -> {
                    // Runs `ExpiredLoginRedirectSuspend` on Main with the context and the failed
                    // response.
                    withContext(Dispatchers.Main, ExpiredLoginRedirectSuspend(context, b2))
                }
                4000 -> {
                    // Shows the server message only when the stored `networkStatus` is 1; a
                    // missing key also counts as 1 because of the default.
                    val networkStatus = Hawk.get("networkStatus", 1)
                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(b2.msg)
                        }
                    }
                }
                400 -> {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast("param error")
                    }
                }
                402 -> {
                    withContext(Dispatchers.Main) {
                        // If `mContext` was null, no activity is started for code 402.
                        if (context != null) {
                            val intent =
                                Intent(context, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", b2.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }
                }
                4001 -> {
                    LogUtils.d("网络连接超时或者网络连接不可达")
                }
                4002 -> {
                    LogUtils.w("IO异常")
                }
                504 -> {
                    LogUtils.d("断网中，没有网络缓存")
                }
                else -> {
                    // For unlisted codes, a toast appears only when the response carries a
                    // non-null message.
                    b2.msg?.let {msg ->
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(msg)
                        }
                    }
                }
            }
            // Error responses are returned as well, so the outer `when` below sees their non-1
            // code.
            return@withContext b2
        }
        when (result.code) {
            1->{
                // If code 1 comes with null data or a null list, neither the refresh nor the
                // loading-hide step runs.
                result.data?.let {
                    if (it.list != null) {
                        QuoteCache.putAll(it.list)
                        withContext(Dispatchers.Main, StockListRefreshSuspend(marketOverview, list))
                    }
                }
            }
            else->{
                // Any non-1 code, including ones already toasted above, hides the loading
                // indicator on Main.
                withContext(Dispatchers.Main, LoadingHideSuspend(marketOverview))
            }
        }
    }
}
