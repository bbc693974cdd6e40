package fragment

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

/**
 * 请求签到接口，按返回码在主线程提示或跳转
 */
class MineSignInFetchResultCoroutine(private val context: Context, private val fragment: MineFragment) : suspend (CoroutineScope) -> HttpResult<Any> {

    /**
     * Failures become HttpResult through the error mapper, so the branches below handle both
     * server codes and mapped exceptions.
     */
    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        val result = try { ApiServiceFactory.getCachedService(fragment.requireContext()).signIn() } catch(err: Throwable) { HttpErrorMapper.fromThrowable<Any>(context, err).also { LogUtils.logException("ApiCaller",err.message)  } }
        // Code 1 returns straight away, with no toast or log on the success path.
        if (result.code == 1 ) {return result}
        // Toasts and activity launches are switched to Dispatchers.Main; pure logging cases stay
        // on the calling dispatcher.
        when(result.code) {
            6    -> LogUtils.logError("---->数据拉取失败")
            500  -> withContext(Dispatchers.Main, ServerErrorToastTask())
            400  -> withContext(Dispatchers.Main, ParamErrorToastTask())
            401  -> withContext(Dispatchers.Main, LoginActivityLauncher(context, result))
            402  -> withContext(Dispatchers.Main, LoginCounterActivityLauncher(context, result))
            4000 -> {
                // The message is only shown when the stored "networkStatus" is 1; a missing key
                // defaults to 1, so it shows.
                val networkStatus = Hawk.get<Int>("networkStatus", 1)
                if(networkStatus == 1) {
                    withContext(Dispatchers.Main) { ToastUtils.showToast(result.msg) }
                }
            }
            4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")
            504  -> LogUtils.logWarning("断网中，没有网络缓存")
            else -> {
                // These three codes get no toast; any other code with a non-null msg is shown.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    result.msg?.let { withContext(Dispatchers.Main) { ToastUtils.showToast(it) } }
                }
            }
        }
        return result
    }
}
