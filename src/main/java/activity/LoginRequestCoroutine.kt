/*
 * Sends the login request and turns any thrown exception into an HttpResult through
 * HttpErrorMapper, so the caller always gets a result instead of an exception. Code 1 returns at
 * once. Other codes log, toast or open a login screen, and the same result is still returned. UI
 * work runs inside withContext(Dispatchers.Main).
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.LoginBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

class LoginRequestCoroutine(private val context: Context?,
                            private val activity: LoginActivity,
                            private val map: HashMap<String, Any>) : suspend (CoroutineScope) -> HttpResult<LoginBean> {
    override suspend fun invoke(scope: CoroutineScope) : HttpResult<LoginBean> {
        // A failed call is logged and replaced by the mapped error result, so the when below also
        // handles network failures.
        val b: HttpResult<LoginBean> = try {
            ApiServiceFactory.getServiceWithCredentials(activity, true).loginUser(map)
        } catch (e: Throwable) {
            val error = HttpErrorMapper.fromThrowable<LoginBean>(context, e)
            LogUtils.logWithTag("ApiCaller", e.message)
            error
        }
        // For example, code 500 shows a "server error" toast and then falls through to return that
        // same result.
        when (b.code) {
            1 -> return b
            6 -> LogUtils.error("---->数据拉取失败")
            500 -> withContext(Dispatchers.Main) {
                ToastUtils.showToast("server error")
            }
            504 -> LogUtils.debug("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) {
                ToastUtils.showToast("param error")
            }
            // Codes 401 and 402 open LoginActivity or LoginCounterActivity with the code in the
            // "code" extra. With a null context nothing is opened.
            401 -> withContext(Dispatchers.Main) {
                if (context != null) {
                    val belongingCountryIntent = Intent(context, LoginActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code",b.code)
                    belongingCountryIntent.putExtras(bundle)
                    context.startActivity(belongingCountryIntent)
                }
            }
            402 -> withContext(Dispatchers.Main) {
                if (context != null) {
                    val belongingCountryIntent = Intent(context, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code",b.code)
                    belongingCountryIntent.putExtras(bundle)
                    context.startActivity(belongingCountryIntent)
                }
            }
            4000 -> {
                // A missing networkStatus reads as the default 1, so the message is toasted unless
                // another status was stored.
                val state: Int? = Hawk.get("networkStatus", 1)
                if (state != null && state == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(b.msg)
                    }
                }
            }
            4001 -> LogUtils.debug("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.error("IO异常")
            else -> {
                //除了特殊处理的错误码，其他错误需要直接toast出来
                if (b.code != 1010110 && b.code != 1010109 && b.code != 1010602) {
                    b.msg?.let { msg ->
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(msg)
                        }
                    }
                }
            }
        }
        return b
    }
}
