/*
 * Fetches depth-quote data for the fund distribution fragment and reacts to each failure code,
 * mostly by logging or by showing feedback on the main thread. Every branch returns the same
 * result object, so the caller still sees the code and can act on it.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.WDListBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * 拉取数据，并按返回码处理失败结果
 */
class ApiCallerLambda(
    private val context: Context?,
    private val FundsDistFragment: FundsDistFragment,
    private val bodyParams: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<WDListBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<WDListBean> {
        var results: HttpResult<WDListBean>
        try {
            // The service is chosen with the fragment's own context, not the nullable context
            // passed to the constructor.
            results = ApiServiceFactory.getServiceByEnvironment(FundsDistFragment.mContext, 0).getDepthQuoteL2(bodyParams)
        } catch (throwable: Throwable) {
            // A thrown exception becomes an error result, so the branches below only ever look at
            // a result code.
            results = HttpErrorMapper.fromThrowable(context, throwable)
            LogUtils.error("ApiCaller", throwable.message)
        }

        return when {
            results.code == 1 -> results
            results.code == 6 -> {
                LogUtils.info("---->数据拉取失败")
                results
            }
            else -> {
                when (results.code) {
                    // Toasts and screen launches go through withContext on the main dispatcher
                    // because invoke may be running on a background thread.
                    500 -> withContext(Dispatchers.Main) {
                        ToastUtils.showToast("server error")
                    }
                    504 -> LogUtils.warn("断网中，没有网络缓存")
                    400 -> withContext(Dispatchers.Main, ParamErrorNotice())
                    401 -> withContext(Dispatchers.Main, LoginRedirect(context, results))
                    402 -> withContext(Dispatchers.Main, LoginCounterRedirect(context, results))
                    4000 -> {
                        // Code 4000 shows a toast only when the stored network status equals 1.
                        // Hawk returns the default of 1 when nothing has been stored.
                        val networkStatus = Hawk.get("networkStatus", 1)
                        if (networkStatus == 1) {
                            withContext(Dispatchers.Main) {
                                ToastUtils.showToast(results.msg)
                            }
                        }
                    }
                    4001 -> LogUtils.warn("网络连接超时或者网络连接不可达")
                    4002 -> LogUtils.info("IO异常")
                    else -> when {
                        // These three codes are passed through with no feedback. Any other code
                        // that carries a message shows that message.
                        results.code == 1010110 -> {
                        }
                        results.code == 1010109 -> {
                        }
                        results.code == 1010602 -> {
                        }
                        results.msg != null -> withContext(Dispatchers.Main) {
                            ToastUtils.showToast(results.msg)
                        }
                        else -> {
                        }
                    }
                }
                results
            }
        }
    }
}
