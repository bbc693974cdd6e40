/*
 * Calls the account password-reset service with the given parameters and turns a thrown exception
 * into an error result, so the caller always gets an HttpResult back. Code 1 is returned without
 * further work. Other codes trigger a log line, a toast or a UI action switched onto the main
 * thread, chosen by the code.
 */
package activity

import android.content.Context

import bean.HttpResult
import bean.UserCounterBean

import com.orhanobut.hawk.Hawk

import http.HttpErrorMapper
import http.ApiServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

/**
 * Implements a suspend function type, so an instance can be passed directly wherever a suspend
 * block taking a CoroutineScope is expected.
 */
class RequestWorker(
    private val context: Context,
    private val activity: ForgetCounterPasswordActivity,
    private val params: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<UserCounterBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<UserCounterBean> {
        var result: HttpResult<UserCounterBean>
        try {
            result = ApiServiceFactory.getServiceWithCredentials(activity, true).resetAccountPassword(params)
        } catch (e: Throwable) {
            // Exceptions do not escape; the mapped result's code selects the branch below.
            result = HttpErrorMapper.fromThrowable(context, e);
            LogUtils.error("ApiCaller", e.message)
        }

        if (result.code == 1) {
            return result;
        }

        when (result.code) {
            6 -> LogUtils.warn("---->数据拉取失败")

            400 -> withContext(Dispatchers.Main, ShowParamError())

            401 -> withContext(Dispatchers.Main, OpenLoginAction(context, result))

            402 -> withContext(Dispatchers.Main, OpenLoginCounterAction(context, result))

            500 -> withContext(Dispatchers.Main, ShowServerError())

            4000 -> {
                // The message is shown only when the stored status is 1, which is also the default
                // when nothing is stored.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ShowMessage(result))
                }
            }

            4001 -> {
                //连接超时或不可达
                LogUtils.toast("网络连接超时或者网络连接不可达");
            }

            4002 -> LogUtils.warn("IO异常");

            504 -> {
                LogUtils.toast("断网中，没有网络缓存");
                return result;
            }

            else -> {
                // These three codes and a null message show no text, but the result is still
                // returned unchanged.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main, ShowText(msg))
                    }
                }
            }
        }

        return result
    }
}
