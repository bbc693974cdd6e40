/*
 * Requests simulated position info through a cached API service and, when the returned code is not
 * 1, logs, toasts on the main thread or starts a login screen depending on the code. A thrown
 * error is mapped by HttpErrorMapper into an error result, so every path ends with a result
 * returned unchanged to the caller. The class implements a suspend function type so it can be
 * handed over as a coroutine block; the scope argument goes unused.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.PositionDetailBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

class FetchPositionDetail(
    private val context: Context,
    private val activity: SimulateFirmBargainActivity,
    private val params: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<PositionDetailBean> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<PositionDetailBean> {
        // Mapping the throwable lets its code flow into the branch below instead of propagating
        // out of invoke.
        val result: HttpResult<PositionDetailBean> = try {
            ApiServiceFactory.getCachedService(activity).getSimulatePositionInfo(params)
        } catch (t: Throwable) {
            HttpErrorMapper.fromThrowable<PositionDetailBean>(context, t).also {
                LogUtils.errorWithTag("ApiCaller", t.message)
            }
        }

        if (result.code != 1) {
            when (result.code) {
                504 -> LogUtils.warn("断网中，没有网络缓存")

                6 -> LogUtils.error("---->数据拉取失败")

                4001 -> LogUtils.warn("网络连接超时或者网络连接不可达")

                4002 -> LogUtils.error("IO异常")

                4000 -> {
                    // Hawk yields 1 when nothing is stored, so the toast shows by default; any
                    // other stored value suppresses it.
                    val networkStatus: Int? = Hawk.get("networkStatus", 1) //网络状态

                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(result.msg)
                        }
                    }
                }

                1010602, 1010109, 1010110 -> {
                    // these codes show no message
                }

                400 -> withContext(Dispatchers.Main) {
                    ToastUtils.showToast("param error")
                }

                // LoginRedirect receives context and result and runs as the main-thread block.
                401 -> withContext(Dispatchers.Main, LoginRedirect(context, result))

                402 -> withContext(Dispatchers.Main) {
                    val intent = Intent(context, LoginCounterActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putInt("code", result.code)
                        })
                    }
                    context.startActivity(intent)
                }

                500 -> withContext(Dispatchers.Main) {
                    ToastUtils.showToast("server error")
                }

                else -> {
                    // A null msg shows nothing; for example code 7 with a non-null msg toasts that
                    // msg.
                    result.msg?.let { msg ->
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(msg)
                        }
                    }
                }
            }
        }
        return result
    }
}
