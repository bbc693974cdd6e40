/*
 * Calls getDepthQuoteL2 with params on the environment-0 service, mapping a thrown exception to an
 * HttpResult via HttpErrorMapper. Code 1 returns at once; other codes choose a log, an error
 * toast, or a jump to LoginActivity or LoginCounterActivity carrying the code. Toasts and
 * navigation run on Dispatchers.Main, and the same result is returned in every case.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.WDListBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * 拉取 WD 列表，并按返回码统一处理提示与登录跳转。
 */
class FetchWdListSuspend(
    private val context: Context,
    private val activity: FirmBargainActivity,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<WDListBean?> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<WDListBean?> {
        // runCatching wraps the network call so a failure yields a mapped result instead of
        // propagating; the throwable's message is logged as well.
        val result = runCatching {
            ApiServiceFactory.getServiceByEnvironment(activity, 0)
                .getDepthQuoteL2(params)
        }.getOrElse { throwable ->
            HttpErrorMapper.fromThrowable<WDListBean>(context, throwable).also {
                LogUtils.logError("ApiCaller", throwable.message)
            }
        }
        // Code 1 skips all handling below.
        if (result.code == 1) {
            return result
        }
        when (result.code) {
            6 -> {
                LogUtils.logWarn("---->数据拉取失败")
            }
            400 -> withContext(Dispatchers.Main) { ToastUtils.showError("param error") }
            // 401 and 402 differ only in target screen; both pass the code in the "code" bundle
            // extra.
            401 -> {
                withContext(Dispatchers.Main) {
                    val intent = Intent(context, LoginActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
            402 -> {
                withContext(Dispatchers.Main) {
                    val intent = Intent(context, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
            4000 -> {
                // The 4000 toast shows only when the stored networkStatus is 1, or absent, since
                // the Hawk default given here is 1.
                if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main) { ToastUtils.showError(result.msg) }
                }
            }
            4001 -> LogUtils.logDebug("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logWarn("IO异常")
            500 -> {
                withContext(Dispatchers.Main) { ToastUtils.showError("server error") }
            }
            504 -> {
                LogUtils.logDebug("断网中，没有网络缓存")
            }
            else -> {
                // Any other code shows its msg on Main, except the three listed codes and a null
                // msg, which show nothing.
                if(result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    result.msg?.let { msg ->
                        withContext(Dispatchers.Main) { ToastUtils.showError(msg) }
                    }
                }
            }
        }
        return result
    }
}
