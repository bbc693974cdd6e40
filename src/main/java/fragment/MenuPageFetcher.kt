/*
 * Fetches the menu page list from the cached API service and returns it, reacting first to any
 * non-success code. A thrown error is not rethrown: it is turned into a result by HttpErrorMapper,
 * so the same code handling covers network failures and server replies. Code 1 is returned
 * unchanged. Every other code gets its own reaction (a log line, a toast, opening a login screen,
 * or nothing) and is then returned as well, so callers must check the code themselves.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.MenuBean
import bean.PageListBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

class MenuPageFetcher(private val context: Context, private val fragment: MarketOverviewFragment2, private val map: HashMap<String, Any>) : suspend (CoroutineScope) -> HttpResult<PageListBean<MenuBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<MenuBean>> {

        val result: HttpResult<PageListBean<MenuBean>> = try {
            // The service is built from the fragment's mContext. The context passed to this class
            // is used only for error mapping and for starting activities.
            ApiServiceFactory.getCachedService(fragment.mContext)
                .getMenuList(map)
        } catch (e: Throwable) {
            // Whatever code the mapper gives this result goes through the same handling below as a
            // server reply.
            val expHttpResult = HttpErrorMapper.fromThrowable<PageListBean<MenuBean>>(context, e)
            LogUtils.error("ApiCaller", e.message)
            expHttpResult
        }

        if (result.code == 1) {

            return result

        } else {
            // UI work in these branches is wrapped in withContext(Dispatchers.Main) because invoke
            // may be running on a background dispatcher.
            when (result.code) {
                6 -> LogUtils.warn("---->数据拉取失败")
                400 -> withContext(Dispatchers.Main) {
                    ToastUtils.showToast(
                        "param error"
                    )
                }
                401 -> withContext(Dispatchers.Main) {
                    if (context != null) {
                        // For 401, the failing code is passed to LoginActivity under the extra key
                        // "code".
                        val intent = Intent(context, LoginActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
                402 -> withContext(Dispatchers.Main) {
                    if (context != null) {
                        // For 402, LoginCounterActivity is opened in the same way as for 401, with
                        // the code in its extras.
                        val intent = Intent(context, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
                500 -> withContext(Dispatchers.Main) {
                    ToastUtils.showToast(
                        "server error"
                    )
                }
                //断网中，没有网络缓存
                504 -> LogUtils.info("断网中，没有网络缓存")
                //网络连接超时或者网络连接不可达
                4001 -> LogUtils.info("网络连接超时或者网络连接不可达")
                //IO 异常
                4002 -> LogUtils.warn("IO异常")
                // Hawk returns 1 when "networkStatus" was never stored, so the toast shows unless
                // some other value has been saved there.
                4000 -> if (Hawk.get("networkStatus", 1) == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast( result.msg )
                    }
                }
                // These business codes are returned without any log or toast.
                1010110, 1010109, 1010602 -> {
                    // 这些错误码不提示
                }
                else -> withContext(Dispatchers.Main) {
                    // A null message shows no toast.
                    result.msg?.let { ToastUtils.showToast(it) }
                }
            }
        }

        // Failures reach this return after their side effects run.
        return result
    }

}
