/*
 * Requests one page of news with the given query map and returns the result, turning any thrown
 * error into an error result through HttpErrorMapper. Code 1 is returned unchanged. Other codes
 * get a log line, a toast on the main thread or a login screen. The result is still returned, so
 * the caller decides what to show.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult
import bean.NewsBean
import bean.PageListBean

import com.orhanobut.hawk.Hawk

import http.HttpErrorMapper
import http.ApiServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.ToastUtils

class FetchNewsPage(
    private val context: Context?,
    private val activity: CalendarActivity,
    private val map: Map<String, Any?>,
) : suspend (CoroutineScope) -> HttpResult<PageListBean<NewsBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<NewsBean>> {
        val response: HttpResult<PageListBean<NewsBean>> = try {
            ApiServiceFactory.getServiceByEnvironment(activity, 1).getNewsListV2(map)
        } catch (throwable: Throwable) {
            HttpErrorMapper.fromThrowable<PageListBean<NewsBean>>(context, throwable)
                .also { LogUtils.logError("ApiCaller", throwable.message) }
        }
        if (response.code == 1) return response

        when (response.code) {
            6 -> LogUtils.logWarn("---->数据拉取失败")
            // Toasts and activity starts switch to the main dispatcher because this block may run
            // on any dispatcher.
            500 -> withContext(Dispatchers.Main) { ToastUtils.show("server error") }
            504 -> LogUtils.logInfo("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) { ToastUtils.show("param error") }
            // Codes 401 and 402 open different login screens and pass the code in the extras. With
            // a null context nothing happens.
            401 -> withContext(Dispatchers.Main) {
                context?.let {
                    it.startActivity(Intent(it, LoginActivity::class.java).apply {
                        putExtras(Bundle().apply { putInt("code", response.code) })
                    })
                }
            }
            402 -> withContext(Dispatchers.Main) {
                if (context != null) {
                    context.startActivity(Intent(context, LoginCounterActivity::class.java).apply {
                        putExtras(Bundle().apply { putInt("code", response.code) })
                    })
                }
            }
            4000 -> {
                // The toast shows only when the stored network status is 1, which is also the
                // default when nothing is stored.
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) withContext(Dispatchers.Main) { ToastUtils.show(response.msg) }
            }
            4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logWarn("IO异常")
            else -> {
                // These three codes skip the toast and return the result at once.
                if (response.code == 1010110 ||
                    response.code == 1010109 ||
                    response.code == 1010602
                ) return response

                response.msg?.let { withContext(Dispatchers.Main) { ToastUtils.show(it) } }
            }
        }

        return response
    }
}
