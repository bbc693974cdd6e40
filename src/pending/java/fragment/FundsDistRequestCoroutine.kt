package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.FundsDistDataBean
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

class FundsDistRequestCoroutine(
    private val context: Context?,
    private val fragment: FundsDistFragment,
    private val params: HashMap<String, Any>,
) : suspend (CoroutineScope) -> HttpResult<FundsDistDataBean> {

    /**
     * 请求资金分布数据，并按返回码处理错误
     */
    override suspend fun invoke(scope: CoroutineScope): HttpResult<FundsDistDataBean> {
        // Any Throwable is turned into an HttpResult by errorMapper, so the code checks below
        // always get a result to inspect.
        val result = try {
            val apiService = ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 0)
            apiService.getDistribution(params)
        } catch (t: Throwable) {
            val httpResult = HttpErrorMapper.fromThrowable<FundsDistDataBean>(context, t) as HttpResult<FundsDistDataBean>
            LogUtils.logError("ApiCaller", t.message)
            httpResult
        }

        // Codes 1 and 6 return at once, with no toast and no navigation.
        if (result.code == 1) {
            return result
        }
        if (result.code == 6) {
            LogUtils.logWarn("---->数据拉取失败")
            return result
        }

        // Every other code is handled here first, and the same result is still returned at the
        // end.
        when (result.code) {
            504 -> LogUtils.logInfo("断网中，没有网络缓存")
            // Toasts and activity starts switch to the main dispatcher. Logging stays on the
            // caller's context.
            500 -> withContext(Dispatchers.Main) {
                ToastUtils.showToast("server error")
            }

            400 -> withContext(Dispatchers.Main) {
                ToastUtils.showToast("param error")
            }

            // 401 and 402 open different login screens and pass the code in the "code" extra. With
            // a null context nothing is started.
            401 -> withContext(Dispatchers.Main) {
                if (context != null) {
                    val intent = Intent(context, LoginActivity::class.java)
                    val bundle = Bundle()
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
                // The 4000 toast shows only when the stored "networkStatus" is 1, which is also
                // the default when nothing is stored.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(result.msg)
                    }
                }
            }

            //网络连接超时或者网络连接不可达
            4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
            //IO异常
            4002 -> LogUtils.logWarn("IO异常")
            else -> {
                // These three codes are handled silently. Any other code toasts its msg unless msg
                // is null.
                if (result.code == 1010110 || result.code == 1010109 || result.code == 1010602) {
                    //这些返回码不展示toast
                } else {
                    val message = result.msg
                    if (message != null) {
                        withContext(Dispatchers.Main) { ToastUtils.showToast(message) }
                    }
                }
            }
        }
        return result
    }
}
