/*
 * Fetches a security quote list from the API service and turns error codes into user feedback
 * before returning the result. Any exception thrown by the call is mapped by HttpErrorMapper into
 * an HttpResult, so the code check below handles client-side failures and server responses the
 * same way. Code 1 returns at once; other codes either log or run a UI block on the main thread,
 * such as a toast or a login redirect, and the same result is still returned to the caller.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.PageMapBean
import bean.QuoteBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class QuoteLoadTask(
    private val context: Context,
    private val fragment: HotStockFragment,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PageMapBean<Map<String, QuoteBean>>> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageMapBean<Map<String, QuoteBean>>> {
        val result = try {
            // The service is chosen with the fragment's context and environment index 0, while
            // error mapping below uses the constructor's context.
            val api = ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 0)
            api.securityList(params)
        } catch (e: Throwable) {
            val ex = HttpErrorMapper.fromThrowable<PageMapBean<Map<String, QuoteBean>>>(context, e)
            LogUtils.logWithTag("ApiCaller", e.message)
            ex
        }
        // 按返回码分别处理
        when (result.code) {
            1 -> {
                return result
            }
            6 -> {
                LogUtils.logError("---->数据拉取失败")
            }
            500 -> {
                withContext(Dispatchers.Main, ServerErrorToast())
            }
            504 -> {
                LogUtils.logWarn("断网中，没有网络缓存")
            }
            400 -> {
                withContext(Dispatchers.Main, ParamErrorToast())
            }
            401 -> {
                withContext(Dispatchers.Main, LoginRedirect(context, result))
            }
            402 -> {
                withContext(Dispatchers.Main, LoginCounterRedirect(context, result))
            }
            4000 -> {
                // Network-error feedback runs only when the stored networkStatus flag is 1, which
                // is also the default when nothing is stored.
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {//开启网络错误提示
                    withContext(Dispatchers.Main, MessageToastForResult(result))
                }
            }
            4001 -> {
                LogUtils.logWarn("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.logError("IO异常")
            }
            // 这几个返回码不弹提示
            1010110, 1010109, 1010602 -> {

            }
            else -> {
                //未处理异常
                result.msg?.let {
                    withContext(Dispatchers.Main, StringToast(it))
                }
            }
        }
        return result
    }
}
