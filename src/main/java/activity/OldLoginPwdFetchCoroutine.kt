/*
 * Sends the map through sendUserSms on the service from getServiceWithCredentials and returns the
 * HttpResult, first reacting to any code other than 1. A thrown failure becomes a result through
 * HttpErrorMapper and is logged, so every path ends in a returned result. Some codes switch to the
 * main dispatcher for a UI step, others only log, and a few do nothing.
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

    /**
     * 原密码输入界面数据加载
     */
    class OldLoginPwdFetchCoroutine(private val context: Context, private val activity: OldLoginPwdActivity, private val map: Map<String, Any?>) : suspend (CoroutineScope) -> HttpResult<Any> {
        override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
            val requester: HttpResult<Any> = try {
                ApiServiceFactory.getServiceWithCredentials(activity, true).sendUserSms(map)
            } catch (e: Throwable) {
                // Turn the failure into an error result and log it
                val failed: HttpResult<Any> = HttpErrorMapper.fromThrowable(context, e)
                LogUtils.errorWithTag("ApiCaller", e.message)
                failed
            }
            // Code 1 returns at once, so none of the handling below runs for it.
            if (requester.code == 1) {
                return requester
            }
            when(requester.code){
                6->{
                    LogUtils.error( "---->数据拉取失败");
                }
                500->{
                    // Each UI step is a suspend block run through withContext on Main, so this
                    // coroutine waits for it to finish before returning.
                    withContext(Dispatchers.Main, ShowServerError())
                }
                504->{
                    LogUtils.warn("断网中，没有网络缓存")
                }
                400->{
                    withContext(Dispatchers.Main, ShowParamError())
                }
                401->{
                    // Both 401 and 402 pass the context and the whole result to their navigation
                    // blocks.
                    withContext(Dispatchers.Main, NavigateToLogin(context, requester))
                }
                402 ->{
                    withContext(Dispatchers.Main, NavigateToLoginCounter(context, requester))
                }
                4000 -> {
                    // The stored networkStatus defaults to 1 when absent, so the message shows
                    // unless some other value was saved.
                    val showNetErr = Hawk.get("networkStatus", 1)
                    if (showNetErr == 1) {
                        withContext(Dispatchers.Main, ShowResultMessage(requester))
                    }
                }
                4001 -> {
                    LogUtils.warn("网络连接超时或者网络连接不可达")
                }
                4002 -> {
                    LogUtils.error("IO异常")
                }
                1010110, 1010109, 1010602 ->{
                    // no message is shown for these codes
                }
                else -> {
                    // Any unlisted code shows its msg only when msg is non-null; a null msg shows
                    // nothing.
                    requester.msg?.let { msg->
                        withContext(Dispatchers.Main, ShowMessageWithText(msg))
                    }
                }
            }
            // Every code other than 1, handled or not, still returns the same result to the
            // caller.
            return requester
        }
    }
