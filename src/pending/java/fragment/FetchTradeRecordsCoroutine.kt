package fragment

import activity.LoginCounterActivity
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

/**
 * Callable as a suspend block taking a scope, so it can be passed straight to a coroutine builder;
 * the result is always returned, success or not.
 */
class FetchTradeRecordsCoroutine(
    private val context: Context?,
    private val fragment: TradeRecordFragment,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<TradeRecordBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<TradeRecordBean>> {

        // Any thrown error is turned into a result with a code by the error mapper, so the checks
        // below see one shape for both paths.
        val orderRecord =
            try {
                ApiServiceFactory.getCachedService(fragment.mContext).getSimulateOrderRecord(params)
            } catch (e: Throwable) {
                HttpErrorMapper.fromThrowable<PageListBean<TradeRecordBean>>(context, e).also {
                    LogUtils.error("ApiCaller", e.message)
                }
            }

        // Code 1 is success and returns before any UI or log side effects.
        if (orderRecord.code == 1) {
            return orderRecord
        }

        // Failed results are reported by code; UI feedback runs on the main thread
        when (orderRecord.code) {
            6 -> LogUtils.warn("---->数据拉取失败")
            401 -> {
                // A 401 hands the failed result to the login redirect on the main thread; starting
                // activities needs it.
                withContext(Dispatchers.Main, LoginRedirectCoroutine(context, orderRecord))
            }

            402 -> withContext(Dispatchers.Main) {
                // With no context, a 402 shows nothing and the result is just returned.
                context?.let {
                    val intent = Intent(it, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", orderRecord.code)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            }

            500 -> withContext(Dispatchers.Main) {
                ToastUtils.show("server error")
            }

            504 -> LogUtils.info("断网中，没有网络缓存")
            4000 -> {
                // Defaults to 1 when nothing is stored, so the toast shows unless networkStatus
                // holds another value.
                val noNetwork: Int? = Hawk.get("networkStatus", 1)
                if (noNetwork == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show(orderRecord.msg)
                    }
                }
            }

            4001 -> LogUtils.info("网络连接超时或者网络连接不可达")

            4002 -> LogUtils.warn("IO异常")

            400 -> withContext(Dispatchers.Main) { ToastUtils.show("param error") }

            else -> {
                // These three codes and a null message are returned without a toast.
                if (orderRecord.code != 1010110 && orderRecord.code != 1010109 && orderRecord.code != 1010602 && orderRecord.msg != null) {
                    withContext(Dispatchers.Main) { ToastUtils.show(orderRecord.msg) }
                }
            }
        }
        return orderRecord

    }
}
