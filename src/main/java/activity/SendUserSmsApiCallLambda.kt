package activity

import android.content.Context
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiService
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/**
 * Suspend function object that sends the SMS request and returns its result; codes other than 1
 * trigger side effects before returning.
 */
class SendUserSmsApiCallLambda(private val context: Context, activity: SMSCodeActivity, params: HashMap<String, Any>?) :
    suspend (CoroutineScope) -> HttpResult<Any?> {
    private val activity: SMSCodeActivity
    private val params: HashMap<String, Any>?

    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any?> {
        val result: HttpResult<Any?> = try {
            val service: ApiService = ApiServiceFactory.getServiceWithCredentials(activity, true)
            service.sendUserSms(params ?: HashMap())
        } catch (throwable: Throwable) {
            // Any thrown error becomes an HttpResult via ApiException.map, so the code checks
            // below still run and nothing is rethrown.
            val mapped: HttpResult<Any?> = HttpErrorMapper.fromThrowable(context, throwable)
            LogUtils.log("ApiCaller", throwable.message)
            mapped
        }
        // Code 1 is success and skips all handling.
        if (result.code == 1) {
            return result
        }
        when (result.code) {
            6 -> LogUtils.error("---->数据拉取失败")
            // UI reactions are switched to the main dispatcher; the caller still gets the result
            // afterwards.
            500 -> withContext(Dispatchers.Main, ServerErrorLambda())
            504 -> LogUtils.warn("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main, ParamErrorLambda())
            401 -> withContext(Dispatchers.Main, NavigateLoginLambda(context, result))
            402 -> withContext(Dispatchers.Main, NavigateLoginCounterLambda(context, result))
            4000 -> {
                // Hawk "networkStatus" defaults to 1 when unset, so the message shows unless
                // another value was stored.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ShowMessageLambda(result))
                }
            }
            4001 -> LogUtils.warn("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.error("IO异常")
            // these three codes show no message
            else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                val msg = result.msg
                if (msg != null) {
                    withContext(Dispatchers.Main, ShowTextLambda(msg))
                }
            }
        }
        return result
    }

    init {
        this.activity = activity
        this.params = params
    }
}
