/*
 * Calls checkAssetAccount on the cached API service and always ends with an HttpResult, because
 * anything thrown is mapped into one by HttpErrorMapper and logged. The code of that result then
 * picks a reaction: a log line, an error toast, a login screen, or nothing. Every reaction returns
 * the same result unchanged. UI reactions run inside withContext(Dispatchers.Main), so invoke
 * itself may run on any dispatcher.
 */
package fragment

import android.content.Context
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class ApiCallSuspend(
    private val context: Context?,
    private val needLoginRedirect: Boolean,
    private val fragment: IpoDetailFragment,
) : suspend (CoroutineScope) -> HttpResult<Any> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        // The catch turns any throw into a result, so the when below always has a code to test.
        val result = try {
            ApiServiceFactory.getCachedService(fragment.mContext).checkAssetAccount()
        } catch (e: Throwable) {
            HttpErrorMapper.fromThrowable<Any>(context, e).also {
                LogUtils.logError(TAG, e.message)
            }
        }
        // The branches are tested top to bottom and the first match wins; codes 1, 6, 504, 4001,
        // 4002 and the three seven-digit codes show nothing to the user.
        return when {
            result.code == 1 -> result

            result.code == 500 -> {
                withContext(Dispatchers.Main) {
                    ServerErrorMessage()()
                }
                result
            }

            result.code == 6 -> {
                LogUtils.logWarn("---->数据拉取失败")
                result
            }

            result.code == 504 -> {
                LogUtils.logInfo("断网中，没有网络缓存")
                result
            }

            result.code == 400 -> {
                withContext(Dispatchers.Main) {
                    ParamErrorMessage()()
                }
                result
            }

            result.code == 401 -> {
                withContext(Dispatchers.Main) {
                    LoginRedirect(context, result).invoke()
                }
                result
            }

            result.code == 402 -> {
                // 402 opens the counter login only when the caller asked for redirects; otherwise
                // it passes silently.
                if (needLoginRedirect) {
                    withContext(Dispatchers.Main) {
                        LoginCounterRedirect(context, result).invoke()
                    }
                }
                result
            }

            result.code == 4000 -> {
                // The message shows only when the stored "networkStatus" equals 1, and 1 is also
                // the default when nothing is stored.
                if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main) {
                        ResultMessage(result)()
                    }
                }
                result
            }

            result.code == 4001 -> {
                LogUtils.logInfo("网络连接超时或者网络连接不可达")
                result
            }

            result.code == 4002 -> {
                LogUtils.logWarn("IO异常")
                result
            }

            // these codes show no message
            result.code == 1010110 -> {
                result
            }

            result.code == 1010109 -> {
                result
            }
            result.code == 1010602 -> {
                result
            }
            else -> {
                // For any unlisted code, such as 7 with msg "x", the toast shows "x". A null msg
                // shows nothing.
                val msg = result.msg
                if (msg != null) {
                    withContext(Dispatchers.Main) {
                        StringMessage(msg).invoke()
                    }
                }
                result
            }
        }
    }

    companion object {
        /**
         * Used only as the tag of the error log in the catch.
         */
        private const val TAG = "ApiCaller"
    }
}
