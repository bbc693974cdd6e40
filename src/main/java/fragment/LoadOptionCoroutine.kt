/*
 * Sends a deleteOptional request for one id on the IO dispatcher and turns thrown errors into an
 * HttpResult. Codes other than 1 are logged, shown as toasts on Main, or handed to the
 * login-navigation bodies. Only code 1 runs DeleteOptionCoroutine on Main with the same fragment
 * and id.
 */
package fragment

import bean.HttpResult

import com.alibaba.fastjson.JSONObject
import com.orhanobut.hawk.Hawk

import http.HttpErrorMapper
import http.ApiServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.ToastUtils

internal class LoadOptionCoroutine(
    private val id: String,
    private val fragment: OptionListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = JSONObject()
        params["id"] = id
        val context = fragment.mContext
        // The IO block returns the response either early on code 1 or after the code switch, so
        // the final check sees that same response.
        val result: HttpResult<Any> = withContext(Dispatchers.IO) {
            val response: HttpResult<Any> = try {
                ApiServiceFactory.getCachedService(fragment.mContext).deleteOptional(params)
            } catch (e: Throwable) {
                // Any Throwable from the call is replaced by the mapped result, which then takes
                // the same path as a server reply.
                val failure = HttpErrorMapper.fromThrowable<Any>(context, e)
                LogUtils.errorWithTag("ApiCaller", e.message)
                failure
            }
            if (response.code == 1) {
                return@withContext response
            }
            // Toasts and navigation must run on Main, so each such branch switches context, while
            // logging stays on IO.
            when (response.code) {
                6 -> {
                    LogUtils.error("---->数据拉取失败")
                }
                500 -> {
                    withContext(Dispatchers.Main) { ToastUtils.showToast("server error") }
                }
                504 -> {
                    LogUtils.info("断网中，没有网络缓存")
                }
                400 -> {
                    withContext(Dispatchers.Main, ParamErrorToastAlt())
                }
                401 -> {
                    withContext(Dispatchers.Main, NavigateLoginCoroutine(context, response))
                }
                402 -> {
                    withContext(Dispatchers.Main, NavigateLoginCounterCoroutine(context, response))
                }
                4000 -> {
                    // Hawk falls back to 1 when no status is stored, so the toast shows unless
                    // some other value was saved.
                    val networkStatus: Int? = Hawk.get("networkStatus", 1)
                    if (1 == networkStatus) {
                        withContext(Dispatchers.Main) { ToastUtils.showToast(response.msg) }
                    }
                }
                4001 -> {
                    LogUtils.info("网络连接超时或者网络连接不可达")
                }
                4002 -> {
                    LogUtils.error("IO异常")
                }
                else -> {
                    // These codes are handled without a toast
                    if (response.code != 1010110 && response.code != 1010109
                        && response.code != 1010602
                    ) {
                        // A null msg shows nothing; for example, code 999 with msg "x" shows "x",
                        // while 1010109 stays silent.
                        response.msg?.let { msg ->
                            withContext(Dispatchers.Main) { ToastUtils.showToast(msg) }
                        }
                    }
                }
            }
            response
        }
        // Any other code ends here with no further action.
        if (result.code == 1) {
            withContext(Dispatchers.Main, DeleteOptionCoroutine(fragment, id))
        }
    }
}
