package fragment

import activity.LoginActivity
import activity.LoginCounterActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult
import bean.TimeLineListBean

import com.orhanobut.hawk.Hawk

import http.ApiServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.ToastUtils

class TimeLineFetchAction(
    private val context: Context?,
    private val fragment: TradeDetailFragment,
    private val params: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<TimeLineListBean> {
    /**
     * Always returns a result; a thrown error is turned into one by the error mapper, so callers
     * never see an exception.
     */
    override suspend fun invoke(scope: CoroutineScope): HttpResult<TimeLineListBean> {
        val response: HttpResult<TimeLineListBean> = try {
            val service = ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 0)
            service.getTimeLine(params)
        } catch (t: Throwable) {
            val retrofit = http.HttpErrorMapper.fromThrowable<TimeLineListBean>(context, t)
            LogUtils.logTagged("ApiCaller", t.message)
            retrofit
        }

        // Code 1 is success and skips all user feedback.
        if (response.code == 1) {
            return response
        }
        // Toasts and activity starts are switched to the main thread; log-only branches stay on
        // the current dispatcher.
        when (response.code) {
            500 -> {
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast("server error")
                }
            }

            6 -> LogUtils.logError("---->数据拉取失败")
            401 -> {
                withContext(Dispatchers.Main) {
                    // Without a context the login screen cannot open, so the branch quietly does
                    // nothing.
                    context ?: return@withContext
                    val intent = Intent(context, LoginActivity::class.java)
                    val bundle = Bundle()
                    // The response code is passed on so the login screen can tell a 401 from a
                    // 402.
                    bundle.putInt("code", response.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }

            402 -> {
                withContext(Dispatchers.Main) {
                    context ?: return@withContext
                    val intent = Intent(context, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", response.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }

            400 -> {
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast("param error")
                }
            }
            504 -> {
                LogUtils.logWarn("断网中，没有网络缓存")
            }
            4000 -> {
                // Toast only when the stored network status is 1, which is also the default when
                // nothing is stored.
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(response.msg)
                    }
                }
            }
            4001 -> {
                LogUtils.logWarn("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.logError("IO异常")
            }
            else -> {
                when {
                    // These codes show no message
                    response.code == 1010110 || response.code == 1010109 || response.code == 1010602 -> {

                    }
                    // A null message shows no toast.
                    response.msg == null -> {}
                    else -> {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(response.msg)
                        }
                    }
                }
            }
        }
        return response
    }
}
