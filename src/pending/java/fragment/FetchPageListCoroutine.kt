package fragment

import android.content.Context
import bean.HttpResult
import bean.OptionalsBean
import bean.PageListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * Fetches the recommended option list and reacts to non-success codes before returning the result
 * to the caller, which always receives the response, success or not.
 */
class FetchPageListCoroutine(
    private val context: Context?,
    private val fragment: OptionListFragment,
    private val params: JSONObject,
) : suspend (CoroutineScope) -> HttpResult<PageListBean<OptionalsBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<OptionalsBean>> {
        val resp: HttpResult<PageListBean<OptionalsBean>> = try {
            // Any throwable, including cancellation, is caught here and mapped to an HttpResult,
            // so this call never throws to the caller.
            ApiServiceFactory.getCachedService(fragment.mContext)
                .getRecommendList(params)
        } catch (throwable: Throwable) {
            // A failed request is turned into an error result
            val errResult: HttpResult<PageListBean<OptionalsBean>> =
                HttpErrorMapper.fromThrowable(context, throwable)
            LogUtils.logWithTag("ApiCaller", throwable.message)
            errResult
        }

        // Code 1 is success and skips all error handling below.
        if (resp.code == 1) {
            return resp
        }

        when (resp.code) {
            6 -> LogUtils.logError("---->数据拉取失败")
            401 -> {
                // Navigation must run on the main thread, so this switches to Dispatchers.Main and
                // suspends until it finishes.
                withContext(Dispatchers.Main, LoginRedirectCoroutine(context, resp))
            }
            // These codes are deliberately silent: no toast, no log, no redirect.
            1010110, 1010109, 1010602 -> {}
            402 -> {
                withContext(Dispatchers.Main, LoginCounterRedirectCoroutine(context, resp))
            }
            400 -> {
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast("param error")
                }
            }
            504 -> LogUtils.logInfo("断网中，没有网络缓存")
            500 -> {
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast("server error")
                }
            }
            4000 -> {
                // The toast shows only when the stored "networkStatus" is 1, and a missing key
                // defaults to 1.
                if (Hawk.get<Int?>("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(resp.msg)
                    }
                }
            }
            4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")
            else -> {
                // An unknown code with a null message shows nothing.
                val msg = resp.msg
                if (msg != null) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(msg)
                    }
                }
            }
        }

        return resp
    }
}
