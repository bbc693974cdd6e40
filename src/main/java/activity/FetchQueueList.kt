/*
 * Requests the broker queue through the environment-selected API service and turns any thrown
 * error into an HttpResult, so both outcomes reach one code dispatch. Each code leads to a log
 * line, a main-thread toast, a login screen launch or nothing. The result is then returned
 * unchanged.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.QueueListBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

internal suspend fun MaiPanActivity.fetchQueueList(context: Context, params: Map<String, Any>): HttpResult<QueueListBean> {
    val json: HttpResult<QueueListBean> = try {



        val apiService = ApiServiceFactory.getServiceByEnvironment(this, 0)

        apiService.getBrokerQueue(params)



    } catch (t: Throwable) {
        // Failures are not rethrown: the mapped result carries an error code and flows through the
        // same dispatch as a server reply.
        val mapError: HttpResult<QueueListBean> = HttpErrorMapper.fromThrowable(context, t)
        LogUtils.logWithTag("ApiCaller", t.message)
        mapError
    }
    when (json.code) {
        1 -> {

        }
        4000 -> {
            // Hawk's default of 1 applies when nothing is stored, so the toast shows unless
            // another status was saved.
            val networkStatus: Int? = Hawk.get("networkStatus", 1)
            if (networkStatus == 1) {
                withContext(Dispatchers.Main) {
                    showHttpMessageToast(json)
                }

            }


        }
        4001 -> {
            LogUtils.logWarning("网络连接超时或者网络连接不可达")
        }
        4002 -> {
            LogUtils.logError("IO异常")

        }
        400 -> {
            // The notifier object is passed as the withContext block, so it runs on the main
            // dispatcher.
            withContext(Dispatchers.Main, ParamErrorNotifier())


        }

        401 -> {
            withContext(Dispatchers.Main, LoginActivityLauncher(context, json))


        }
        402 -> {
            withContext(Dispatchers.Main, LoginCounterActivityLauncher(context, json))

        }

        500 -> {
            withContext(Dispatchers.Main) {
                showServerErrorToast()

            }


        }

        504 -> {
            LogUtils.logWarning("断网中，没有网络缓存")


        }
        6 -> {
            LogUtils.logError("---->数据拉取失败")
        }
        else -> {
            // No message is shown for these codes
            when (json.code) {
                // These three codes match no branch action, so their message is swallowed
                // silently.
                1010110, 1010109, 1010602 -> {

                }
                else -> {
                    val msg = json.msg
                    // A null message skips the toast entirely rather than showing an empty one.
                    if (msg != null) {
                        withContext(Dispatchers.Main) {
                            showMessageToast(msg)
                        }

                    }
                }
            }
        }
    }
    // Returned for every code, so callers must check code themselves before using the data.
    return json

}
