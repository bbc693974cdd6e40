package fragment

import bean.HttpResult
import bean.PositionBean
import bean.TimeLineListBean
import bean.TradeRecordBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.StockKeyBuilder

internal class TimeLineLoadTask(
    private val positionBean: PositionBean?,
    private val tradeRecordBean: TradeRecordBean?,
    private val fragment: AccountFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = HashMap<String, Any>()
        // A null greyFlag falls back to 3, the same value the trade record path always uses.
        positionBean?.let { params["instrument"] = StockKeyBuilder.buildCodeKey(it.market, it.securityType, it.symbol, it.greyFlag ?: 3) }
        // When both beans are given, the trade record's instrument overwrites the position's,
        // since it is written second.
        tradeRecordBean?.let { params["instrument"] = StockKeyBuilder.buildCodeKey(it.market, it.securityType, it.symbol, 3) }
        params["period"] = "5day"

        val context = fragment.mContext
        val result: HttpResult<TimeLineListBean> = withContext(Dispatchers.IO) {
            val response: HttpResult<TimeLineListBean> = try {
                ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 0).getTimeLine(params)
            } catch (e: Throwable) {
                val errorResult: HttpResult<TimeLineListBean> = HttpErrorMapper.fromThrowable(context, e)
                LogUtils.logWithTag("ApiCaller", e.message)
                errorResult
            }
            // Code 1 is success and skips every error handler.
            if (response.code == 1) {
                return@withContext response
            }
            when (response.code) {
                6 -> LogUtils.e("---->数据拉取失败")
                500 -> withContext(Dispatchers.Main, ServerErrorToast())
                504 -> LogUtils.w("断网中，没有网络缓存")
                400 -> withContext(Dispatchers.Main, ParamErrorToast())
                401 -> withContext(Dispatchers.Main, LoginRedirectAction(context, response))
                402 -> withContext(Dispatchers.Main, LoginCounterRedirectAction(context, response))
                4000 -> {
                    // The server message is shown only when the stored network status is 1,
                    // defaulting to 1 if unset.
                    val networkStatus: Int? = Hawk.get("networkStatus", 1)
                    if (networkStatus != null && networkStatus == 1) {
                        withContext(Dispatchers.Main, ResultMessageToast(response))
                    }
                }
                4001 -> LogUtils.w("网络连接超时或者网络连接不可达")
                4002 -> LogUtils.e("IO异常")
                else -> {
                    // These codes are handled without showing the server message
                    if (response.code != 1010110 && response.code != 1010109 && response.code != 1010602) {
                        val msg = response.msg
                        if (msg != null) {
                            withContext(Dispatchers.Main, MessageToastBlock(msg))
                        }
                    }
                }
            }
            response
        }
        // The data is applied on the main thread only on success; failures end after their
        // handler.
        if (result.code == 1) {
            withContext(Dispatchers.Main, TimeLineDataApplier(positionBean, tradeRecordBean, fragment, result))
        }
    }
}
