/*
 * Implemented as a suspend function object: it requests the simulate securities account with the
 * given params. Any exception thrown by the request is turned into an HttpResult by
 * HttpErrorMapper. For any code other than 1, it runs one side effect chosen by the code: a toast,
 * opening a login screen with the code in its extras, or a log line. The same HttpResult is
 * returned in every case.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.SimulateSecuritiesAccountBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * Loads the simulate securities account and reacts to the returned result code:
 * shows toasts, opens the login screens or logs, then hands back the result.
 */
class FetchAssetDetailCoroutine(
        private val context: Context?,
        private val activity: SimulateAssetDetailActivity,
        private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<SimulateSecuritiesAccountBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<SimulateSecuritiesAccountBean> {
        // Catching Throwable means a failed request never propagates out of invoke; callers always
        // receive a result whose code says what went wrong.
        val httpResult: HttpResult<SimulateSecuritiesAccountBean> = try {
            ApiServiceFactory.getCachedService(activity).getSimulateAssetAccount(params)
        }catch (throwable: Throwable){
            val errorMapper = HttpErrorMapper
            val httpResult: HttpResult<SimulateSecuritiesAccountBean> =
                    errorMapper.fromThrowable(context, throwable)
            LogUtils.logError("ApiCaller", throwable.message)
            httpResult
        }
        // Code 1 returns at once with no side effect; every other code reaches the handling below
        // and is still returned at the end.
        if (httpResult.code == 1) {
            return httpResult
        } else {
            when (httpResult.code) {
                6 -> LogUtils.logWarning("---->数据拉取失败")
                // UI work is wrapped in withContext(Dispatchers.Main) so toasts and activity
                // starts run on the main thread. Afterwards the coroutine continues on its
                // previous dispatcher.
                500 -> withContext(Dispatchers.Main){ToastUtils.showToast("server error")}
                504 -> LogUtils.logInfo("断网中，没有网络缓存")
                400 -> withContext(Dispatchers.Main) {ToastUtils.showToast("param error")}
                // With a null context nothing is launched; the intent's bundle carries the code
                // under "code".
                401 -> withContext(Dispatchers.Main) {
                    context?.run {
                        val intent = Intent(this,LoginActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code",httpResult.code)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
                402 -> withContext(Dispatchers.Main) {
                    context?.run {
                        val intent = Intent(this,LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code",httpResult.code)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
                // The toast appears only when the stored "networkStatus" is 1, and an unset value
                // defaults to 1.
                4000 -> if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main){ToastUtils.showToast(httpResult.msg)}
                }
                4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
                4002 -> LogUtils.logWarning("IO异常")
                else -> if (httpResult.code != 1010110 && httpResult.code != 1010109 && httpResult.code != 1010602) {
                    val msg = httpResult.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main){ToastUtils.showToast(msg)}
                    }
                }
            }
        }
        return httpResult
    }
}
