/*
 * Calls the trade-password check endpoint with the given params and turns the outcome into one
 * HttpResult that it returns to the caller. A thrown exception is converted by HttpErrorMapper
 * into an error result, so the code dispatch below always has a result object to inspect. Code 1
 * is returned untouched. Other codes log, show a toast or open a login screen, and each UI action
 * is switched to the main dispatcher with withContext. The class keeps no state between calls.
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

class ApiResponseHandler(
    private val context: Context,
    private val activity: TradePasswordEditActivity,
    private val params: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<Any> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> {
        // runCatching also catches exceptions thrown while building the service, not only by the
        // request itself, and the error text is logged under the tag ApiCaller.
        val rawResponse = runCatching {
            ApiServiceFactory.getServiceWithCredentials(
                activity,
                true
            ).checkTradePwd(params)
        }.getOrElse {
            val errorMessage = HttpErrorMapper.fromThrowable<Any>(context, it)
            LogUtils.logTagged("ApiCaller", it.message)

            errorMessage
        }


        if (rawResponse.code == 1) return rawResponse  // 直接成功，不处理后续

        when (rawResponse.code) {
            6 -> LogUtils.logError("---->数据拉取失败")
            500 -> withContext(Dispatchers.Main) { ToastUtils.showToast("server error") }
            504 -> LogUtils.log("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) { ToastUtils.showToast("param error") }

            // 特殊处理 401、402
            401 -> {
                // The 401 and 402 branches differ only in the screen they open, and both pass the
                // received code as the "code" extra.
                withContext(Dispatchers.Main) {
                    // 跳转登录页
                    if (context != null) {
                        val intent = Intent(context, LoginActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", rawResponse.code)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
            }

            402 -> {
                withContext(Dispatchers.Main) {
                    if (context != null) {
                        val intent = Intent(context, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", rawResponse.code)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
            }

            // 网络相关
            4000 -> {
                // networkStatus is read from Hawk with a default of 1, so the message is toasted
                // when no value is stored and suppressed for any other stored value.
                val state = Hawk.get("networkStatus", 1)
                if (state == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(rawResponse.msg)
                    }
                }
            }

            4001 -> LogUtils.log("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.logError("IO异常")

            // 默认直接显示消息
            else -> {
                // These three codes return silently with no toast, leaving their handling to the
                // caller, while any other unlisted code with a non-null msg is toasted.
                if (rawResponse.code == 1010110 ||
                    rawResponse.code == 1010109 ||
                    rawResponse.code == 1010602
                )
                    return rawResponse
                rawResponse.msg?.let {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(it)
                    }
                }
            }
        }

        // Every branch except the early returns falls through to here and returns the same result
        // after its side effect.
        return rawResponse
    }
}
