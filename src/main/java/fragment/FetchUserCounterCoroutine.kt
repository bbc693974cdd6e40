/*
 * Suspend function object that sends the counter login request with the given params and reacts to
 * the result code before returning the result. If the call throws anything, HttpErrorMapper turns
 * it into an HttpResult and the message is logged, so the caller gets a result instead of an
 * exception. Code 1 passes through untouched. Other codes log a message, show a toast, or open a
 * login screen, and every UI step runs through withContext(Dispatchers.Main). Every path returns
 * the same httpResult, so these reactions are side effects only.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.UserCounterBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils
import java.util.HashMap

/**
 * Requests the user's counter login. A failed call is mapped to an [HttpResult], and error codes
 * are logged or reported to the user on the main thread.
 */
class FetchUserCounterCoroutine(
    private val context: Context?,
    private val fragment_: CounterLoginFragment,
    private val params: HashMap<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<UserCounterBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<UserCounterBean> {
        val httpResult: HttpResult<UserCounterBean> = try {
            // The service is built from the fragment's mContext, while error mapping and
            // navigation use the constructor's context.
            ApiServiceFactory.getServiceWithCredentials(fragment_.mContext, true).loginAccount(params)
        } catch (e: Throwable) {
            // Catching Throwable covers both exceptions and errors, so no failure from the call
            // reaches the caller.
            val map: HttpResult<UserCounterBean> = HttpErrorMapper.fromThrowable(context, e)
            LogUtils.error("ApiCaller", e.message)
            map
        }
        // Code 1 skips all handling. The nested checks then separate 6, 500 and 504, and the when
        // handles every other code.
        if (httpResult.code != 1) {
            val code = httpResult.code
            if (code != 6) {
                if (code != 500) {
                    if (code != 504) {
                        when (code) {
                            400 -> withContext(Dispatchers.Main) {
                                ToastUtils.show("param error")
                            }
                            // Codes 401 and 402 open the login or counter login screen with the
                            // code in the extras. With a null context, nothing opens.
                            401 -> withContext(Dispatchers.Main) {
                                if (context == null) {
                                    return@withContext
                                }
                                val intent = Intent(context, LoginActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", httpResult.code)
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                            }
                            402 -> withContext(Dispatchers.Main) {
                                if (context == null) {
                                    return@withContext
                                }
                                val intent = Intent(context, LoginCounterActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", httpResult.code)
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                            }
                            4000 -> {
                                // Hawk returns the default of 1 when the key is missing, so the
                                // toast still shows. Any other stored value returns without a
                                // toast.
                                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                                if (networkStatus == null || networkStatus != 1) return httpResult
                                withContext(Dispatchers.Main) {
                                    ToastUtils.show(httpResult.msg)
                                }
                            }
                            // Codes 4001 and 4002 only write fixed log messages and show nothing
                            // to the user.
                            4001 -> LogUtils.info("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
                            4002 -> LogUtils.warn("IO\u5f02\u5e38")
                            else -> {
                                // These codes are not shown to the user
                                if (httpResult.code != 1010110) {
                                    // For example, code 1010109 falls through with no toast, while
                                    // an unlisted code such as 403 with a non-null msg shows that
                                    // msg.
                                    if (httpResult.code != 1010109) {
                                        if (httpResult.code != 1010602) {
                                            val msg = httpResult.msg
                                            if (msg != null) {
                                                withContext(Dispatchers.Main) {
                                                    ToastUtils.show(msg)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Returning here keeps the codes handled by the when from reaching the 504
                        // log below.
                        return httpResult
                    }
                    // Reached only for code 504, which logs a fixed info message.
                    LogUtils.info("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
                } else {
                    // Code 500 shows a generic server error toast instead of the server's msg.
                    withContext(Dispatchers.Main) {
                        ToastUtils.show("server error")
                    }
                }
            } else {
                // Code 6 only logs a warning.
                LogUtils.warn("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
            }
        }
        // Codes 1, 6, 500 and 504 all return here with the result unchanged.
        return httpResult
    }
}
