/*
 * Fetches the warrant filter list through the service for the activity and environment 0, and
 * turns any thrown error into a result through HttpErrorMapper. A code of 1 is returned at once.
 * Other codes are logged, or handled on the main thread by a toast or a login screen. The same
 * result is then returned to the caller.
 */
package activity

import android.content.Context
import bean.FilterListBean
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/**
 * Loads the warrant filter list. A failed result is returned as well, after its
 * toast or login redirect has been run on the main thread.
 */
class FilterListFetcher(
    private val context: Context,
    private val activity: WarrantsCenterActivity
) : suspend (CoroutineScope) -> HttpResult<FilterListBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<FilterListBean> {
        /* ------------------ Phase 1: network call ------------------ */
        val httpResult: HttpResult<FilterListBean> = try {
            val api = ApiServiceFactory.getServiceByEnvironment(activity, 0)
            api.warrantFilter()
        } catch (throwable: Throwable) {
            // A caught throwable becomes a result whose code the when below acts on, so service
            // lookup failures take the same path as request failures.
            HttpErrorMapper.fromThrowable<FilterListBean>(context, throwable)
                .also { LogUtils.e("ApiCaller", throwable.message) }
        }
        /* ------------------ Phase 2: side-effects on Main ------------------ */
        if (httpResult.code == 1) return httpResult                      // success: caller handles
        when (httpResult.code) {
            6 -> LogUtils.w("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")

            /* ---------- 500: server error ---------- */
            500 -> withContext(Dispatchers.Main, ServerErrorToastCoroutine())

            /* ---------- 504: network outage without cache ---------- */
            504 -> LogUtils.i("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")

            /* ---------- 400: param error ---------- */
            400 -> withContext(Dispatchers.Main, ParamErrorToastCoroutine())
            401 -> withContext(Dispatchers.Main, OpenLoginOnCodeCoroutine(context, httpResult))
            402 -> withContext(Dispatchers.Main, OpenLoginCounterOnCodeCoroutine(context, httpResult))

            4000 -> {
                // The 4000 toast shows only when the stored networkStatus is 1; a missing key
                // defaults to 1, so the toast shows in that case too.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) withContext(Dispatchers.Main, MessageToastCoroutineForResult(httpResult))
            }
            /* ---------- 4001: connection timeout ---------- */
            4001 -> LogUtils.i("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
            /* ---------- 4002: IO exception ---------- */
            4002 -> LogUtils.w("IO\u5f02\u5e38")
            else -> {
                // Generic non-null error
                if (httpResult.code != 1010110 &&
                    httpResult.code != 1010109 &&
                    httpResult.code != 1010602
                ) {
                    // Codes 1010110, 1010109 and 1010602 never toast, and for other codes a null
                    // msg shows nothing.
                    val msg = httpResult.msg
                    if (msg != null) withContext(Dispatchers.Main, StringToastCoroutine(msg))
                }
            }
        }
        // Failed results are returned too, after their side effect has finished.
        return httpResult
    }
}
