/*
 * Sends the system-tip request through a cached service built for the activity and turns any
 * thrown failure into an HttpResult. A code other than 1 is then logged or handed to a UI block on
 * the main dispatcher. The same result goes back to the caller. Each instance is itself a suspend
 * function of a CoroutineScope, so it can be passed straight to a coroutine builder.
 */
package activity

import android.content.Context

import bean.CommonBean
import bean.HttpResult

import com.orhanobut.hawk.Hawk

import http.HttpErrorMapper
import http.ApiServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

class ApiCallHandler(
    private val context: Context,
    private val activity: FirmBargainActivity,
    private val params: HashMap<String, Any?>,
) : suspend (CoroutineScope) -> HttpResult<CommonBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<CommonBean> {
        val httpResult = try {
            ApiServiceFactory.getCachedService(activity).getSystemTip(params)
        }catch (e1: Throwable){
            // turn the failure into an error result
            val mappedResult = HttpErrorMapper.fromThrowable<CommonBean>(context, e1)
            LogUtils.errorWithTag("ApiCaller", e1.message)
            mappedResult
        }

        // any code other than 1 is reported; UI work runs on the main thread
        if (httpResult.code != 1) {
            // Some codes such as 6, 504, 4001 and 4002 only log. Codes such as 500, 400, 401 and
            // 402 switch to Dispatchers.Main and suspend until that block finishes.
            when (httpResult.code) {
                //服务端错误
                500 -> {
                    withContext(Dispatchers.Main, ServerErrorLambda())
                }
                6 -> {
                    LogUtils.error("---->数据拉取失败")
                }
                400 -> {
                    withContext(Dispatchers.Main, ParamErrorLambda())
                }
                401 -> {
                    // The 401 and 402 branches pass the whole result along with the context,
                    // unlike the 500 and 400 blocks, which take no arguments.
                    withContext(Dispatchers.Main, StartLoginLambda(context,httpResult))
                }
                402 -> {
                    withContext(Dispatchers.Main, StartLoginCounterLambda(context, httpResult))
                }
                504 -> {
                    LogUtils.warn("断网中，没有网络缓存")
                }
                4000 -> {
                    // With a default of 1, a missing networkStatus key counts as 1, so code 4000
                    // shows the message unless another value was stored.
                    val netStatus: Int? = Hawk.get("networkStatus", 1)
                    if (netStatus == 1) {
                        withContext(Dispatchers.Main, ShowMessageLambda(httpResult))
                    }
                }
                4001 -> {
                    LogUtils.warn("网络连接超时或者网络连接不可达")
                }
                4002 -> {
                    LogUtils.error("IO异常")
                }
                else -> {
                    // These three codes never toast. Any other unlisted code toasts only when msg
                    // is non-null; for example, code 7 with a null msg stays silent.
                    if (!(httpResult.code == 1010110
                                || httpResult.code == 1010109
                                || httpResult.code == 1010602)
                    ) {
                        httpResult.msg?.let {
                            withContext(Dispatchers.Main, ShowToastLambda(it))
                        }

                    }
                }
            }
        }
        // Error results are returned as well, so the caller must check code itself.
        return httpResult
    }
}
