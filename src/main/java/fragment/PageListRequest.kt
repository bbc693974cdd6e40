/*
 * Runs the tick-list request as a suspend function and returns an HttpResult for every outcome. A
 * thrown error becomes a result through HttpErrorMapper. Any code other than 1 is then handled
 * before the result is returned: it is logged, shown as a toast, sent to a login screen, or
 * ignored. Calls that touch the UI move to the main dispatcher.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.MXBean
import bean.PageListBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.AppLogger
import utils.ToastUtils

/**
 * Implementing the suspend function type lets an instance go wherever a suspend (CoroutineScope)
 * -> HttpResult block is expected. The service is built from fragment.mContext, while error
 * mapping and navigation use the nullable context.
 */
class PageListRequest(
    private val context: Context?,
    private val fragment: TradeDetailFragment,
    private val params: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<MXBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<MXBean>> {
        var result: HttpResult<PageListBean<MXBean>>
        try {
            // The environment argument is fixed at 0, and params are passed to getTickList
            // unchanged.
            result = ApiServiceFactory.getServiceByEnvironment(
                fragment.mContext,
                0
            ).getTickList(params)

        } catch (e: Throwable) {
            // Any Throwable is turned into a result here, so the code handling below always has a
            // value to inspect.
            result = HttpErrorMapper.fromThrowable(context, e)
            AppLogger.e("ApiCaller", e.message)
        }
        // Code 1 counts as success and skips all handling.
        if (result.code != 1) {
            when (result.code) {
                6 -> {
                    AppLogger.w("---->数据拉取失败")
                }
                //服务器异常
                500 -> {
                    // Toasts and activity starts are UI work, so they switch to Dispatchers.Main;
                    // invoke itself may run on a background thread.
                    withContext(Dispatchers.Main) {
                        ToastUtils.show("server error")
                    }
                }
                //断网中
                504 -> {
                    AppLogger.d("断网中，没有网络缓存")
                }
                //参数异常
                400 -> {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show("param error")
                    }
                }
                // Codes 401 and 402 open different login screens. Each passes the code as the
                // "code" extra. Nothing happens when context is null.
                401 -> {
                    withContext(Dispatchers.Main) {
                        context?.let {
                            val intent = Intent(it, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            it.startActivity(intent)
                        }
                    }
                }
                402 -> {
                    withContext(Dispatchers.Main) {
                        context?.let {

                            val intent = Intent(it, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            it.startActivity(intent)
                        }
                    }
                }

                4000 -> {
                    // When no "networkStatus" is stored, Hawk returns 1, so the server message
                    // shows by default. A stored 0 suppresses it.
                    val networkStatus: Int? = Hawk.get("networkStatus", 1)
                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.show(result.msg)
                        }
                    }
                }
                //网络连接超时异常或网络不可达
                4001 -> {
                    AppLogger.d("网络连接超时或者网络连接不可达")
                }
                //IO异常
                4002 -> {
                    AppLogger.w("IO异常")
                }
                // these codes are not shown as a toast
                1010109 -> {
                }
                1010110 -> {
                }
                1010602 -> {
                }
                else -> {
                    // A null msg shows no toast at all.
                    result.msg?.let {
                        withContext(Dispatchers.Main) {
                            ToastUtils.show(it)
                        }
                    }
                }
            }
        }
        // The result is returned whatever its code, so the caller must check code itself.
        return result
    }
}
