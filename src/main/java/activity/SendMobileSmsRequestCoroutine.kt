package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

class SendMobileSmsRequestCoroutine(
    private val activity: Context?,
    private val loginActivity: LoginActivity,
    private val map: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<Any> {

    /**
     * Never throws: a failed call becomes the result built by HttpErrorHandler, so callers always
     * get an HttpResult to inspect.
     */
    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        val result: HttpResult<Any> = try {
            ApiServiceFactory.getServiceWithCredentials(loginActivity, true).sendSms(map)
        } catch (e: Throwable) {
            val errorResult = HttpErrorMapper.fromThrowable<Any>(activity, e)
            LogUtils.logWithTag("ApiCaller", e.message)
            errorResult
        }
        // code 1 is a successful response
        if (result.code == 1) {
            return result
        }
        when (result.code) {
            // Toasts and activity starts must run on the main thread, hence each switch to
            // Dispatchers.Main.
            400 -> withContext(Dispatchers.Main) {
                ToastUtils.showToast("param error")
            }

            500 -> withContext(Dispatchers.Main) {
                ToastUtils.showToast("server error")
            }

            6 -> LogUtils.logError("---->数据拉取失败")
            401 -> withContext(Dispatchers.Main) {
                // Without a Context no screen is opened for 401 or 402; the result is still
                // returned.
                if (activity != null) {
                    val intent = Intent(activity, LoginActivity::class.java)
                    val bundle = Bundle()
                    // The code is passed on so the opened screen can tell why it was shown.
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                }
            }

            402 -> withContext(Dispatchers.Main) {
                if (activity != null) {
                    val intent = Intent(activity, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                }
            }
            504 -> LogUtils.logInfo("断网中，没有网络缓存")
            4000 -> {
                // Defaults to 1 when nothing is stored, so the message is shown unless
                // networkStatus was saved as another value.
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(result.msg)
                    }
                }
            }
            4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")
            else -> {
                // These three codes get no toast; every other unlisted code shows its message when
                // msg is not null.
                if (!(result.code == 1010110 || result.code == 1010109 || result.code == 1010602)) {
                    result.msg?.let { m -> withContext(Dispatchers.Main) { ToastUtils.showToast(m) } }
                }
            }
        }
        return result
    }
}
