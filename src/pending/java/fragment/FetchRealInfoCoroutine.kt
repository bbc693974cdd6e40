package fragment

import activity.LoginActivity
import activity.LoginCounterActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult
import bean.RealInfoBean

import com.orhanobut.hawk.Hawk

import http.HttpErrorMapper
import http.ApiServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.ToastUtils

/**
 * Callable as a coroutine block. It always returns the HTTP result, after any toast, log or
 * redirect for a failure code.
 */
class FetchRealInfoCoroutine(
    private val context: Context?,
    private val fragment: AccountFragment
) : suspend (CoroutineScope) -> HttpResult<RealInfoBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<RealInfoBean> {
        // A thrown error is mapped into an HttpResult, so network failures pass through the same
        // code checks as server replies.
        var result: HttpResult<RealInfoBean> = try {
            ApiServiceFactory.getCachedService(fragment.mContext)
                    .getCounterInfoSupplement()
        } catch (error: Throwable) {
            val errorMessage = HttpErrorMapper.fromThrowable<RealInfoBean>(context, error)
            LogUtils.error("ApiCaller", error.message)
            errorMessage
        }
        when {
            // Code 1 is success and returns at once, with no toast or redirect.
            result.code == 1 -> return result
            result.code == 6 -> LogUtils.warn("---->数据拉取失败")
            result.code == 504 -> LogUtils.info("断网中，没有网络缓存")
            // Reached for every code other than 1, 6 and 504.
            result.code != 1 -> {
                val code = result.code
                when {
                    // Toasts and activity starts switch to the main dispatcher because the
                    // caller's dispatcher is not fixed here.
                    code == 500 -> withContext(Dispatchers.Main) {
                        ToastUtils.showToast("server error")
                    }
                    code == 400 -> withContext(Dispatchers.Main) {
                        ToastUtils.showToast("param error")
                    }
                    code == 401 -> withContext(Dispatchers.Main) {
                        // With a null context the redirect is skipped and the result is still
                        // returned.
                        context?.let {
                            val intent = Intent(context, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }
                    code == 402 -> withContext(Dispatchers.Main) {
                        context?.let {
                            val intent = Intent(context, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }
                    // The default of 1 means the message is shown when no network status has been
                    // stored.
                    code == 4000 -> if (Hawk.get<Int?>("networkStatus", 1) == 1) withContext(Dispatchers.Main) { ToastUtils.showToast(result.msg) }
                    code == 4001 -> LogUtils.info("网络连接超时或者网络连接不可达")
                    code == 4002 -> LogUtils.warn("IO异常")
                    // These codes show no message
                    code == 1010110 -> {
                    }
                    code == 1010109 -> {
                    }
                    code == 1010602 -> {
                    }
                    else -> {
                        // Any code not listed shows the server message, and only when that message
                        // is non-null.
                        result.msg?.let { withContext(Dispatchers.Main) { ToastUtils.showToast(it) } }
                    }
                }
            }
        }
        return result
    }
}
