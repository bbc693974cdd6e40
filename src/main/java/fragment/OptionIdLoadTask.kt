/*
 * Calls deleteOptional with the bean's optionId on the IO dispatcher and turns any thrown error
 * into an HttpResult through HttpErrorMapper. A result code other than 1 is then handled according
 * to its value: some codes are only logged, some show a toast, and 401 or 402 open a login screen.
 * Toasts and activity starts switch to the Main dispatcher. After that, ResetBargainStateLambda
 * runs on Main for code 1 and DismissDialogLambda runs for any other code, each given the
 * fragment.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.StockDetailsBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

internal class OptionIdLoadTask(
    private val bean: StockDetailsBean,
    private val fragment: FundsDistFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val parameters = HashMap<String, Any>()
        // A null optionId is sent as an empty string rather than left out.
        parameters["id"] = bean.optionId ?: ""
        // The context is read once, so the error mapper and the login intents below use the same
        // value, which may be null.
        val activity: Context? = fragment.mContext
        val result: HttpResult<*> = withContext(Dispatchers.IO) {
            var result: HttpResult<*>
            // Any Throwable, including one raised while the service is obtained, becomes an
            // HttpResult, so the code checks below still run.
            try {
                result = ApiServiceFactory.getCachedService(fragment.mContext).deleteOptional(parameters)
            } catch (e: Throwable) {
                result = HttpErrorMapper.fromThrowable<Any>(activity, e)
                LogUtils.logError("ApiCaller", e.message)
            }
            if (result.code != 1) {
                when (result.code) {
                    6 -> LogUtils.logError("---->数据拉取失败")
                    4000 -> {
                        // only show the message while the network is reported as connected
                        val networkStatus: Int? = Hawk.get("networkStatus", 1)
                        if (networkStatus == 1) {
                            withContext(Dispatchers.Main) {
                                ToastUtils.show(result.msg)
                            }
                        }
                    }
                    4001 -> LogUtils.logWarning("网络连接超时或者网络连接不可达")
                    4002 -> LogUtils.logError("IO异常")
                    504 -> LogUtils.logWarning("断网中，没有网络缓存")
                    // This block runs on IO, so each toast switches to Main.
                    500 -> withContext(Dispatchers.Main) {
                        ToastUtils.show("server error")
                    }
                    400 -> withContext(Dispatchers.Main) {
                        ToastUtils.show("param error")
                    }
                    401 -> withContext(Dispatchers.Main) {
                        // Nothing is started when the context is null; otherwise the result code
                        // is passed in a Bundle under "code".
                        if (activity != null) {
                            val intent = Intent(activity, LoginActivity::class.java)
                            val bundle = Bundle()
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
                    else -> {
                        // These three codes show nothing; any other code shows a toast only if its
                        // message is non-null, so code 7 with message "x" shows "x".
                        if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                            val msg = result.msg
                            if (msg != null) {
                                withContext(Dispatchers.Main) {
                                    ToastUtils.show(msg)
                                }
                            }
                        }
                    }
                }
            }
            // Returned from withContext, so the check below sees either the server result or the
            // mapped error.
            result
        }
        if (result.code == 1) {
            withContext(Dispatchers.Main, ResetBargainStateLambda(fragment))
        } else {
            withContext(Dispatchers.Main, DismissDialogLambda(fragment))
        }
    }
}
