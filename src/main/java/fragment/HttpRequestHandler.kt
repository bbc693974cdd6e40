/*
 * Calls the account logout endpoint with credentials and returns its result, turning any thrown
 * error into a result through HttpErrorMapper so the caller always gets a value back. A code of 1
 * passes through untouched, while other codes are logged, shown as a toast, or lead to a login
 * screen that receives the code. Toasts and activity launches switch to the main dispatcher, and
 * logging stays on the calling context. The same result object is returned after handling, so
 * callers can still branch on its code.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * 发起 HTTP logoutAccount 请求并处理错误
 */
class HttpRequestHandler(
    private val context: Context?,
    private val host: CounterLoginFragment
) : suspend (CoroutineScope) -> HttpResult<Any> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        val b1: HttpResult<Any> = try {
            ApiServiceFactory.getServiceWithCredentials(host.mContext, true).accountLogout()
        } catch (throwable: Throwable) {
            // Every throwable is mapped to a result here, so the code switch below handles
            // failures the same way as server replies.
            val b = HttpErrorMapper.fromThrowable<Any>(context, throwable)
            LogUtils.error(
                "ApiCaller", throwable.message
            )
            b
        }
        if (b1.code != 1) {
            when (b1.code) {
                6 -> LogUtils.warn("---->数据拉取失败")
                // Toasts are UI work, so each one is shown inside a switch to the main dispatcher
                // and the coroutine resumes afterwards.
                500 -> withContext(kotlinx.coroutines.Dispatchers.Main) {
                    ToastUtils.showToast("server error")
                }

                504 -> LogUtils.info("断网中，没有网络缓存")
                400 -> withContext(kotlinx.coroutines.Dispatchers.Main) { ToastUtils.showToast("param error") }
                401 -> {
                    withContext(kotlinx.coroutines.Dispatchers.Main) {
                        // With a null context the redirect is skipped without any message;
                        // otherwise the failing code travels in the extras under "code".
                        if (context != null) {
                            context.startActivity(Intent(context, LoginActivity::class.java).apply {
                                putExtras(Bundle().apply {
                                    putInt(
                                        "code", b1.code
                                    )
                                })
                            })
                        }
                    }
                }

                402 -> {
                    withContext(kotlinx.coroutines.Dispatchers.Main) {
                        if (context != null) {
                            context.startActivity(Intent(context, LoginCounterActivity::class.java).apply {
                                putExtras(Bundle().apply {
                                    putInt(
                                        "code", b1.code
                                    )
                                })
                            })
                        }
                    }
                }

                4000 -> {
                    // The message is toasted only when the stored networkStatus is 1, and 1 is
                    // also the default when nothing is stored.
                    val networkStatus: Int? = Hawk.get("networkStatus", 1)
                    if (networkStatus == 1) {
                        withContext(kotlinx.coroutines.Dispatchers.Main) {
                            ToastUtils.showToast(b1.msg)
                        }
                    }
                }

                4001 -> {
                    LogUtils.info("网络连接超时或者网络连接不可达")
                }

                4002 -> {
                    LogUtils.warn("IO异常")
                }

                else -> {
                    // These three codes are ignored without a toast; any other unlisted code shows
                    // its message only when msg is non-null.
                    if (b1.code != 1010110 && b1.code != 1010109 && b1.code != 1010602) {
                        if (b1.msg != null) {
                            withContext(kotlinx.coroutines.Dispatchers.Main) {
                                ToastUtils.showToast(b1.msg)
                            }
                        }
                    }
                }
            }
        }
        // Returned whether or not a branch above ran, including after a redirect has started.
        return b1
    }
}
