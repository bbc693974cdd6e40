/*
 * Fetches the common init data with the given params and turns the outcome into UI reactions. A
 * service is obtained for the activity and getCommonInit is called; any throwable is mapped by
 * HttpErrorMapper into a result instead, so a code always exists. Code 1 is returned untouched,
 * while other codes log, toast or open a login screen before the same result is returned to the
 * caller.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.UpDataVBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * Implementing the suspend (CoroutineScope) function type lets an instance be passed wherever a
 * coroutine block of that shape is expected.
 */
class HttpRequestHandler(
    private val context: Context?,
    private val activity: MainActivity,
    private val params: HashMap<String, Any>,
) : suspend (CoroutineScope) -> HttpResult<UpDataVBean> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<UpDataVBean> {
        var result: HttpResult<UpDataVBean>
        try {
            val service = ApiServiceFactory.getCachedService(activity)
            result = service.getCommonInit(params)
        } catch (appException: Throwable) {
            result = HttpErrorMapper.fromThrowable(context, appException)
            LogUtils.errorWithTag("ApiCaller", appException.message)
        }
        when (result.code) {
            // Code 1 leaves at once with no side effects; every other code falls through to the
            // final return after its reaction.
            1 -> return result
            6 -> LogUtils.error("---->数据拉取失败")
            // Toasts and activity starts are moved to the main dispatcher because invoke may run
            // on a background one.
            500 -> withContext(Dispatchers.Main) {
                ToastUtils.showToast("server error")
            }
            504 -> LogUtils.info("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) {
                ToastUtils.showToast("param error")
            }
            401 -> withContext(Dispatchers.Main) {
                // With a null context no screen opens, but the result is still returned.
                if (context != null) {
                    val intent = Intent(context, LoginActivity::class.java)
                    val bd = Bundle()
                    // The code travels as the "code" extra so the opened screen can read which
                    // code sent it there; 402 below does the same for LoginCounterActivity.
                    bd.putInt("code", result.code)
                    intent.putExtras(bd)
                    context.startActivity(intent)
                }
            }
            402 -> withContext(Dispatchers.Main) {
                if (context != null) {
                    val intent = Intent(context, LoginCounterActivity::class.java)
                    val bd = Bundle()
                    bd.putInt("code", result.code)
                    intent.putExtras(bd)
                    context.startActivity(intent)
                }
            }
            4000 -> {
                // Hawk returns 1 when nothing is stored under networkStatus, so the message shows
                // unless a different value was saved.
                val netStatus = Hawk.get("networkStatus", 1)
                if (netStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(result.msg)
                    }
                }
            }
            4001 -> LogUtils.info("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.error("IO异常")
            else -> if (result.code != 1010110 
                && result.code != 1010109 
                && result.code != 1010602
            ) {
                val msg = result.msg
                if (msg != null) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(msg)
                    }
                }
            }
        }
        return result
    }
}
