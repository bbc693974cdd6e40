/*
 * Pings the given host through a service from ApiServiceFactory built with 2000L, and turns any
 * thrown error into an HttpResult via HttpErrorMapper. It then reacts to the result code: code 1
 * is returned untouched, while other codes may open a login screen, show a toast on the main
 * thread or only write a log. The same result is returned on every path.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import com.orhanobut.hawk.Hawk

import http.HttpErrorMapper
import http.ApiServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.ToastUtils

class FetchDataCoroutine(private val context: Context?, private val host: String) :
    suspend (CoroutineScope) -> HttpResult<Any> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        // Failures become a mapped result instead of escaping, so they reach the same code switch
        // below as normal replies.
        val httpResult: HttpResult<Any> = runCatching {
            val service = ApiServiceFactory.getServiceForHost(host, 2000L)
            service.ping()
        }.getOrElse { throwable ->
            val mapped = HttpErrorMapper.fromThrowable<Any>(context, throwable)
            LogUtils.logError("ApiCaller", throwable.message)
            mapped
        }

        // Code 1 skips all handling, so a result with code 1 causes no toast, log or navigation.
        if (httpResult.code == 1) return httpResult

        when (httpResult.code) {
            // Starting screens and showing toasts run on the main dispatcher; with a null context
            // the 401 and 402 branches do nothing.
            401 -> withContext(Dispatchers.Main) {
                context?.run {
                    startActivity(Intent(this, LoginActivity::class.java).apply {
                        val bundle = Bundle()
                        bundle.putInt("code", httpResult.code) //通过Bundle传递的键值对

                        putExtras(bundle)
                    })
                }
            }

            402 -> withContext(Dispatchers.Main) {
                context?.run {
                    // Code 402 opens the counter login screen instead, passing 402 under the same
                    // "code" key.
                    startActivity(Intent(this, LoginCounterActivity::class.java).apply {
                        val bundle = Bundle()
                        bundle.putInt("code", httpResult.code) //通过Bundle传递的键值对

                        putExtras(bundle)
                    })
                }
            }

            400 -> withContext(Dispatchers.Main) {
                ToastUtils.showToast("param error")
            }

            500 -> withContext(Dispatchers.Main) {
                ToastUtils.showToast("server error")
            }

            // Code 4000 toasts only when the stored networkStatus is 1, which is also the default
            // when nothing is stored.
            4000 -> if (Hawk.get("networkStatus", 1) == 1) {
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast(httpResult.msg)
                }
            }

            //网络超时
            4001 -> {
                LogUtils.logInfo("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
            }

            4002 -> {
                LogUtils.logWarning("IO\u5f02\u5e38")
            }

            504 -> {
                LogUtils.logInfo("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
            }

            // these codes show no message
            1010110,
            1010109,
            1010602 -> {

            }

            //数据拉取失败
            6 -> {
                LogUtils.logWarning("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
            }

            else -> {
                (httpResult.msg)?.let { msg ->
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(msg)
                    }
                }

            }
        }
        return httpResult
    }
}
