package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.PageListBean
import bean.StockBaseBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

class MarketOverview2FetchPageCoroutine(
    private val context: Context?,
    private val fragment: MarketOverviewFragment2,
    private val payload: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<StockBaseBean>> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<StockBaseBean>> {
        var result: HttpResult<PageListBean<StockBaseBean>>
        // Any throwable from building the service or making the request is turned into a result by
        // ApiException.map, so invoke returns normally instead of throwing.
        try {
            val apiService = ApiServiceFactory.getCachedService(fragment.mContext)
            result = apiService.getIndexList(payload)
        } catch (t: Throwable) {
            result = HttpErrorMapper.fromThrowable(context, t)
            LogUtils.logError("ApiCaller", t.message)
        }
        when (result.code) {
            1 -> {}
            6 ->
                LogUtils.logWarn("---->数据拉取失败")
            500 ->
                withContext(Dispatchers.Main) { ToastUtils.show("server error") }
            400 ->
                withContext(Dispatchers.Main) { ToastUtils.show("param error") }
            504 ->
                LogUtils.logInfo("断网中，没有网络缓存")
            4001 ->
                LogUtils.logInfo("网络连接超时或者网络连接不可达")
            4002 ->
                LogUtils.logWarn("IO异常")
            // Needs context to start the activity; with a null context nothing happens and the
            // result is still returned.
            401 -> withContext(Dispatchers.Main) {
                if (context != null) {
                    val login = Intent(context, LoginActivity::class.java)
                    val bundle = Bundle()
                    // The triggering code is passed to the login screen in the extras under
                    // "code".
                    bundle.putInt("code", result.code)
                    login.putExtras(bundle)
                    context.startActivity(login)
                }
            }
            402 -> withContext(Dispatchers.Main) {
                if (context != null) {
                    val ottertoken = Intent(context, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    ottertoken.putExtras(bundle)
                    context.startActivity(ottertoken)
                }
            }
            // This toast is shown only when the stored "networkStatus" equals 1, and a missing
            // value also counts as 1.
            4000 -> if (Hawk.get<Int>("networkStatus", 1) == 1) {
                withContext(Dispatchers.Main) { ToastUtils.show(result.msg) }
            }
            // these codes show no message
            1010110,
            1010109,
            1010602 -> {
            }
            else ->
                result.msg?.let {
                    withContext(Dispatchers.Main) { ToastUtils.show(it) }
                }
        }
        // The result is returned for every code, including failures, so callers must check code
        // themselves.
        return result
    }
}
