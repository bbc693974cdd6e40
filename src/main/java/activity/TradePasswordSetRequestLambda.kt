/*
 * Sends a trade password change request with the given parameter map through a credentialed API
 * service, then turns the reply code into logging or user feedback. A thrown error becomes an
 * HttpResult through HttpErrorMapper, so every path returns a result. Screen work such as opening
 * a login page or showing a toast is moved to the main dispatcher with withContext.
 */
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

class TradePasswordSetRequestLambda(private val context: Context, private val activity: TradePasswordSet2Activity, private val map: HashMap<String, Any>) : suspend (CoroutineScope) -> HttpResult<Any> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        // Both branches yield an HttpResult, so the code checks below handle network failures the
        // same way as server replies.
        val data = try {
            val service = ApiServiceFactory.getServiceWithCredentials(activity, true)
            service.changeTradePwd(map)
        } catch (e: Throwable) {
            val apiException = HttpErrorMapper.fromThrowable<Any>(context, e)
            LogUtils.error("ApiCaller", e.message)
            apiException
        }

        // Code 1 counts as success and returns before any feedback is shown.
        if (data.code == 1) return data

        when (data.code) {
            6 -> LogUtils.warn("---->数据拉取失败")
            401 -> withContext(Dispatchers.Main, OpenLoginAction(context, data))
            402 -> withContext(Dispatchers.Main, OpenLoginCounterAction(context, data))
            400 -> withContext(Dispatchers.Main, ShowParamErrorAction())
            500 -> withContext(Dispatchers.Main, ShowServerErrorAction())
            4000 -> {
                // The default of 1 applies when networkStatus was never stored, so the message is
                // shown unless some other value was saved.
                val netStatus: Int? = Hawk.get("networkStatus", 1)
                if (netStatus == 1) {
                    withContext(Dispatchers.Main, ShowResultMessageAction(data))
                }
            }
            4001 -> LogUtils.info("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.warn("IO异常")
            504 -> {
                // 断网中，没有网络缓存
                LogUtils.info("断网中，没有网络缓存")
                return data
            }

            else -> {
                // no message is shown for these codes
                if (data.code != 1010110 && data.code != 1010109 && data.code != 1010602) {
                    // A null msg shows nothing.
                    data.msg?.also {
                        withContext(Dispatchers.Main, ShowTextAction(it))
                    }
                }
            }
        }
        return data
    }
}
