/*
 * Fetches one page of notices from the API service for environment 1 and turns any thrown error
 * into an error result through HttpErrorMapper. A code of 1 returns at once. Other codes are
 * logged, or handled on the main thread, before the same result is returned. The class is itself a
 * suspend function of a CoroutineScope, so callers invoke it like a lambda.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.NoticeBean
import bean.PageListBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

// Loads a page of notices and reacts to the non-success result codes.
class NoticePageLoader(
    private val context: Context,
    private val fragment: NoticeListFragment,
    private val params: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<NoticeBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<NoticeBean>> {
        // Catching every Throwable means network failures come back as a coded result rather than
        // propagating, so the code switch below handles them too.
        val result: HttpResult<PageListBean<NoticeBean>> = try {
            val apiService = ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 1)
            apiService.getNoticeList(params)
        } catch (e: Throwable) {
            val errorResult = HttpErrorMapper.fromThrowable<PageListBean<NoticeBean>>(context, e)
            LogUtils.logWithTag("ApiCaller", e.message)
            errorResult
        }

        if (result.code == 1) {
            return result
        }

        when (result.code) {
            6 -> {
                LogUtils.error("---->数据拉取失败")
            }
            //表示服务器内部错误
            500 -> {
                // Each handler runs on Dispatchers.Main, and invoke suspends until it finishes.
                withContext(Dispatchers.Main, ServerErrorToastCoroutine())
            }
            //表示访问服务器超时
            504 -> {
                LogUtils.warn("断网中，没有网络缓存")
            }
            //表示客户端请求错误
            400 -> {
                withContext(Dispatchers.Main, ParamErrorToastCoroutine())
            }
            401 -> {
                withContext(Dispatchers.Main, LoginRedirectCoroutine(context, result))
            }
            402 -> {
                withContext(Dispatchers.Main, LoginCounterRedirectCoroutine(context, result))
            }
            4000 -> {
                // If the "networkStatus" key was never stored it reads as 1, so the message is
                // shown.
                if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main, ErrorMessageToastCoroutine(result))
                }
            }
            //表示网络连接超时或者网络连接不可达
            4001 -> {
                LogUtils.warn("网络连接超时或者网络连接不可达")
            }
            //表示IO异常
            4002 -> {
                LogUtils.error("IO异常")
            }
            else -> {
                // These three codes show nothing. For example, 1010109 stays silent, while code 7
                // with a non-null msg shows that msg.
                if (result.code != 1010110
                    && result.code != 1010109
                    && result.code != 1010602
                ) {
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main, ShowMessageToastCoroutine(msg))
                    }
                }
            }
        }

        // The result comes back unchanged after handling, so callers still see the error code.
        return result
    }
}
