/*
 * Fetches the user index through a credentialed API service and turns the result code into UI side
 * effects. Any thrown error is first mapped into an HttpResult, so one code switch covers both
 * server and transport failures. UI work such as login navigation or messages runs on the main
 * dispatcher. The same result is returned whatever the code, so callers can still check it.
 */
package activity

import android.content.Context

import bean.HttpResult
import bean.UserBean

import com.orhanobut.hawk.Hawk

import http.ApiServiceFactory
import http.HttpErrorMapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

/**
 * 用户信息拉取与错误处理业务
 */
class FetchUserSuspend(private val context: Context,private val activity: MainActivity) :
    suspend (CoroutineScope) -> HttpResult<UserBean> {

    override suspend fun invoke(scope: CoroutineScope) : HttpResult<UserBean> {
        // Catching Throwable means no failure escapes invoke; HttpErrorMapper supplies the code
        // and message that the branches below act on.
        val apiData: HttpResult<UserBean> = try {
            ApiServiceFactory.getServiceWithCredentials(activity, true).getUserIndex()
        } catch (e: Throwable) {
            HttpErrorMapper.fromThrowable<UserBean>(context, e).also {
                LogUtils.e("ApiCaller", e.message)
            }
        }
        when (apiData.code) {
            1 -> {  // 请求成功，code等于1
                return apiData
            }

            401 -> {
                // Navigation and dialogs must run on the main thread, so each UI branch switches
                // with withContext before returning to the caller's dispatcher.
                withContext(Dispatchers.Main, NavigateToLogin(context, apiData))
            }

            402 -> {
                withContext(Dispatchers.Main, NavigateToLoginCounter(context, apiData))
            }

            400 -> { // 参数错误
                withContext(Dispatchers.Main, ShowParamError())
            }

            500 -> { // 内部错误
                withContext(Dispatchers.Main, ShowServerError())
            }

            6 -> {
                LogUtils.w("---->数据拉取失败")
            }

            4000 -> {
                // 仅在 networkStatus 为 1 时提示
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ShowResultMessage(apiData))
                }
            }

            4001 -> {  //网络连接超时
                LogUtils.i("网络连接超时或者网络连接不可达")
            }

            4002 -> {  // 网络异常
                LogUtils.w("IO异常")
            }

            504 -> {  // 断网时
                LogUtils.i("断网中，没有网络缓存")
            }

            else -> {
                // Any other code shows its msg, except the three listed codes, and nothing is
                // shown when msg is null.
                if (apiData.code != 1010110 && apiData.code != 1010109 && apiData.code != 1010602) {
                    apiData.msg?.let {
                        withContext(Dispatchers.Main, ShowStringTask(it))
                    }
                } // 特定的几种错误码，不需要提示
            }
        }
        // Reached by every code except 1, which returned early; failures are handed back, not
        // thrown.
        return apiData
    }

}
