/*
 * Fetches gain distribution data from the service returned for environment index 0 and turns any
 * thrown exception into an error HttpResult through HttpErrorMapper. It then reacts to each
 * non-success code by logging, showing a toast on the main thread, or opening a login screen, and
 * returns the result in every case. Code 1 counts as success and gets no extra handling. The class
 * is a suspending function type, so callers invoke it like a lambda, and the CoroutineScope it
 * receives is never used.
 */
package fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import activity.LoginActivity
import activity.LoginCounterActivity

import bean.GainDistributeBean
import bean.HttpResult

import com.orhanobut.hawk.Hawk

import http.HttpErrorMapper
import http.ApiServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.AppLogger
import utils.ToastUtils

class FetchGainDistribution(
    private val context: Context?,
    private val fragment: MarketOverviewFragment2,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<GainDistributeBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<GainDistributeBean> {
        // Any exception from the call is logged and converted into an error result, so the code
        // checks below run for local failures as well as server replies.
        val result: HttpResult<GainDistributeBean> = try {
            ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 0).getGainDistribution(params)
        } catch (e: Throwable) {
            val errorResult = HttpErrorMapper.fromThrowable<GainDistributeBean>(context, e)
            AppLogger.logError("ApiCaller", e.message)
            errorResult
        }

        // Success returns at once and skips all UI feedback.
        if (result.code == 1) {
            return result
        }

        val context = context
        when (result.code) {
            6 -> AppLogger.error("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
            // Toasts and activity starts are wrapped in withContext(Dispatchers.Main), so they run
            // on the main thread whatever dispatcher invoke runs on.
            500 -> withContext(Dispatchers.Main) {
                ToastUtils.showToast("server error")
            }
            504 -> AppLogger.warn("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
            400 -> withContext(Dispatchers.Main) {
                ToastUtils.showToast("param error")
            }
            // 登录失效，跳转登录页
            401 -> withContext(Dispatchers.Main) {
                // A null context skips navigation without error, and the result is still returned
                // afterwards.
                if (context != null) {
                    val intent = Intent(context, LoginActivity::class.java)
                    val bundle = Bundle()
                    // The failing code goes in the "code" extra, so LoginActivity receives 401
                    // here and LoginCounterActivity receives 402 below.
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
            402 -> withContext(Dispatchers.Main) {
                if (context != null) {
                    val intent = Intent(context, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
            4000 -> {
                // 仅在网络状态正常时提示
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus != null && networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(result.msg)
                    }
                }
            }
            4001 -> AppLogger.warn("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
            4002 -> AppLogger.error("IO\u5f02\u5e38")
            else -> {
                // Three codes are excluded from the fallback toast. Any other unlisted code shows
                // its msg, and shows nothing when msg is null.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(msg)
                        }
                    }
                }
            }
        }
        // Failure results are also returned after handling, so the caller can still inspect code
        // and msg.
        return result
    }
}
