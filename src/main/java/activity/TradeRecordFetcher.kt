/*
 * Fetches a page of trade records with the given query map and reacts to the response code before
 * handing the result back. HttpErrorMapper converts any thrown exception into a result, so the
 * code check below handles network failures too. Code 1 returns at once. Other codes show a toast
 * on the main thread, open a login screen, or only log. The result is returned in every path,
 * including failures.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.PageListBean
import bean.TradeRecordBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

class TradeRecordFetcher(
    private val context: Context?,
    private val activity: TradeRecordActivity,
    private val map: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<TradeRecordBean>> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<TradeRecordBean>> {
        val result: HttpResult<PageListBean<TradeRecordBean>> = try {
            ApiServiceFactory.getCachedService(activity).getTradeRecords(map)
        } catch (e: Throwable) {
            val mapError: HttpResult<PageListBean<TradeRecordBean>> =
                HttpErrorMapper.fromThrowable(context, e)
            LogUtils.error("ApiCaller", e.message)
            mapError
        }
        if (result.code == 1) {
            return result
        }
        var codeRes: Int = result.code
        // Branches are tried in order, so the final one covers only codes not listed above: a code
        // of 999 with a non-null message shows that message, while 1010109 shows nothing.
        when {
            (400 == codeRes) -> {
                // UI work is wrapped in withContext(Dispatchers.Main) so it runs on the main
                // thread whatever dispatcher invoke was called on.
                withContext(Dispatchers.Main) {
                    ToastUtils.show("param error")
                }
            }
            (401 == codeRes) -> {
                withContext(Dispatchers.Main) {
                    // A null context skips navigation silently; the status code goes into the
                    // extras under "code".
                    if (context != null) {
                        val logintent: Intent = Intent(
                            context,
                            LoginActivity::class.java
                        )
                        val codebundle: Bundle = Bundle()
                        codebundle.putInt("code", result.code)
                        logintent.putExtras(codebundle)
                        context.startActivity(logintent)
                    }
                }
            }
            (402 == codeRes) -> {
                withContext(Dispatchers.Main) {
                    if (context != null) {
                        val logcountertintent: Intent =
                            Intent(
                                context,
                                LoginCounterActivity::class.java
                            )
                        val codebundle: Bundle = Bundle()
                        codebundle.putInt("code", result.code)
                        logcountertintent.putExtras(codebundle)
                        context.startActivity(logcountertintent)
                    }
                }
            }
            (500 == codeRes) -> {
                withContext(Dispatchers.Main) {
                    ToastUtils.show("server error")
                }
            }
            (504 == codeRes) -> {
                // Codes 504, 6, 4001 and 4002 only write a log line; the user sees nothing.
                LogUtils.warn("断网中，没有网络缓存")
            }
            (6 == codeRes) -> {
                LogUtils.error("---->数据拉取失败")
            }
            (4001 == codeRes) -> { // 例如捕获连接超时或者网络连接不可达
                LogUtils.warn("网络连接超时或者网络连接不可达")
            }
            (4000 == codeRes) -> {
                // The toast appears only when the stored networkStatus is 1 or absent (the default
                // is 1); a stored 0, for example, suppresses it.
                val aint: Int? = Hawk.get("networkStatus", 1)
                if (aint != null) {
                    if (aint == 1) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.show(result.msg)
                        }
                    }
                }
            }
            (4002 == codeRes) -> { // IO异常
                LogUtils.error("IO异常")
            }
            (1010110 != result.code) && (1010109 != result.code) && (1010602 != result.code) -> {
                // A null message skips the toast.
                var str: String? = result.msg
                if (str != null) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(str)
                    }
                }
            }
        }
        return result
    }
}
