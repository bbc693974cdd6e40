/*
 * A suspend callable that submits the map through setTradePwd on a credentialed service and
 * returns an HttpResult. Any thrown error is converted into an HttpResult by HttpErrorMapper. The
 * code then reacts to the result code: it logs some codes and runs small lambda objects on the
 * main thread for others. The result is returned in every branch, so the caller still sees the
 * outcome after this handling.
 */
package activity

import android.content.Context

import bean.HttpResult

import com.orhanobut.hawk.Hawk

import http.ApiServiceFactory
import http.HttpErrorMapper

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

/**
 * 安全设置提交请求
 */
class TradePasswordSetRequest(
    private val context: Context,
    private val activity: TradePasswordSet2Activity,
    private val map: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<Any> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        // Errors are not rethrown; mapping them to a result lets the code switch below handle
        // network failures and server replies the same way.
        val result = try {
            ApiServiceFactory
                .getServiceWithCredentials(activity, true)
                .setTradePwd(map)
        } catch (e: Throwable) {
            val err = HttpErrorMapper.fromThrowable<Any>(context, e)
            LogUtils.logWithTag("ApiCaller", e.message)
            // 处理错误码（兜底）
            err
        }
        // Code 1 returns at once with no logging or UI feedback.
        if (result.code == 1) {
            return result
        }
        when (result.code) {
            6 -> LogUtils.logError("---->数据拉取失败")
            // UI reactions switch to Dispatchers.Main because invoke may be running on a
            // background dispatcher.
            500 -> withContext(Dispatchers.Main, ShowServerErrorLambda())
            504 -> LogUtils.log("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main, ShowParamErrorLambda())
            401 -> {
                withContext(Dispatchers.Main, OpenLoginActivityLambda(context, result))
                return result
            }
            402 -> {
                withContext(Dispatchers.Main, OpenLoginCounterActivityLambda(context, result))
                return result
            }
            4000 -> {
                // The message is shown only when the stored networkStatus is 1; if nothing was
                // ever stored, the default of 1 also shows it.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ShowResultMessageLambda(result))
                }
            }
            4001 -> LogUtils.log("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")
            else -> {
                // These three codes stay silent; any other unlisted code shows its msg if it is
                // non-null. For example, code 1010109 shows nothing, while code 999 with msg "x"
                // shows "x".
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main, ShowTextLambda(msg))
                    }
                }
            }
        }
        return result
    }
}
