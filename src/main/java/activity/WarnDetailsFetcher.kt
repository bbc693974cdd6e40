/*
 * Fetches warn details as a suspend function object. It calls the cached service bound to the
 * activity with the given params and converts any thrown error into a failure result through
 * HttpErrorMapper. Code 1 returns at once. Other codes are logged, shown as a toast, or open a
 * login screen before the same result is returned. Every UI step switches to Dispatchers.Main, and
 * the scope argument is never read.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.WarnDetailsBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * 请求预警详情，并按返回码记录日志、在主线程提示或跳转登录页
 *
 * 网络/解析异常由 ApiException 转换为失败结果后，同样按返回码处理
 */
class WarnDetailsFetcher(
    private val context: Context?,
    private val activity: AddWarnActivity,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<WarnDetailsBean> {

    /**
     * Errors thrown by the request are caught, so the request itself never throws out of invoke;
     * callers inspect the code on the result.
     */
    override suspend fun invoke(scope: CoroutineScope): HttpResult<WarnDetailsBean> {

        // 1. 网络请求（包在try-catch里）
        val response = try {
            ApiServiceFactory.getCachedService(activity).getWarnDetails(params)
        } catch (e: Throwable) {
            // 网络异常 → 转换为统一错误格式
            val apiException = HttpErrorMapper.fromThrowable<WarnDetailsBean>(context, e)
            // The raw throwable's message is logged, while the mapped result carries the code that
            // the later branches use.
            LogUtils.logError("ApiCaller", e.message)
            apiException
        }

        // 2. 成功直接返回
        if (response.code == 1) return response

        // 3. 业务错误码处理
        when (response.code) {
            // These three codes are returned with no log and no toast.
            1010110, 1010109, 1010602 -> {
                // 不做处理
            }
            // withContext suspends until the toast call finishes on the main thread, and only then
            // does invoke return.
            500 -> withContext(Dispatchers.Main) {
                ToastUtils.showToast("server error")
            }
            504 -> LogUtils.logInfo("断网中，没有网络缓存")
            6 -> LogUtils.logWarning("---->数据拉取失败")
            400 -> withContext(Dispatchers.Main) {
                ToastUtils.showToast("param error")
            }
            // 401 and 402 differ only in the target screen. Each passes the code in a Bundle under
            // "code", and a null context opens nothing.
            401 -> withContext(Dispatchers.Main) {
                context?.let {
                    val intent = Intent(it, LoginActivity::class.java)
                    val b = Bundle()
                    b.putInt("code", response.code)
                    intent.putExtras(b)
                    it.startActivity(intent)
                }
            }
            402 -> withContext(Dispatchers.Main) {
                context?.let {
                    val intent = Intent(it, LoginCounterActivity::class.java)
                    val b = Bundle()
                    b.putInt("code", response.code)
                    intent.putExtras(b)
                    it.startActivity(intent)
                }
            }
            4000 -> {
                // The stored value defaults to 1, so the toast shows unless another value was
                // saved. For example, a stored 0 suppresses it.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus != null && networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(response.msg)
                    }
                }
            }
            4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logWarning("IO异常")
            else -> {
                // For any unlisted code, the toast appears only when msg is non-null. Code 3 with
                // a null msg is returned silently.
                val msg = response.msg
                if (msg != null) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(msg)
                    }
                }
            }
        }
        // Failure results are returned after handling, so the caller still receives the code and
        // msg.
        return response
    }
}
