/*
 * Builds a suspend block that sends the registration SMS request and returns its HttpResult, with
 * any thrown error turned into a result by HttpErrorMapper. A code other than 1 is then handled by
 * value: some codes are only logged, and others show a toast or open a login screen, each UI step
 * switching to the main thread.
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
 * 注册接口请求协程
 */

fun RegisRequestCoroutine(
    context: Context,
    activity: RegisActivity, params: HashMap<String, Any>
) : suspend CoroutineScope.() -> HttpResult<Any> = {
    var result = try {
        // The service is built from activity, while error mapping and the login screens use
        // context.
        val service =
            ApiServiceFactory.getServiceWithCredentials(activity, true)
        service.sendSms(params)

    } catch (e: Throwable) {
        // 当网络请求发生异常时，通过代理获取错误信息
        val errorInfo = HttpErrorMapper.fromThrowable<Any>(context, e)
        LogUtils.logError("ApiCaller", e.message)
        errorInfo
    }

    if (result!!.code != 1) {
        when (result.code) {
            6 -> { //---->数据拉取失败
                LogUtils.logWarn("---->数据拉取失败")
            }
            504 -> { //断网中，没有网络缓存
                LogUtils.logInfo("断网中，没有网络缓存")
            }
            500 -> {
                withContext(Dispatchers.Main, TimerServerErrorToast()) //进行500错误的相关提示
            }
            400 -> withContext(Dispatchers.Main, ParamErrorToast()) //进行参数异常错误的相关提示
            401 -> withContext(Dispatchers.Main, OpenLoginActivityCoroutine(context, result)) //跳回登录页面
            402 -> withContext(Dispatchers.Main, OpenLoginCounterActivityCoroutine(context, result))
            4000 -> {
                // An unset networkStatus defaults to 1, so the toast shows unless another value
                // was stored.
                var netWorkstatus: Int? = Hawk.get("networkStatus", 1)
                if (netWorkstatus == 1) {
                    withContext(Dispatchers.Main, TimerResultMessageToast(result))
                }
            }
            4001 -> { //网络连接超时或者网络连接不可达
                LogUtils.logInfo("网络连接超时或者网络连接不可达")
            }
            4002 -> { //IO异常
                LogUtils.logWarn("IO异常")
            }
            else -> { //除去以上错误的，服务端有传回具体的返回结果的。
                // These three codes stay silent; any other code shows msg when it is not null.
                if (result.code != 1010110 &&
                    result.code != 1010109
                    && result.code != 1010602) {
                    result.msg?.let { withContext(Dispatchers.Main, ShowMessageCoroutine(it)) }
                }
            }
        }
    }
    result
}
