/*
 * Requests depth-quote data through getDepthQuoteL2 on the service that ApiServiceFactory gives
 * for environment 0, and turns any thrown error into an HttpResult via HttpErrorMapper. The
 * result's code then picks one side effect, such as a log line, a toast or a login screen, and
 * every branch returns the same result unchanged.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.WDListBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

class WdListFetcher(
    private val context: Context?,
    private val activity: MaiPanActivity,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<WDListBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<WDListBean> {
        // Any Throwable becomes an error HttpResult, so the code dispatch below handles failed
        // calls and server replies alike.
        val httpResult: HttpResult<WDListBean> = try {
            val apiService = ApiServiceFactory.getServiceByEnvironment(activity, 0)
            apiService.getDepthQuoteL2(params)
        } catch (throwable: Throwable) {
            val errorEntity = HttpErrorMapper.fromThrowable<WDListBean>(context, throwable)
            LogUtils.e("ApiCaller", throwable.message)
            errorEntity
        }
        // with(httpResult) lets code and msg below refer to the result's own fields.
        return with(httpResult) {
            when {
                code == 1 -> httpResult
                code == 6 -> {
                    LogUtils.w("---->数据拉取失败")
                    httpResult
                }
                code == 500 -> {
                    // Toasts run on Dispatchers.Main through withContext, which suspends the fetch
                    // until the toast call returns.
                    withContext(Dispatchers.Main) { ToastUtils.show("server error") }
                    httpResult
                }
                code == 504 -> {
                    LogUtils.i("断网中，没有网络缓存")
                    httpResult
                }
                code == 400 -> {
                    withContext(Dispatchers.Main) { ToastUtils.show("param error") }
                    httpResult
                }
                code == 401 -> {
                    // OpenLoginTask is passed as withContext's block, so it runs as a
                    // CoroutineScope function on the main dispatcher.
                    withContext(Dispatchers.Main, OpenLoginTask(context, httpResult))
                    httpResult
                }
                code == 402 -> {
                    withContext(Dispatchers.Main) {
                        // These are the same steps as LoginCounterActivityLauncher, done inline; a
                        // null context skips navigation.
                        if (context != null) {
                            val intent = Intent(context, LoginCounterActivity::class.java)
                            val bundle = Bundle().apply { putInt("code", code) }
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }
                    httpResult
                }
                code == 4000 -> {
                    // Hawk falls back to 1 when "networkStatus" is absent, so msg is toasted
                    // unless some other value has been stored.
                    val netWorkStatus = Hawk.get("networkStatus", 1)
                    if (netWorkStatus == 1) {
                        withContext(Dispatchers.Main) { ToastUtils.show(msg) }
                    }
                    httpResult
                }
                code == 4001 -> {
                    LogUtils.i("网络连接超时或者网络连接不可达")
                    httpResult
                }
                code == 4002 -> {
                    LogUtils.w("IO异常")
                    httpResult
                }
                // These three codes return quietly, with none of the else branch's toast.
                code == 1010110 || code == 1010109 || code == 1010602 -> {
                    httpResult
                }
                else -> {
                    val strMessage = this.msg
                    // For an unlisted code such as 7, msg is toasted only when it is non-null.
                    if (strMessage != null) {
                        withContext(Dispatchers.Main) { ToastUtils.show(strMessage) }
                    }
                    httpResult
                }
            }
        }
    }
}
