package fragment

import android.content.Context
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * Runs the asset-account check and routes each non-success code to its handler. UI work is
 * switched to the main thread.
 */
class IpoSubscribeApiCallHandler(
    private val context: Context?,
    private val counterAllowed: Boolean,
    private val fragment: IpoSubscribeFragment
) : suspend (CoroutineScope) -> HttpResult<Any> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        val result = try {
            // Any exception becomes a mapped HttpResult, so every outcome goes through the code
            // dispatch below.
            ApiServiceFactory.getCachedService(fragment.mContext).checkAssetAccount()
        } catch (t: Throwable) {
            HttpErrorMapper.fromThrowable<Any>(context, t)
                .also { LogUtils.logError("ApiCaller", t.message) }
        }

        // Code 1 is success and returns with no side effects.
        if (result.code == 1) {
            return result
        }

        when (result.code) {
            6 -> LogUtils.logWarn("---->数据拉取失败")
            504 -> LogUtils.logInfo("断网中，没有网络缓存")
            500 -> withContext(Dispatchers.Main, ServerErrorToastTask())
            400 -> withContext(Dispatchers.Main, ParamErrorToastTask())
            401 -> withContext(Dispatchers.Main, LoginRedirectTask(context, result))
            // Redirect to the counter login only when counterAllowed is set; otherwise 402 is
            // silent.
            402 -> {
                if (counterAllowed) {
                    withContext(Dispatchers.Main, LoginCounterRedirectTask(context, result))
                }
            }
            4000 -> {
                // When no status is stored, it defaults to 1, so the toast shows.
                val networkStatus = Hawk.get<Int>("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ErrorMessageToastTask(result))
                }
            }
            4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logWarn("IO异常")
            // These codes are handled silently
            1010110,
            1010109,
            1010602 -> Unit
            else -> result.msg?.let {
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast(it)
                }
            }
        }

        return result
    }
}
