/*
 * Fetches the mini time line, turns any thrown error into a result through HttpErrorMapper, then
 * reacts to a non-success code with a log, a toast or a login screen before returning the same
 * result. Toasts and activity starts switch to Dispatchers.Main, while logging stays on the
 * caller's dispatcher.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.TimeLineListBean
import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * Loads the time line and reacts to the result code (toasts, login screens, logging).
 */
class TimeLineFetcher(
    private val context: Context?,
    private val fragment: OptionListFragment,
    private val param: JSONObject
) : suspend (CoroutineScope) -> HttpResult<TimeLineListBean?> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<TimeLineListBean?> {
        var result: HttpResult<TimeLineListBean?>
        try {
            // The fragment's mContext picks the service here, while the constructor context is
            // used for error mapping and navigation.
            val api = ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 0)
            result = api.getMiniTimeLine(param)
        } catch (t: Throwable) {
            // Exceptions never escape, so the mapped result goes through the same code dispatch as
            // a server reply.
            result = HttpErrorMapper.fromThrowable(context, t)
            LogUtils.logError("ApiCaller", t.message)
        }
        // Code 1 returns at once with no logging or UI work.
        if (result.code == 1) return result
        when (result.code) {
            6 -> LogUtils.logError("---->数据拉取失败")
            500 -> withContext(Dispatchers.Main) {
                ToastUtils.show("server error")
            }
            504 -> LogUtils.logWarn("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) {
                ToastUtils.show("param error")
            }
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
                // A missing "networkStatus" entry defaults to 1, so the toast shows unless another
                // value was stored.
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) withContext(Dispatchers.Main) {
                    ToastUtils.show(result.msg)
                }
            }
            4001 -> LogUtils.logWarn("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")
            else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                val msg = result.msg
                if (msg != null) withContext(Dispatchers.Main) {
                    ToastUtils.show(msg)
                }
            }
        }
        // The result comes back whether or not a branch reacted, so callers still have to check
        // its code.
        return result
    }
}
