/*
 * Fetches the asset summary with credentials and reacts to its result code, then returns the
 * response unchanged to the caller. Errors thrown by the request are turned into an HttpResult by
 * HttpErrorMapper, so the code branch handles both server replies and mapped local failures. Other
 * branches log, show a toast on the main dispatcher, or open a login screen with the code in a
 * bundle; code 1 does nothing.
 */
package fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import activity.LoginActivity
import activity.LoginCounterActivity
import bean.HttpResult
import bean.SecuritiesAccountBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * 执行账户资产数据查询
 */
internal suspend fun AccountFragment.FetchSecuritiesAccountSuspend(context: Context?, params: HashMap<String, Any?>): HttpResult<SecuritiesAccountBean?> {
    // A thrown error never escapes here; the mapped result goes through the same code branch as a
    // server reply.
    val response = try {
        // The service uses mContext, while error mapping and activity launches use the context
        // parameter.
        ApiServiceFactory.getServiceWithCredentials(mContext, true).getAssetSummary(params)
    } catch (e: Throwable) {
        HttpErrorMapper.fromThrowable<SecuritiesAccountBean?>(context, e).also {
            LogUtils.logWithTag("ApiCaller", e.message)
        }
    }
    when (response.code) {
        1 -> {
            // 处理成功
        }
        6 -> {
            LogUtils.error("---->数据拉取失败")
        }
        500 -> {
            withContext(Dispatchers.Main) { ToastUtils.showToast("server error") }
        }
        400 -> {
            withContext(Dispatchers.Main) { ToastUtils.showToast("param error") }
        }
        4001 -> {
            LogUtils.warn("网络连接超时或者网络连接不可达")
        }
        504 -> {
            LogUtils.warn("断网中，没有网络缓存")
        }
        4002 -> {
            LogUtils.error("IO异常")
        }
        401 -> {
            withContext(Dispatchers.Main) {
                // Nothing is launched when context is null, but the response is still returned.
                context?.let {
                    val intent = Intent(context, LoginActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", response.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)

                }

            }
        }
        402 -> {
            withContext(Dispatchers.Main) {
                context?.let {
                    val intent = Intent(context, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", response.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)

                }
            }
        }
        4000 -> {
            // The toast shows only while the stored networkStatus is 1, which is also the default
            // when nothing is stored.
            if (Hawk.get("networkStatus", 1) == 1) {
                withContext(Dispatchers.Main) { ToastUtils.showToast(response.msg) }
            }
        }
        else -> {
            // Any other code shows the server message, unless the message is null or the code is
            // one of these three.
            if (response.code != 1010110 && response.code != 1010109 && response.code != 1010602) {
                response.msg?.let {
                    withContext(Dispatchers.Main) { ToastUtils.showToast(it) }
                }
            }
        }
    }
    return response
}
