package fragment

import android.content.Context
import bean.HttpResult
import bean.IPOBean
import bean.PageListBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * 拉取 IPO 列表数据的协程体：发起 API 请求，统一处理错误码并记录日志。
 */
class IPOListedPageListFetcher(
    private val context: Context,
    private val fragment: IPOListedFragment,
    private val map: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<IPOBean>> {

    /**
     * Only code 1 returns before the error handling. Every other code, including codes with no
     * matching branch, is handled and then the same result is still returned to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<IPOBean>> {

        // A thrown request is not rethrown. HttpErrorMapper turns it into a result, so its code
        // goes through the same branches as a server reply.
        val result = try {
            // This uses the fragment's context, not the constructor context. requireContext throws
            // once the fragment is detached, and that exception is caught below.
            ApiServiceFactory.getCachedService(fragment.requireContext())
                .getIpoListedList(map)
        } catch (t: Throwable) {
            val er = HttpErrorMapper.fromThrowable<PageListBean<IPOBean>>(context, t)
            LogUtils.error("ApiCaller", t.message)
            er
        }
        // 统一错误处理
        when (result.code) {
            1 -> return result
            6 ->  LogUtils.error("---->数据拉取失败")
            401 ->
                withContext(Dispatchers.Main, LoginRedirectCoroutine(context, result))

            402 ->  withContext(Dispatchers.Main, LoginCounterRedirectCoroutine(context, result))
            500 ->
                withContext(Dispatchers.Main, ServerErrorCoroutine())

            4000 -> {
                // A missing key counts as 1, so the message is shown unless a different status was
                // stored.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ErrorMessageCoroutine(result))
                }
            }

            400 -> withContext(Dispatchers.Main, ParamErrorCoroutine())

            // 这些错误码不提示消息
            1010110 ,1010109,1010602->  {
            }

            4001 ->   LogUtils.warn("网络连接超时或者网络连接不可达")

            4002 ->    LogUtils.error("IO异常")
            504 ->
                LogUtils.warn("断网中，没有网络缓存")

            else -> {
                // If msg is null, no toast is shown.
                result.msg?.let { msg ->
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(msg)
                    }
                }
            }
        }
        return result
    }
}
