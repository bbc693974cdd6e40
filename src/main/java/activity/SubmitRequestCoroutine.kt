/*
 * Suspend function object that sends a batch order request built from the given map and returns
 * its HTTP result. Any exception from the call is turned into an error result by HttpErrorMapper,
 * so a failed request yields a result rather than a throw. Any code other than 1 is then handled
 * as a side effect: some are only logged, others show a toast or open a login screen on the main
 * thread. The result is then returned unchanged.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.PageListBean
import bean.StrategyResultBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * When context is null, the 401 and 402 branches open nothing.
 */
class SubmitRequestCoroutine(
    private val context: Context?,
    private val activity: StrategyOrderActivity,
    private val map: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<StrategyResultBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<StrategyResultBean>> {
        val result = try {
            // The activity serves as the context for getting the service.
            ApiServiceFactory.getCachedService(activity)
                .batchCreateOrder(map)
        } catch (ex: Throwable) {
            // 使用统一的错误映射器处理异常
            val errorResult = HttpErrorMapper.fromThrowable<PageListBean<StrategyResultBean>>(context, ex)
            LogUtils.error("ApiCaller", ex.message)
            errorResult
        }

        // Code 1 counts as success and skips all handling below.
        if (result.code != 1) {
            when (result.code) {
                6 -> LogUtils.info("---->数据拉取失败")
                504 -> LogUtils.warn("断网中，没有网络缓存")
                // Toasts and activity starts switch to Dispatchers.Main, because invoke may be
                // running on another dispatcher.
                400 -> withContext(Dispatchers.Main) {
                    ToastUtils.showToast("param error")
                }
                // 401 opens LoginActivity and 402 opens LoginCounterActivity, each carrying the
                // result code under the "code" extra.
                401 -> withContext(Dispatchers.Main) {
                    context?.let {
                        val mIntent = Intent(it, LoginActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        mIntent.putExtras(bundle)
                        it.startActivity(mIntent)
                    }
                }
                402 -> withContext(Dispatchers.Main) {
                    context?.let {
                        val mIntent = Intent(it, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        mIntent.putExtras(bundle)
                        it.startActivity(mIntent)
                    }
                }
                500 -> withContext(Dispatchers.Main) {
                    ToastUtils.showToast("server error")
                }
                4000 -> {
                    // toast only when the stored network status is 1
                    val networkStatus: Int? = Hawk.get("networkStatus", 1)
                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(result.msg)
                        }
                    }
                }
                4001 -> LogUtils.warn("网络连接超时或者网络连接不可达")
                4002 -> LogUtils.info("IO异常")
                1010110,
                1010109,
                1010602 -> {
                    // no toast for these codes
                }
                else -> {
                    // Unlisted codes toast the server message, but only when msg is non-null.
                    result.msg?.let {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(it)
                        }
                    }
                }
            }
        }

        return result
    }
}
