/*
 * Runs the checkOrder request through the cached service built for the activity and turns any
 * thrown exception into an HttpResult with HttpErrorMapper, so a result always comes back. It then
 * reacts to the result code by logging, showing a toast or redirecting to a login screen, and
 * switches to the main dispatcher for every UI step. The result is returned unchanged in all
 * cases, so the caller decides what to do with its data.
 */
package activity

import android.content.Context
import bean.FareBean
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import java.util.HashMap

class FareRequest(
    private val context: Context,
    private val activity: CommissionActivity,
    private val params: HashMap<String, Any>,
) : suspend (CoroutineScope) -> HttpResult<FareBean> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<FareBean> {
        // Failures never propagate: the throwable is mapped into an error result and its message
        // is logged under the "ApiCaller" tag.
        val result =
            runCatching {
                ApiServiceFactory
                    .getCachedService(activity)
                    .checkOrder(params)
            }.getOrElse { throwable ->
                HttpErrorMapper.fromThrowable<FareBean>(context, throwable).also {
                    LogUtils.logTagged("ApiCaller", throwable.message)
                }
            }

        // Branches are checked by exact code; 1 takes no action here.
        when (result.code) {
            1 -> Unit
            6 -> LogUtils.logError("---->数据拉取失败")
            400 ->
                withContext(Dispatchers.Main) {
                    ParamErrorToast().invoke()
                }
            401 ->
                withContext(Dispatchers.Main) {
                    LoginRedirectAction(context, result).invoke()
                }
            402 ->
                withContext(Dispatchers.Main) {
                    LoginCounterRedirectAction(context, result).invoke()
                }
            500 ->
                withContext(Dispatchers.Main) {
                    ServerErrorToast().invoke()
                }
            504 ->
                LogUtils.logInfo(
                    "\u65ad\u7f51\u4e2d\uff0c\u6ca1\u6709\u7f51\u7edc\u7f13\u5b58",
                )
            4000 -> {
                // Hawk returns the default 1 when nothing is stored, so an unset status still
                // shows the toast; any other stored value suppresses it.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ResultMessageToast(result).invoke()
                    }
                }
            }
            4001 ->
                LogUtils.logInfo(
                    "\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6\u6216\u8005\u7f51\u7edc\u8fde" +
                        "\u63a5\u4e0d\u53ef\u8fbe",
                )
            4002 -> LogUtils.logError("IO\u5f02\u5e38")
            1010110, 1010109, 1010602 -> Unit // these codes show no message
            else ->
                result.msg?.let {
                    withContext(Dispatchers.Main) {
                        StringMessageToast(it).invoke()
                    }
                }
        }

        return result
    }
}
