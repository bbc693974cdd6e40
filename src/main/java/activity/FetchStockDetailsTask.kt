/*
 * Requests stock details through the cached API service of the given CommissionActivity. Any
 * thrown exception becomes an error result via HttpErrorMapper. The task then reacts to the result
 * code and returns the result unchanged. As a suspend function type it takes a CoroutineScope that
 * it does not use. UI reactions switch to Dispatchers.Main, while logging stays on the caller's
 * dispatcher.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.StockDetailsBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastShortMsg

class FetchStockDetailsTask(
    private val context: Context,
    private val activity: CommissionActivity,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<StockDetailsBean> {
    /**
     * 拉取股票详情数据，按返回码处理异常情况
     */
    override suspend fun invoke(scope: CoroutineScope): HttpResult<StockDetailsBean> {
        return runCatching {
            ApiServiceFactory.getCachedService(activity).getDetail(params)
        }.getOrElse { e ->
            HttpErrorMapper.fromThrowable<StockDetailsBean>(context, e)
                .also { LogUtils.logWithTag("ApiCaller", e.message) }
        }
            .also { result ->
                when (result.code) {
                    // Code 1 needs no reaction, and the result just passes through.
                    1 -> {}
                    6 -> {
                        LogUtils.logError("---->数据拉取失败")
                    }
                    // Codes 400, 401, 402 and 500 each run a dedicated coroutine object on the
                    // main thread; the 401 and 402 handlers also receive the result.
                    400 -> withContext(Dispatchers.Main, ShowGroupParamErrorMessage())
                    401 -> withContext(Dispatchers.Main, NavigateToLoginCoroutine(context, result))
                    402 -> withContext(Dispatchers.Main, NavigateToLoginCounterCoroutine(context, result))
                    500 -> withContext(Dispatchers.Main, ShowGroupServerErrorMessage())
                    504 -> LogUtils.logWarn("断网中，没有网络缓存")
                    4000 -> {
                        // The message is shown only when the stored "networkStatus" is 1, which is
                        // also the default if nothing is stored. Any other stored value suppresses
                        // it.
                        val networkStatus: Int? = Hawk.get("networkStatus", 1)
                        if (networkStatus == 1) {
                            withContext(Dispatchers.Main, ShowGroupResultMessage(result))
                        }
                    }
                    4001 -> LogUtils.logWarn("网络连接超时或者网络连接不可达")
                    4002 -> LogUtils.logError("IO异常")
                    1010110,
                    1010109,
                    1010602 -> {
                        // 这些返回码不提示 msg
                    }
                    else -> {
                        // Any code not listed above shows a short toast of msg if msg is non-null.
                        // For example, code 300 with a null msg shows nothing.
                        result.msg?.let {
                            withContext(Dispatchers.Main) {
                                it.ToastShortMsg()
                            }
                        }
                    }
                }
            }

    }

}
