/*
 * Requests the menu list page with the given params and turns any result code other than 1 into
 * feedback for the user. A thrown error is mapped to an HttpResult by HttpErrorMapper, so a failed
 * request still yields a result. Other codes are logged, shown as a toast on the main dispatcher,
 * or start a login activity. The result is then returned to the caller in every case.
 */
package fragment

import activity.LoginCounterActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult
import bean.MenuBean
import bean.PageListBean

import com.orhanobut.hawk.Hawk

import http.ApiServiceFactory
import http.HttpErrorMapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils
import utils.ToastUtils

class MenuListFetcher(
    private val context: Context?,
    private val fragment: HomeFragment,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<MenuBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<MenuBean>> {
        val result = try {
            // The service is built from fragment.mContext, while error mapping and redirects use
            // the context argument.
            ApiServiceFactory.getCachedService(fragment.mContext).getMenuList(params)
        } catch (e: Throwable) {
            HttpErrorMapper.fromThrowable<PageListBean<MenuBean>>(context, e).also {
                // Any Throwable is caught, and its message is logged under the ApiCaller tag.
                LogUtils.logWithTag("ApiCaller", e.message)
            }
        }

        if (result.code == 1) {
            return result
        }

        when (result.code) {
            6 -> {
                LogUtils.error("---->数据拉取失败")
            }
            // Toasts are shown inside withContext(Dispatchers.Main), since invoke runs on the
            // caller's dispatcher.
            500 -> withContext(Dispatchers.Main) {
                ToastUtils.showToast("server error")
            }
            504 -> {
                LogUtils.warn("断网中，没有网络缓存")
            }
            400 -> withContext(Dispatchers.Main) {
                ToastUtils.showToast("param error")
            }
            401 -> withContext(Dispatchers.Main, LoginRedirectFromMenu(context, result))
            402 -> withContext(Dispatchers.Main) {
                context?.let {
                    // Code 402 builds the same intent as LoginCounterRedirect. With a null
                    // context, no activity starts.
                    val intent = Intent(context, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            }
            4000 -> {
                // The toast for 4000 shows only when the stored networkStatus is 1. A missing key
                // defaults to 1, so the toast shows then too.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)

                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(result.msg)
                    }
                }
            }
            4001 -> {
                LogUtils.warn("网络连接超时或者网络连接不可达")
            }
            4002 -> {
                LogUtils.error("IO异常")
            }
            else -> {
                // For any other code, msg is shown unless the code is one of these three or msg is
                // null.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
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
