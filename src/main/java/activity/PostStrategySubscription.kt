/*
 * Sends the watch-list request and hands back its HttpResult on every path, so callers decide
 * success by code alone. A code of 1 returns at once; other codes only add side effects first:
 * logging, toasts, or opening login or parameter-error screens, all UI work switched onto the main
 * dispatcher.
 */
package activity

import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

suspend fun postStrategySubscription(context: StrategyDetailsActivity, params: HashMap<String, Any?>): HttpResult<Any> {
    // A thrown error is logged and turned into an HttpResult by HttpErrorMapper, so callers always
    // get a result to inspect.
    val bean = try { ApiServiceFactory.getCachedService(context).setWatchList(params) } catch (e: Throwable) { HttpErrorMapper.fromThrowable<Any>(context, e).also { LogUtils.e("ApiCaller", e.message) } }
    if (bean.code == 1) {
        return bean
    }
    when (bean.code) {
        //断网缓存
        504 -> {
            LogUtils.i("断网中，没有网络缓存")
            return bean
        }
        //没有数据返回
        6 -> {
            LogUtils.w("---->数据拉取失败")
            return bean
        }
        //网络IO异常
        4002 -> {
            LogUtils.w("IO异常")
            return bean
        }
        //网络连接超时或者网络连接不可达
        4001 -> {
            LogUtils.i("网络连接超时或者网络连接不可达")
            return bean
        }
        4000 -> {
            // The toast appears only when the stored networkStatus is 1; a missing key also counts
            // as 1.
            if (Hawk.get("networkStatus", 1) == 1) {
                withContext(Dispatchers.Main) {
                    ToastUtils.show(bean.msg)
                }
            }
            return bean
        }
        // no toast for these codes
        1010110,
        1010109,
        1010602 -> {
            return bean
        }
        // 402 and 401 open login screens through different tasks.
        402 -> {
            withContext(Dispatchers.Main) {
                OpenLoginCounterActivityTask(context,bean).run()
            }
            return bean

        }
        400 -> {
            withContext(Dispatchers.Main) {
                ShowParamErrorTask().invoke(this)
            }
            return  bean
        }
        401 -> {
            withContext(Dispatchers.Main) {
                OpenLoginActivityTask(context,bean).invoke(this)
            }
            return bean
        }
        500 -> {
            withContext(Dispatchers.Main) {
                ToastUtils.show("server error")
            }
            return bean
        }
        else -> {
            // Codes not listed above show the server message only when msg is non-null, then reach
            // the final return.
            bean.msg?.let {
                withContext(Dispatchers.Main) {
                    ToastUtils.show(it)
                }
            }
        }
    }
    return bean
}
