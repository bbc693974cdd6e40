package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult
import bean.LoginBean

import com.orhanobut.hawk.Hawk

import http.ApiServiceFactory
import http.HttpErrorMapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.ToastUtils

/**
 * Performs the mobile login call and reacts to the result code; every path except code 1 still
 * returns the result to the caller.
 */
class MobileLoginRequestCoroutine(
    private val context: Context?,
    private val activity: LoginActivity,
    private val map: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<LoginBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<LoginBean> {
        // Any thrown failure becomes an error result through HttpErrorMapper, so the code below
        // always has a result to inspect.
        var result: HttpResult<LoginBean> = try {
            val bffService = ApiServiceFactory.getServiceWithCredentials(activity, true)
            bffService.loginWithMobile(map)
        } catch (throwable: Throwable) {
            val error = HttpErrorMapper.fromThrowable<LoginBean>(context, throwable)
            LogUtils.logException("ApiCaller", throwable.message)
            error
        }
        when (result.code) {
            // Success returns at once, skipping all the handling below.
            1 -> return result
            6 -> {
                LogUtils.logFailure("---->数据拉取失败")
            }
            400 -> {
                // Toasts touch the UI, so they switch to the main dispatcher; this function may
                // run off it.
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast("param error")
                }
            }
            401 -> {
                withContext(Dispatchers.Main) {
                    // With a null context, no screen is opened for 401 or 402, but the result is
                    // still returned.
                    context?.let {
                        val intent = Intent(it, LoginActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        intent.putExtras(bundle)
                        it.startActivity(intent)
                    }
                }
            }
            500 -> {
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast("server error")
                }
            }
            402 -> {
                withContext(Dispatchers.Main) {
                    context?.let {
                        val intent = Intent(it, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        intent.putExtras(bundle)
                        it.startActivity(intent)
                    }
                }
            }
            504 -> {
                LogUtils.logMessage("断网中，没有网络缓存")
            }
            // These codes get no toast here
            1010110, 1010109, 1010602 -> {
            }
            4001 -> {
                LogUtils.logMessage("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.logFailure("IO异常")
            }
            4000 -> {
                // Defaults to 1 when nothing is stored, so the timeout toast shows unless a
                // different status was saved.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus != null && networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(result.msg)
                    }
                }
            }
            else -> {
                // Codes not listed above show the server message, and show nothing when the
                // message is null.
                result.msg?.let {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(it)
                    }
                }
            }
        }
        return result
    }

}
