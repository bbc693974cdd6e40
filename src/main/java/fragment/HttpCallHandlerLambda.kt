/*
 * Performs one deleteOptional call with the given params and turns any thrown error into an
 * HttpResult through HttpErrorMapper. It then reacts to the result code and returns the result
 * unchanged. Success (code 1) and several other codes only log or do nothing. The remaining codes
 * hand a UI action to Dispatchers.Main through withContext, so invoke suspends until that action
 * has finished.
 */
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

class HttpCallHandlerLambda(
    private val context: Context,
    private val fragment: DetailFragment,
    private val params: HashMap<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<Any> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        // Both branches yield an HttpResult, so the code below handles a failure the same way
        // whether it came back as a code or was thrown as an exception.
        val result = try {
            ApiServiceFactory.getCachedService(fragment.mContext).deleteOptional(params)
        } catch (throwable: Throwable) {
            HttpErrorMapper.fromThrowable<Any>(context, throwable).also {
                LogUtils.e("ApiCaller", throwable.message)
            }
        }
        when {
            result.code == 1 -> {
            }
            else -> when (result.code) {
                6 -> {
                    LogUtils.w("---->数据拉取失败")
                }
                504 -> {
                    LogUtils.i("断网中，没有网络缓存")
                }
                400 -> {
                    withContext(Dispatchers.Main, ShowParamErrorAction())
                }
                401 -> {
                    withContext(Dispatchers.Main, LaunchLoginAction(context, result))
                }
                402 -> {
                    withContext(Dispatchers.Main, LaunchLoginCounterAction(context, result))
                }
                4000 -> {
                    // A missing key falls back to 1, so the message is shown unless networkStatus
                    // was stored as some other value.
                    val networkStatus: Int? = Hawk.get("networkStatus", 1)
                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main, ShowResultMessageAction(result))
                    }
                }
                4001 -> {
                    LogUtils.i("网络连接超时或者网络连接不可达")
                }
                4002 -> {
                    LogUtils.w("IO异常")
                }
                500 -> {
                    withContext(Dispatchers.Main, ShowServerErrorAction())
                }
                // these codes show no message
                1010110,
                1010109,
                1010602,
                -> {
                }
                else -> {
                    // Any code not listed above shows the server's msg, and a null msg shows
                    // nothing.
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main, ShowTextAction(msg))
                    }
                }
            }
        }
        // The result is returned even on failure, so callers must check its code themselves.
        return result
    }
}
