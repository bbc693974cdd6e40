/*
 * Fetches the user index for the account screen and returns the HttpResult in every case. A thrown
 * exception becomes an HttpResult through HttpErrorMapper and is logged, so the code checks below
 * handle failed calls and API errors alike. Code 1 returns at once; other codes lead to
 * navigation, toasts or logs, with UI work switched to the main dispatcher.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult
import bean.UserBean

import com.orhanobut.hawk.Hawk

import http.HttpErrorMapper
import http.ApiServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.ToastUtils

class FetchUserInfo(
    private val contentHost: Context?, private val activity: AccountAndSecurityActivity,
) : suspend (CoroutineScope) -> HttpResult<UserBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<UserBean> {
        val userInfo = runCatching {
            val service = ApiServiceFactory.getServiceWithCredentials(activity, true)
            service.getUserIndex()
        }.getOrElse { e -> HttpErrorMapper.fromThrowable<UserBean>(contentHost, e).also { LogUtils.logTagged("ApiCaller", e.message) } }

        // 业务 code：code==1 视为成功
        val ok = userInfo.code == 1

        if(ok){
            return userInfo
        }

        when(userInfo.code){
            402 -> {
                // Navigation runs on Main; if contentHost is null nothing starts, but the failed
                // result is still returned.
                withContext(Dispatchers.Main) {
                    if (contentHost != null) {
                        contentHost.startActivity(Intent(contentHost, LoginCounterActivity::class.java).apply {
                            putExtras(Bundle().apply { putInt("code", userInfo.code) })
                        })
                    }
                }
            }
            6 -> LogUtils.logError("---->数据拉取失败")
            400 -> {
                withContext(Dispatchers.Main) {
                    ToastUtils.show("param error")
                }
            }
            401 -> {
                // NavigateToLogin, built from the host and this result, is the block run on Main.
                withContext(Dispatchers.Main, NavigateToLogin(contentHost, userInfo))
            }
            500 -> {
                withContext(Dispatchers.Main) {
                    ToastUtils.show("server error")
                }
            }
            4000 -> {
                // The toast appears only when the stored networkStatus is 1; a missing key
                // defaults to 1.
                val status = Hawk.get("networkStatus", 1)
                if (status == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(userInfo.msg)
                    }
                }
            }
            4001 -> LogUtils.logWarn("网络连接超时或者网络连接不可达") // 网络不可达
            4002 -> LogUtils.logError("IO异常") // IOException
            504 -> LogUtils.logWarn("断网中，没有网络缓存")
            else -> {
                // These three codes get no toast or log; other unmatched codes show msg only when
                // it is non-null.
                if (userInfo.code == 1010110 || userInfo.code == 1010109 || userInfo.code == 1010602) {
                } else {
                    if (userInfo.msg != null) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.show(userInfo.msg)
                        }
                    }
                }
            }
        }
        // Every failure path ends here, so callers still get the code and msg.
        return userInfo
    }
}
