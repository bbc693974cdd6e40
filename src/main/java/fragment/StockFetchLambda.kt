/*
 * Fetches a day-period mini time line for one stock and hands it to the market overview fragment.
 * The instance is run as a suspend block. It builds the request, calls the API on the IO
 * dispatcher, and turns a thrown error into an HttpResult. Error codes get a log line, a toast, or
 * a login screen on the main thread. On code 1 it runs TimeLineRefresher on Main; on any other
 * code it reschedules message 3 on the fragment's handler.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity

import android.content.Intent
import android.os.Bundle

import bean.HttpResult
import bean.StockBaseBean
import bean.TimeLineListBean

import com.orhanobut.hawk.Hawk

import http.HttpErrorMapper
import http.ApiServiceFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.StockKeyBuilder
import utils.ToastUtils

/**
 * Implementing the suspend function type lets an instance be passed wherever a suspend block
 * taking a CoroutineScope is expected; the scope argument itself is not used.
 */
internal class StockFetchLambda(
    private val stock: StockBaseBean,
    private val fragment: MarketOverviewFragment,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * 执行数据拉取与 UI 刷新的核心逻辑。
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // 构造 API 请求参数：k线周期与交易标的信息
        val params = HashMap<String, Any>().apply {
            // The instrument value comes from StockKeyBuilder, so the request follows whatever key
            // format that builder produces for this stock.
            val stockKey = StockKeyBuilder.buildQueryKey(stock)
            put("instrument", stockKey)
            put("period", "day")
        }

        // The context is read once and reused by the error mapper and the login branches; when it
        // is null, codes 401 and 402 open no screen.
        val fragContext = fragment.mContext

        // 异步IO线程调用：执行网络请求，并将结果转换为统一的 HttpResult 模型
        val result: HttpResult<TimeLineListBean> = withContext(Dispatchers.IO) {
            // A thrown error is mapped to an HttpResult instead of escaping, so the code checks
            // below still run on failure.
            var r = try {
                ApiServiceFactory.getServiceForEnvironment(fragment.mContext, false, 0).getMiniTimeLine(params)
            } catch (t: Throwable) {
                val res = HttpErrorMapper.fromThrowable<TimeLineListBean>(fragContext, t)
                LogUtils.logError("ApiCaller", t.message)
                res
            }

            // Code 1 is the success case and returns early, skipping all error handling.
            if (r.code == 1) {
                return@withContext r
            }

            when (r.code) {
                6 -> {
                    LogUtils.logWarn("---->数据拉取失败")
                }
                500 -> {
                    // Toasts and activity starts are wrapped in Main because this block runs on
                    // the IO dispatcher.
                    withContext(Dispatchers.Main) { ToastUtils.showToast("server error") }
                }
                504 -> {
                    LogUtils.logInfo("断网中，没有网络缓存")
                }
                400 -> {
                    withContext(Dispatchers.Main) { ToastUtils.showToast("param error") }
                }
                401 -> {
                    withContext(Dispatchers.Main) {
                        fragContext?.let {
                            val loginIntent = Intent(it, LoginActivity::class.java)
                            val bundle = Bundle()
                            // The failing code is passed to the login screen in the intent extras.
                            bundle.putInt("code", r.code)
                            loginIntent.putExtras(bundle)
                            it.startActivity(loginIntent)
                        }
                    }
                }
                402 -> {
                    withContext(Dispatchers.Main) {
                        fragContext?.let {
                            val loginIntent = Intent(it, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", r.code)
                            loginIntent.putExtras(bundle)
                            it.startActivity(loginIntent)
                        }
                    }
                }
                4000 -> {
                    // If no network status is stored, it defaults to 1, so the message toast is
                    // still shown.
                    val networkType = Hawk.get("networkStatus", 1)
                    if (networkType != null && networkType == 1) {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(r.msg)
                        }
                    }
                }
                4001 -> {
                    LogUtils.logInfo("网络连接超时或者网络连接不可达")
                }
                4002 -> {
                    LogUtils.logWarn("IO异常")
                }
                // These codes produce neither a log line nor a toast.
                1010110,
                1010109,
                1010602 -> {
                    // 这些错误码不提示
                }
                else -> {
                    // A null message shows nothing.
                    r.msg?.let {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(it)
                        }
                    }
                }
            }
            r
        }

        // 切换至主线程处理结果
        if (result.code == 1) {
            // TimeLineRefresher is itself the Main-thread block, and it receives the successful
            // result with the stock, fragment and index.
            withContext(Dispatchers.Main, TimeLineRefresher(result, stock, fragment, index))
        } else {
            withContext(Dispatchers.Main) {
                // 移除待处理的刷新消息
                fragment.handler?.removeMessages(3)
                // 界面显示时，6 秒后再次刷新
                if (fragment.isShow) {
                    // The retry is queued only while the fragment is shown; a hidden fragment gets
                    // no further refresh from here.
                    fragment.handler?.sendEmptyMessageDelayed(3, 6000L)
                }
            }
        }
    }
}
