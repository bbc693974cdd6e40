package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import com.dratebex.R
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import http.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * Cancels the order given by orderId for the given AccountFragment, then reports the outcome on
 * the main thread. The code reads orderId only as the "orderId" request parameter.
 */
internal class OrderCheckCoroutine(
    private val orderId: String,
    private val fragment: AccountFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val httpParams: HashMap<String, Any> = HashMap<String, Any>().apply { put("orderId", orderId) }
        val context = fragment.mContext
        // The network call and the error mapping run on the IO dispatcher. Only the toast and
        // redirect branches switch back to Main, because they touch the UI.
        val result: HttpResult<*> = withContext(Dispatchers.IO) {
            fetchOrderCoroutine(context, httpParams)
        }
        // Code 1 is the only success. Any other code, including mapped exceptions, only closes the
        // progress dialog here, because fetchOrderCoroutine has already shown or logged the error.
        if (result.code == 1) {
            withContext(Dispatchers.Main) {
                orderSuccessHandler()
            }
        } else {
            withContext(Dispatchers.Main) {
                dismissProgressHandler()
            }
        }
    }

    private fun orderSuccessHandler() {
        fragment.dismissProgressDialog()
        fragment.assetPopWindow.dismiss()
        ToastUtils.showToast(
            ToastUtils.getString(
                fragment.mContext, R.string.operation_success
            )
        )
        // Reloads the account and the page list only after the cancel succeeds, so the shown
        // assets match the server.
        fragment.loadAccountAsset()
        fragment.loadPageList()
    }

    private fun dismissProgressHandler() {
        fragment.dismissProgressDialog()
    }

    private suspend fun fetchOrderCoroutine(
        context: Context?,
        map: HashMap<String, Any>
    ): HttpResult<*> {
        // A thrown call never escapes. HttpErrorMapper turns it into an HttpResult, so every
        // failure takes the code-based branches below.
        val result: HttpResult<*> = try {
            val httpService = ApiServiceFactory.getCachedService(fragment.mContext)
            httpService.cancelOrder(map)
        } catch (t: Throwable) {
            val errorResult = HttpErrorMapper.fromThrowable<Any>(context, t)
            LogUtils.error("ApiCaller", t.message)
            errorResult
        }
        if (result.code == 1) {
            return result
        }
        when (result.code) {
            6 -> LogUtils.error("---->数据拉取失败")
            500 -> withContext(Dispatchers.Main) {
                serverErrorLogger()
            }
            504 -> LogUtils.warn("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) {
                paramErrorLogger()
            }
            401 -> withContext(Dispatchers.Main) {
                loginRedirect(context, result)
            }
            402 -> withContext(Dispatchers.Main) {
                loginCounterRedirect(context, result)
            }
            4000 -> {
                // The 4000 message is toasted only when the stored "networkStatus" is 1. A missing
                // key also counts as 1, since that is the default.
                val netWorkState: Int? = Hawk.get("networkStatus", 1)
                if (netWorkState == 1) {
                    withContext(Dispatchers.Main) {
                        messageLogger(result)
                    }
                }
            }
            4001 -> LogUtils.warn("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.error("IO异常")
            else -> {
                // Show the server message for every other code except these three
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main) {
                            stringLogger(msg)
                        }
                    }
                }
            }
        }
        return result
    }

    private fun loginRedirect(context: Context?, params: HttpResult<*>) {
        // With no context there is nowhere to start the activity, so the redirect is dropped.
        if (context == null) return
        val intent2 = Intent(context, LoginActivity::class.java)
        val mBundle = Bundle()
        // The failing code is passed to the login screen under the "code" key.
        mBundle.putInt("code", params.code)
        intent2.putExtras(mBundle)
        context.startActivity(intent2)
    }

    private fun loginCounterRedirect(context: Context?, params: HttpResult<*>) {
        if (context == null) return
        val intent2 = Intent(context, LoginCounterActivity::class.java)
        val mBundle = Bundle()
        mBundle.putInt("code", params.code)
        intent2.putExtras(mBundle)
        context.startActivity(intent2)
    }

    private fun paramErrorLogger() {
        ToastUtils.showToast("param error")
    }

    private fun serverErrorLogger() {
        ToastUtils.showToast("server error")
    }

    private fun messageLogger(it: HttpResult<*>) {
        ToastUtils.showToast(it.msg)
    }

    private fun stringLogger(ss: String) {
        ToastUtils.showToast(ss)
    }
}
