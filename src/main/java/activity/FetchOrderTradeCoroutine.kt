/*
 * Calls the order-creation endpoint and reacts to the returned code, switching to the main thread
 * for UI work. A thrown error is mapped to a result, so the code switch always has one to read.
 * Both the early return and the final return hand back that same result.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.OrderTradeBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/** 调用下单接口，并按返回码在主线程提示或跳转登录 */
class FetchOrderTradeCoroutine(
        private val context: Context, private val mthis: FirmBargainActivity, private val param: HashMap<String, Any>,
) : suspend (CoroutineScope) -> HttpResult<OrderTradeBean>? {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<OrderTradeBean>? {
        // Errors from getting the service and errors from the call are both caught here and
        // logged.
        val callApi = kotlin.runCatching {
            val service = ApiServiceFactory.getCachedService(mthis)
            return@runCatching service.orderCreateOrder(param)
        }.getOrElse {
            HttpErrorMapper.fromThrowable<OrderTradeBean>(context, it)
            .also { result -> LogUtils.error("ApiCaller", it.message) }
        }
        when (callApi.code) {
            1 -> return callApi
            6 -> LogUtils.error("---->数据拉取失败")
            500 -> withContext(Dispatchers.Main, ShowServerError())
            504 -> LogUtils.info("断网中，没有网络缓存")
            400 -> {
                withContext(Dispatchers.Main, ShowParamError())
            }
            401 -> withContext(Dispatchers.Main, NavigateToLogin(context, callApi))
            402 -> withContext(Dispatchers.Main, NavigateToLoginCounter(context, callApi))
            4000 -> {
                // The message shows only when the stored status is 1, which is also the default
                // when nothing is stored.
                val netWorkStatus: Int? = Hawk.get("networkStatus", 1)
                if (netWorkStatus == 1)
                    withContext(Dispatchers.Main, ShowResultMessage(callApi))
            }
            4001 -> LogUtils.info("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.error("IO异常")
            // 这些返回码不弹提示
            1010110, 1010109, 1010602 -> {
            }
            else -> callApi.msg?.let {
                withContext(Dispatchers.Main, ShowErrorMessage(it))
            }
        }
        return callApi
    }
}
