/*
 * Sends a password-reset request and always returns an HttpResult, whether the request succeeds or
 * throws. A thrown error is turned into a result by HttpErrorMapper. Any code other than 1 then
 * picks a reaction. Login screens and toasts are run on the main dispatcher, while network and IO
 * codes are only logged.
 */
package activity

import android.content.Context
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class ResetPasswordCall(
    private val context: Context,
    private val activity: SetPasswordActivity,
    private val params: HashMap<String, Any>,
) {
    suspend fun call(): HttpResult<Any> {
        // Any Throwable from getting the service or from the request is caught here. The mapped
        // error result then passes through the same code switch as a server reply, so request
        // failures are handled there and do not throw out of call().
        val mResult: HttpResult<Any> = try {
            val response = ApiServiceFactory.getServiceWithCredentials(activity, true).resetPassword(params)
            response
        } catch (t: Throwable) {
            val error = HttpErrorMapper.fromThrowable<Any>(context, t)
            LogUtils.logTagged("ApiCaller", t.message)
            error
        }
        // Code 1 means the request succeeded
        if (mResult.code == 1) {
            return mResult
        }

        when (mResult.code) {
            401 -> withContext(Dispatchers.Main, OpenLoginActivityBlock(context, mResult))

            402 -> withContext(Dispatchers.Main, OpenLoginCounterActivityBlock(context, mResult))

            400 -> withContext(Dispatchers.Main, ShowParamErrorToast())

            500 -> withContext(Dispatchers.Main, ShowServerErrorToast())

            6 -> LogUtils.logError("---->数据拉取失败")
            4000 -> {
                // Hawk returns 1 when nothing is stored under networkStatus. So the toast is shown
                // unless some other value has been saved there.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main, ShowResultMessageToast(mResult))
                }
            }

            4001 -> LogUtils.logInfo("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")
            504 -> {
                LogUtils.logInfo("断网中，没有网络缓存")
            }

            1010109, 1010110, 1010602 -> {
                // These codes show no message
            }

            else -> mResult.msg?.let {
                withContext(Dispatchers.Main, ShowMessageToastWithText(it))
            }
        }

        return mResult
    }
}
