/*
 * Calls deleteOptional on the cached API service with the given params and turns each outcome into
 * a reaction before handing the result back. Thrown errors are mapped into a result, so network
 * failures go through the same code dispatch. Toasts and screen launches are switched to the main
 * dispatcher, while log-only codes stay on the caller's context.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

// Runs the request and reacts to every non-success result code.
class ApiResultHandler(
    private val context: Context?,
    private val owner: IpoDetailFragment,
    private val params: Map<String, Any?>,
) : suspend (CoroutineScope) -> HttpResult<Any> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        // Any Throwable, including cancellation, is caught here and converted by HttpErrorMapper,
        // so invoke returns a result instead of throwing.
        val result = try {
            ApiServiceFactory
                .getCachedService(owner.mContext)
                .deleteOptional(params)
        } catch (e: Throwable) {
            val error = HttpErrorMapper.fromThrowable<Any>(context, e)
            LogUtils.error("ApiCaller", e.message)
            error
        }

        // Code 1 skips all handling and returns the result untouched.
        if (result.code == 1) return result
        when (result.code) {
            504 -> {
                LogUtils.info("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
            }

            400 -> withContext(Dispatchers.Main) {
                ToastUtils.showMessage("param error")
            }

            500 -> {
                withContext(Dispatchers.Main) {
                    ToastUtils.showMessage("server error")
                }
            }

            // Codes 401 and 402 open a login screen with the code in the extras; a null context
            // silently skips the redirect.
            401 -> {
                withContext(Dispatchers.Main) {
                    context?.let {
                        val intent = Intent(it, LoginActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        intent.putExtras(bundle)
                        it.startActivity(intent)
                    }
                }
            }

            402 -> {
                withContext(Dispatchers.Main) {
                    context?.let {
                        val intent = Intent(it, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        intent.putExtras(bundle)
                        it.startActivity(intent)
                    }
                }
            }

            6 -> {
                LogUtils.warn("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
            }

            // These codes are handled silently.
            1010110, 1010109, 1010602 -> {
            }

            4002 -> {
                LogUtils.warn("IO\u5f02\u5e38")
            }

            4000 -> {
                // The toast appears only when the stored networkStatus is 1, which is also the
                // default when nothing has been stored.
                val networkStatus = Hawk.get<Int>("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showMessage(result.msg)
                    }
                }
            }

            4001 -> {
                LogUtils.info("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
            }

            else -> {
                // Unlisted codes toast the server message and stay silent when it is null.
                result.msg?.let { msg ->
                    withContext(Dispatchers.Main) {
                        ToastUtils.showMessage(msg)
                    }
                }
            }
        }

        // Every code other than 1, handled or not, still returns the same result to the caller.
        return result
    }
}
