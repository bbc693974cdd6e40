package fragment

import android.content.Context
import bean.FilterListBean
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * Fetches the warrant filter list and reports any failure to the user or log, then hands the
 * result back to the caller whatever its code.
 */
class FilterListRequestCoroutine(
    private val context: Context,
    private val v: WarrantsFragment
) : suspend (CoroutineScope) -> HttpResult<FilterListBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<FilterListBean> {
        var result: HttpResult<FilterListBean>
        try {
            result =
                ApiServiceFactory.getServiceByEnvironment(v.mContext, 0)
                    .warrantFilter()
        } catch (e: Throwable) {
            // Any thrown error, including cancellation, is turned into an HttpResult, so the code
            // switch below always runs.
            result = HttpErrorMapper.fromThrowable(context, e)
            LogUtils.error("ApiCaller", e.message)
        }
        // Code 1 is success; nothing is shown or logged for it.
        if (result.code == 1) {
            return result
        }
        when (result.code) {
            6 -> {
                LogUtils.error("---->数据拉取失败")
            }
            500 -> {
                // Toasts must be shown on the main thread, while this may run on a background
                // dispatcher.
                withContext(Dispatchers.Main) { ToastUtils.show("server error") }
            }
            504 -> {
                LogUtils.warn("断网中，没有网络缓存")
            }
            400 -> {
                withContext(Dispatchers.Main, ParamErrorTask())
            }
            401 -> {
                withContext(Dispatchers.Main, LoginRedirectTask(context, result))
            }
            402 -> {
                withContext(Dispatchers.Main, LoginCounterRedirectTask(context, result))
            }
            4000 -> {
                // Defaults to 1 when nothing is stored, so the toast shows unless a different
                // status was saved.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) { ToastUtils.show(result.msg) }
                }
            }
            4001 -> {
                LogUtils.warn("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.error("IO异常")
            }
            // Listed so they skip the generic message toast in the else branch.
            1010110, 1010109, 1010602 -> {
                // These codes are left to the caller without a toast
            }
            else -> {
                val message = result.msg
                // A null message shows nothing rather than an empty toast.
                if (message != null) {
                    withContext(Dispatchers.Main) { ToastUtils.show(message) }
                }
            }
        }
        return result
    }
}
