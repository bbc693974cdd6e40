/*
 * Requests an SMS code for the given event, then hands the outcome to the main thread. When no
 * user is logged in, the activity's phone and country code are added and sendSmsCode makes the
 * call and reacts to the result code. Otherwise SendUserSmsApiCallLambda handles the request.
 * Either result is passed to TimerResultLambda on Dispatchers.Main.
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

/**
 * Because it is a suspend (CoroutineScope) -> Unit, an instance can be invoked as a coroutine
 * block with the scope as its argument.
 */
internal class SmsCodeRequestTask(
    private val event: String,
    private val activity: SMSCodeActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val map = HashMap<String, Any>()
        map["event"] = event
        // Both branches share the map holding the event, but only the logged-out branch adds
        // mobile and countryCode.
        val errorResult = if (!app.UserStore.isLoggedIn()) {
            map["mobile"] = activity.phone
            map["countryCode"] = activity.countryCode
            withContext(Dispatchers.IO) {
                sendSmsCode(activity, activity, map)
            }
        } else {
            withContext(Dispatchers.IO) {
                // 处理登录后的请求
                SendUserSmsApiCallLambda(activity, activity, map)(this)
            }
        }
        // This runs only after the IO work has returned, so TimerResultLambda always receives a
        // finished result.
        withContext(Dispatchers.Main, TimerResultLambda(errorResult, activity))
    }


    private suspend fun sendSmsCode(
        context: Context,
        activity: SMSCodeActivity,
        map: HashMap<String, Any>
    ): HttpResult<Any> {
        // Thrown errors become an HttpResult through HttpErrorMapper, so the when below handles
        // server codes and exceptions in one place.
        val errorResult = try {
            ApiServiceFactory.getServiceWithCredentials(activity, true).sendSms(map)
        } catch (e: Throwable) {
            val result = HttpErrorMapper.fromThrowable<Any>(context, e)
            LogUtils.logErrorWithTag(
                "ApiCaller", e.message
            )
            result
        }
        // Code 1 takes no action; the other cases either only log or switch to Main to run a
        // handler.
        when (errorResult.code) {
            1 -> {}
            6 -> {
                LogUtils.logError("---->数据拉取失败")
            }
            400 -> {
                withContext(Dispatchers.Main, BadRequestHandler())
            }
            401 -> {
                withContext(Dispatchers.Main, UnauthorizedHandler(context, errorResult))
            }
            402 -> {
                withContext(Dispatchers.Main, PaymentRequiredHandler(context, errorResult))
            }
            500 -> {
                withContext(Dispatchers.Main, ServerErrorHandler())
            }
            504 -> {
                LogUtils.logWarning("断网中，没有网络缓存")
            }
            4000 -> {
                // 仅当保存的网络状态为 1 时才提示
                if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main, NetworkRetryHandler(errorResult))
                }
            }
            4001 -> {
                LogUtils.logWarning("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.logError("IO异常")
            }
            else -> {
                // 避免弹出提示
                if (errorResult.code != 1010110 && errorResult.code != 1010109 && errorResult.code != 1010602) {
                    errorResult.msg?.let {
                        withContext(
                            Dispatchers.Main,
                            ErrorMessageHandler(
                                it
                            )
                        )
                    }
                }
            }
        }

        // The result is returned for every code, including ones already handled above.
        return errorResult
    }


}
