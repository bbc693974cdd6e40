/*
 * Fetches the push-settings list through the cached API service, then reacts to the result code
 * before returning the result. HttpErrorMapper turns a thrown error into a result, so a failed
 * request still yields an HttpResult. Code 1 returns at once. Other codes get a log line, a toast,
 * or a switch to a login screen, with UI work moved to the main dispatcher.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.PushSettingListBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * Implements a suspending function type that takes a CoroutineScope, so an instance can be passed
 * where such a block is expected; the scope is not used.
 */
class FetchSettingsList(
    private val context: Context,
    private val activity: PushSettingActivity,
    private val hashMap: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PushSettingListBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PushSettingListBean> {
        var baseData: HttpResult<PushSettingListBean>
        try {
            baseData = ApiServiceFactory.getCachedService(activity).getPushSettings(hashMap)
        } catch (e: Throwable) {
            // Any throwable from the request becomes an HttpResult here, so the code checks below
            // also run for network failures.
            baseData = HttpErrorMapper.fromThrowable(context, e)
            LogUtils.e("ApiCaller", e.message)
        }
        if (baseData.code == 1) {
            return baseData
        }
        when (baseData.code) {
            // These three codes get no log, toast or navigation and go straight to the return.
            1010110, 1010109, 1010602 -> {}
            4001 -> {
                LogUtils.d("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.w("IO异常")
            }
            504 -> {
                LogUtils.d("断网中，没有网络缓存")
            }
            6 -> {
                LogUtils.w("---->数据拉取失败")
            }
            // Codes 401 and 402 each start a different login screen on the main dispatcher,
            // passing the code as an Int extra named "code".
            401 -> {
                withContext(Dispatchers.Main) {
                    val intent = Intent(context, LoginActivity::class.java)
                    intent.putExtras(Bundle().apply { putInt("code", baseData.code) })
                    context.startActivity(intent)
                }
            }
            402 -> {
                withContext(Dispatchers.Main) {
                    val intent = Intent(context, LoginCounterActivity::class.java)
                    intent.putExtras(Bundle().apply { putInt("code", baseData.code) })
                    context.startActivity(intent)
                }
            }
            400 -> {
                withContext(Dispatchers.Main) {
                    ToastUtils.show("param error")
                }
            }
            500 -> {
                withContext(Dispatchers.Main) {
                    ToastUtils.show("server error")
                }
            }
            4000 -> {
                // Hawk returns 1 when no networkStatus is stored, so the toast shows unless
                // another value was saved.
                val networkStatus = Hawk.get("networkStatus", 1)
                if (networkStatus == 1)
                    baseData.let {
                        withContext(Dispatchers.Main) {
                            ToastUtils.show(it.msg)
                        }
                    }
            }
            else -> {
                // Any unlisted code shows the server message, and nothing is shown when msg is
                // null.
                baseData.msg?.let {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(it)
                    }
                }
            }
        }
        // Failed results are still returned after handling, so the caller keeps the code and
        // message.
        return baseData
    }
}
