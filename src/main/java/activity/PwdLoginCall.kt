/*
 * Performs the password-check request as a suspending block and returns its HttpResult. Any thrown
 * error is turned into a result by HttpErrorMapper, so the caller always gets a value back. Codes
 * other than 1 are then logged, or handled by a toast or navigation block run on the main
 * dispatcher.
 */
package activity

import android.content.Context
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class PwdLoginCall(
    private val context: Context,
    private val activity: OldLoginPwdActivity,
    private val params: Map<String, Any?>,
) : suspend (CoroutineScope) -> HttpResult<Any> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        // Catching Throwable sends network and parsing failures through the same code checks as a
        // server reply.
        val result = try {
            ApiServiceFactory.getServiceWithCredentials(activity, true).checkPassword(params)
        } catch (e: Throwable) {
            HttpErrorMapper.fromThrowable<Any>(context, e).also { LogUtils.e("ApiCaller", e.message) }
        }
        if (result.code == 1) return result
        when {
            result.code == 6 -> LogUtils.w("---->数据拉取失败")
            result.code == 500 -> withContext(Dispatchers.Main, ServerErrorToast())
            result.code == 504 -> LogUtils.d("断网中，没有网络缓存")
            result.code == 400 -> withContext(Dispatchers.Main, ParamErrorToast())
            result.code == 401 -> withContext(Dispatchers.Main, LoginSuccessNavigator(context, result))
            result.code == 402 -> withContext(Dispatchers.Main, LoginCounterNavigator(context, result))
            result.code == 4000 -> {
                // A 4000 toast appears only while the stored networkStatus is 1, which is also the
                // value used when nothing is stored.
                val status: Int? = Hawk.get("networkStatus", 1)
                if (status == 1) {
                    withContext(Dispatchers.Main, ResultMessageToast(result))
                }
            }
            result.code == 4001 -> LogUtils.d("网络连接超时或者网络连接不可达")
            result.code == 4002 -> LogUtils.w("IO异常")
            // these codes show no message
            result.code == 1010110 || result.code == 1010109 || result.code == 1010602 -> Unit
            else -> result.msg?.let { msg -> withContext(Dispatchers.Main, MessageToastWithText(msg)) }
        }
        return result
    }
}
