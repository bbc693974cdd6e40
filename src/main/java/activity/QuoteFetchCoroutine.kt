/*
 * Fetches quote data through the API service chosen by getServiceByEnvironment, then reacts to any
 * code other than 1 before returning the result. An exception from the call is turned into a
 * result by HttpErrorMapper and logged, so thrown and returned failures pass through the same code
 * switch. Toasts and the NavigateToLogin and NavigateToLoginCounter blocks run on
 * Dispatchers.Main, while logging stays on the caller's dispatcher. The result is returned on
 * every path that completes.
 */
package activity

import android.content.Context

import bean.HttpResult
import bean.QuoteBean

import com.orhanobut.hawk.Hawk

import http.HttpErrorMapper
import http.ApiServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.ToastUtils

class QuoteFetchCoroutine(
    private val context: Context?,
    private val activity: SimulateFirmBargainActivity,
    private val map: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<QuoteBean> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<QuoteBean> {
        val quoteResult = try {
            ApiServiceFactory.getServiceByEnvironment(activity, 0)
                .getSecurityInfo(map)
        } catch (throwable: Throwable) {
            HttpErrorMapper.fromThrowable<QuoteBean>(context, throwable).also {
                LogUtils.e("ApiCaller", throwable.message)
            }
        }

        // Code 1 returns at once with no logging or toast.
        if (quoteResult.code == 1) return quoteResult

        when (quoteResult.code) {
            6 -> LogUtils.w("---->数据拉取失败")
            500 -> withContext(Dispatchers.Main) { ToastUtils.showToast("server error") }
            504 -> LogUtils.d("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) { ToastUtils.showToast("param error") }
            401 -> withContext(Dispatchers.Main, NavigateToLogin(context, quoteResult))
            402 -> withContext(Dispatchers.Main, NavigateToLoginCounter(context, quoteResult))
            4000 -> {
                // Only shown while the stored network status flag is 1
                if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main) { ToastUtils.showToast(quoteResult.msg) }
                }
            }
            4001 -> LogUtils.d("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.w("IO异常")
            else -> {
                // Any other code shows its msg as a toast unless it is one of these three or msg
                // is null.
                if (quoteResult.code != 1010110 && quoteResult.code != 1010109 && quoteResult.code != 1010602) {
                    val msg = quoteResult.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main) { ToastUtils.showToast(msg) }
                    }
                }
            }
        }
        return quoteResult
    }
}
