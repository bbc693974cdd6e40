/*
 * Runs an upload request as a suspend function object, then reacts to the result code before
 * handing the same result back to the caller. The multipart parts go to uploadFile on the cached
 * service, and any error thrown by that call is mapped into a result by HttpErrorMapper instead of
 * propagating. The code then picks one side effect (a log line, a main-thread toast, or a login
 * screen) and every branch returns the unchanged result.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.UploadsBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

class FetchUploadsCoroutine(
    private val context: Context?,
    private val activity: LogActivity,
    private val praramMap: Map<String, okhttp3.RequestBody>,
) : suspend (CoroutineScope) -> HttpResult<UploadsBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<UploadsBean> {
        val apiResult = try {
            ApiServiceFactory.getCachedService(activity).uploadFile(praramMap)
        } catch (e: Throwable) {
            HttpErrorMapper.fromThrowable<UploadsBean>(context, e)
                .also { LogUtils.error("ApiCaller", e.message) }
        }

        when (apiResult.code) {
            1 -> {
                return apiResult
            }

            6 -> {
                LogUtils.warn("---->数据拉取失败")
                return apiResult
            }

            500 -> {
                // Toasts and activity starts are switched to the main dispatcher because this
                // coroutine may be running on a background thread.
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast("server error")
                }
                return apiResult
            }

            504 -> {
                LogUtils.info("断网中，没有网络缓存")
                return apiResult
            }

            401 -> {
                // LoginRedirector is passed as the block to run on the main thread, with access to
                // the context and the failed result.
                withContext(Dispatchers.Main, LoginRedirector(context, apiResult))
                return apiResult
            }

            402 -> {
                withContext(Dispatchers.Main) {
                    // With a null context nothing is launched, but the result is still returned.
                    context?.let {
                        val intent = Intent(it, LoginCounterActivity::class.java)
                        val bundle = Bundle().apply {
                            putInt("code", apiResult.code)
                        }
                        intent.putExtras(bundle)
                        it.startActivity(intent)
                    }
                }
                return apiResult
            }

            400 -> {
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast("param error")
                }
            }

            4000 -> {
                // Toast the message only while the stored network status is 1
                Hawk.get<Int>("networkStatus", 1).let {
                    // The default of 1 means the message is toasted when no status has been
                    // stored.
                    if (it == 1) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(apiResult.msg)
                        }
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
                // These codes get no toast
                if (apiResult.code == 1010110 || apiResult.code == 1010109 || apiResult.code == 1010602) {
                    return apiResult
                }
                // Any other code toasts its message when the message is non-null, so code 7 with
                // the message "x" shows "x".
                apiResult.msg?.let {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(it)
                    }
                }
            }

        }
        // Codes 400, 4000, 4001 and 4002, and the else branch, fall through to this return.
        return apiResult
    }
}
