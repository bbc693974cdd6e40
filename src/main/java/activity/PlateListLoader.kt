/*
 * Acts as a suspend function that fetches a page of plate names with the given params. A thrown
 * error is turned into an HttpResult by HttpErrorMapper, so the code switch handles server
 * failures and local failures the same way. Success returns at once. Other codes log a message, or
 * switch to the main dispatcher to show a toast or run a login navigation task. The result is
 * returned on every path, so the caller must check its code.
 */
package activity

import android.content.Context

import bean.HttpResult
import bean.PageListBean
import bean.PlateNameBean

import com.orhanobut.hawk.Hawk

import http.HttpErrorMapper
import http.ApiServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

/**
 * 板块列表获取的辅助类
 */
class PlateListLoader(
    private val context: Context,
    private val activity: MarkHotHYActivity,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<PlateNameBean>> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<PlateNameBean>> {
        // 1. 拉取数据
        val httpResult: HttpResult<PageListBean<PlateNameBean>> = try {
            // Any Throwable from the request becomes a mapped result instead of propagating, so
            // invoke itself does not throw for request failures.
            ApiServiceFactory.getServiceByEnvironment(activity, 0)
                .getPlateList(params)
        } catch (e: Throwable) {
            val mapped = HttpErrorMapper.fromThrowable<PageListBean<PlateNameBean>>(context, e)
            LogUtils.error("ApiCaller", e.message)
            mapped
        }

        // 2. 基础响应码处理
        when (httpResult.code) {
            // Success skips all logging and UI side effects below.
            1 -> return httpResult
            6 -> {
                LogUtils.error("---->数据拉取失败")
            }
            500 -> {
                // UI tasks run on Dispatchers.Main because toasts and navigation must run on the
                // main thread, whatever dispatcher the loader was called from.
                withContext(Dispatchers.Main, ServerErrorToast())
            }
            504 -> {
                LogUtils.info("断网中，没有网络缓存")
            }
            400 -> {
                withContext(Dispatchers.Main, ParamErrorToast())
            }
            401 -> {
                // 401 and 402 both pass the full result to their navigation tasks.
                withContext(Dispatchers.Main, NavigateToLogin(context, httpResult))
            }
            402 -> {
                withContext(Dispatchers.Main, NavigateToLoginCounter(context, httpResult))
            }
            4000 -> {
                // Hawk returns 1 when nothing is stored, so the message shows unless another
                // status was saved; this keeps 4000 silent while offline.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus != null && networkStatus == 1) {
                    withContext(Dispatchers.Main, ShowMessageTask(httpResult))
                }
            }
            4001 -> {
                LogUtils.info("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.error("IO异常")
            }
            1010110 -> {
                // 该错误码不提示
            }
            1010109 -> {
                // 该错误码不提示
            }
            1010602 -> {
                // 该错误码不提示
            }
            else -> {
                // 其他错误，提示服务端返回的信息
                httpResult.msg?.let { errorMessage ->
                    withContext(Dispatchers.Main, ShowStringTask(errorMessage))
                }
            }
        }
        // Non-success codes still return the result unchanged.
        return httpResult
    }
}
