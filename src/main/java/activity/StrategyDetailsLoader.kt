/*
 * Sends a delete-from-watch-list request for one strategy and, only when the response code is 1,
 * runs MarkUnsubscribedSuspend on the main thread. The class is itself a suspend function taking a
 * CoroutineScope, so a caller can use it directly as a coroutine body. The request and the failure
 * reporting run on Dispatchers.IO, and each toast or activity start switches to Dispatchers.Main.
 * A thrown exception is mapped into a result object, so it goes through the same code-based
 * reporting as a failed response.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.StrategyDetailBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

internal class StrategyDetailsLoader(
    private val strategyDetail: StrategyDetailBean,
    private val activity: StrategyDetailsActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val map = hashMapOf<String, Any>("strategyId" to strategyDetail.id)
        val context: Context? = activity
        val result = withContext(Dispatchers.IO) {
            // A thrown error becomes a result carrying its own code, after its message is logged.
            val result = try {
                ApiServiceFactory.getCachedService(activity).deleteWatchList(map)
            } catch (throwable: Throwable) {
                HttpErrorMapper.fromThrowable<Any>(context, throwable).also {
                    LogUtils.logError("ApiCaller", throwable.message)
                }
            }
            val code = result.code
            // Code 1 is success; returning early skips all failure reporting.
            if (code == 1) {
                return@withContext result
            }
            // Report the failure according to its code
            when (code) {
                6   -> LogUtils.logWarning("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                500 -> withContext(Dispatchers.Main) { ToastUtils.show("server error") }
                504 -> LogUtils.logInfo("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                400 -> withContext(Dispatchers.Main) { ToastUtils.show("param error") }
                // 401 hands the context and the result to ReturnToLoginSuspend on the main thread.
                401 -> withContext(Dispatchers.Main, ReturnToLoginSuspend(context, result))
                402 -> withContext(Dispatchers.Main) {
                    context?.apply {
                        val intent = Intent(this, LoginCounterActivity::class.java)
                        val b = Bundle()
                        b.putInt("code", result.code)
                        intent.putExtras(b)
                        startActivity(intent)
                    }
                }
                4000 -> {
                    // Hawk's networkStatus defaults to 1 when unset, so the 4000 toast shows
                    // unless another value was stored.
                    if (Hawk.get("networkStatus", 1) == 1) {
                        withContext(Dispatchers.Main) { ToastUtils.show(result.msg) }
                    }
                }
                4001 -> LogUtils.logInfo("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                4002 -> LogUtils.logWarning("IO\u5f02\u5e38")
                // These three codes produce no report at all.
                1010110, 1010109, 1010602 -> {
                }
                else -> {
                    // A null msg shows no toast.
                    result.msg?.let { withContext(Dispatchers.Main) { ToastUtils.show(it) } }
                }
            }
            result
        }
        // withContext returns the result on failure too, so success is checked again here.
        if (result.code == 1) {
            withContext(Dispatchers.Main, MarkUnsubscribedSuspend(strategyDetail, activity))
        }
    }
}
