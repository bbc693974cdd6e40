/*
 * Runs the login call through a service that carries credentials, then turns the outcome into user
 * feedback according to the result code. A network or parsing failure is also turned into an
 * HttpResult, so a single code switch handles both paths. Any UI work is moved to the main
 * dispatcher, and the result is returned to the caller whatever the code.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.UserCounterBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class FetchUserCounter(
    private val context: Context,
    private val activity: LoginCounterActivity,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<UserCounterBean> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<UserCounterBean> {
        // A throwable is mapped to a result and logged instead of being rethrown, so invoke
        // returns normally on failure.
        val result = try {
            val apiService = ApiServiceFactory.getServiceWithCredentials(activity, true)
            apiService.loginAccount(params)
        } catch (throwable: Throwable) {
            HttpErrorMapper.fromThrowable<UserCounterBean>(context, throwable).also {
                LogUtils.e("ApiCaller", throwable.message)
            }
        }

        when (result.code) {
            1 -> {
                // success
            }
            6 -> {
                LogUtils.e("---->数据拉取失败")
            }
            400 -> {
                withContext(Dispatchers.Main) { HandleBadRequest() }
            }
            401 -> {
                withContext(Dispatchers.Main, NavigateToLogin(context, result))
            }
            402 -> {
                withContext(Dispatchers.Main, NavigateToLoginCounter(context, result))
            }
            500 -> {
                withContext(Dispatchers.Main, ShowServerErrorToast())
            }
            4000 -> {
                // Hawk gives back 1 when the key is unset, so the message shows by default and
                // only a stored different value hides it.
                val open: Int? = Hawk.get("networkStatus", 1)
                if (open == 1) {
                    withContext(Dispatchers.Main, ShowResultMessage(result))
                }
            }
            4001 -> {
                LogUtils.d("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.e("IO异常")
            }
            504 -> {
                LogUtils.d("断网中，没有网络缓存")
            }
            1010110, 1010109, 1010602 -> {
                // no message shown for these codes
            }
            else -> {
                // Codes not listed above show the server message, and a null msg shows nothing.
                result.msg?.let {
                    withContext(Dispatchers.Main, ShowMessageWithText(it))
                }
            }
        }

        return result
    }
}
