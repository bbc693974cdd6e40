/*
 * Sends a comment through the cached API service's setComment with the given params, then reacts
 * to the result code with logging, toasts or a login screen. A thrown exception is turned into a
 * result by HttpErrorMapper, so every path ends by returning a result to the caller. As a suspend
 * function type, an instance can be passed directly as a coroutine block; the scope argument is
 * never read.
 */
package activity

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

/**
 * Fetches setComment result and dispatches UI/network behavior according to code.
 */
class CommentFetchCoroutine(
    private val context: Context?,
    private val activity: CommentActivity,
    private val params: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<Any> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        // Nothing thrown escapes: any failure becomes a mapped result, so the code dispatch below
        // handles local and server failures alike.
        val result = try {
            ApiServiceFactory.getCachedService(activity).setComment(params)
        } catch (t: Throwable) {
            HttpErrorMapper.fromThrowable<Any>(context, t)
                .also { LogUtils.errorWithTag("ApiCaller", t.message) }
        }
        // Code 1 is the only code that returns before the dispatch, so it never logs, toasts or
        // navigates.
        if (result.code == 1) {
            return result
        }
        when (result.code) {
            4001 -> LogUtils.info("\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde\u63a5\u4e0d\u53ef\u8fbe")
            4000 -> {
                // The toast shows only when the stored value is 1; an absent key defaults to 1, so
                // it shows until something stores another value.
                val count = Hawk.get("networkStatus", 1)
                if (count == 1) withContext(Dispatchers.Main) { ToastUtils.show(result.msg) }
            }

            4002 -> LogUtils.error("IO\u5f02\u5e38")
            6 -> LogUtils.error("---->\u6570\u636e\u62c9\u53d6\u5931\u8d25")
            // UI work hops to Dispatchers.Main because the caller's dispatcher is not known here;
            // with a null context no screen opens.
            401 -> withContext(Dispatchers.Main) {
                if (context != null) {
                    val intent = Intent(context, LoginActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }

            402 -> withContext(Dispatchers.Main) {
                if (context != null) {
                    val intent = Intent(context, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }

            500 -> withContext(Dispatchers.Main) { ToastUtils.show("server error") }
            400 -> withContext(Dispatchers.Main) { ToastUtils.show("param error") }
            504 -> LogUtils.info("\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58")
            else -> {
                // These three codes neither toast nor log, while any other unlisted code toasts
                // its msg when msg is non-null.
                if (result.code == 1010110 || result.code == 1010109 || result.code == 1010602) {
                } else if (result.msg != null) withContext(Dispatchers.Main) { ToastUtils.show(result.msg) }
            }
        }
        // Failed results are still returned, so the caller can branch on the code after the side
        // effects run.
        return result
    }
}
