package activity

import android.content.Context
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

class SimulateFirmBargainFetchResultCoroutine(
    private val context: Context,
    private val activity: SimulateFirmBargainActivity,
    private val map: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<Any> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        // A thrown exception is mapped to an HttpResult via the error mapper, so every failure
        // still flows through the code-based handling below instead of propagating.
        val rootResult = try {
            val api = ApiServiceFactory.getCachedService(activity)
            api.createSimulate(map)
        } catch (e: Throwable) {
            val exception = HttpErrorMapper.fromThrowable<Any>(context,e)
            LogUtils.logError("ApiCaller", e.message)
            exception
        }
        // Only code 1 returns early; every other branch falls through to the final return, so
        // callers always get the result back and must check the code themselves.
        when (rootResult.code) {

            400 -> {//参数错误
                withContext(Dispatchers.Main, ParamErrorReporter())
            }

            401 -> {
                // UI side effects such as toasts and launching screens run on the main dispatcher,
                // while the request itself stays in the caller's context.
                withContext(Dispatchers.Main, LoginActivityLauncher(context,rootResult))
            }

            402 -> {
                withContext(Dispatchers.Main, LoginCounterLauncher(context,rootResult))
            }

            1 -> {
                return rootResult
            }

            6 -> {
                LogUtils.logWarn("---->数据拉取失败")
            }

            500 -> {
                withContext(Dispatchers.Main) { ToastUtils.showToast("server error") }
            }

            1010109 -> {
                // No toast for this code
            }

            1010110 -> {
            }

            1010602 -> {
            }

            4000 -> {
                // The toast for 4000 is shown only when the stored networkStatus is 1; if nothing
                // is stored, the default of 1 means the toast is shown.
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) { ToastUtils.showToast(rootResult.msg) }
                }
            }



            4001 -> {//连接超时或者网络连接不可达
                LogUtils.logInfo("网络连接超时或者网络连接不可达")
            }

            4002 -> {//IO异常
                LogUtils.logWarn("IO异常")
            }

            504->{
                LogUtils.logInfo("断网中，没有网络缓存")
            }

            else -> {
                // Unlisted codes show the server message only when it is non-null.
                rootResult.msg?.let { withContext(Dispatchers.Main) { ToastUtils.showToast(it) } }
            }

        }
        return rootResult
    }
}
