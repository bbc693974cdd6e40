package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.BannerListBean
import bean.HttpResult
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.AppLogger
import utils.ToastUtils

/**
 * Suspend function of a CoroutineScope that loads the banner list and reacts to every non-success
 * code before returning the result unchanged.
 */
class BannerListFetcher(
    private val context: Context?,
    private val home: HomeFragment,
) : suspend (CoroutineScope) -> HttpResult<BannerListBean> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<BannerListBean> {
        var bannerListBeanHttpResult: HttpResult<BannerListBean>
        try {
            val apiService = ApiServiceFactory.getCachedService(home.mContext)
            val response = apiService.getDiscoverBanners()

            bannerListBeanHttpResult = response

        } catch (e: Throwable) {
            // Any thrown error, not only HTTP ones, is turned into a result so the code dispatch
            // below always runs.
            bannerListBeanHttpResult = HttpErrorMapper.fromThrowable(context, e)
            AppLogger.e("ApiCaller", e.message)
        }
        // Code 1 counts as success and skips all error handling.
        if (bannerListBeanHttpResult.code == 1) {
            return bannerListBeanHttpResult
        }

        when (bannerListBeanHttpResult.code) {
            6 -> AppLogger.i("---->数据拉取失败")
            // Toasts and activity starts are switched to the main dispatcher because invoke may
            // run on a background one.
            500 -> withContext(Dispatchers.Main) { ToastUtils.toast("server error") }
            504 -> AppLogger.w("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main) { ToastUtils.toast("param error") }
            // A null context skips the login redirect silently; the code still reaches the caller.
            401 -> withContext(Dispatchers.Main) {
                context?.let {
                    val intent = Intent(it, LoginActivity::class.java)
                    val extras = Bundle()
                    extras.putInt("code", bannerListBeanHttpResult.code)
                    intent.putExtras(extras)
                    it.startActivity(intent)
                }
            }
            402 -> withContext(Dispatchers.Main) {
                context?.let {
                    val intent = Intent(it, LoginCounterActivity::class.java)
                    val extras = Bundle()
                    extras.putInt("code", bannerListBeanHttpResult.code)
                    intent.putExtras(extras)
                    it.startActivity(intent)
                }
            }
            // these codes show no message
            1010110, 1010109, 1010602 -> {
            }
            4000 -> {
                // The toast shows only while the stored "networkStatus" is 1, which is also the
                // default when nothing is stored.
                val integer = Hawk.get("networkStatus", 1)
                if (integer == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.toast(bannerListBeanHttpResult.msg)
                    }
                }
            }
            4002 -> AppLogger.i("IO异常")
            4001 -> AppLogger.w("网络连接超时或者网络连接不可达")
            else -> {
                val msg = bannerListBeanHttpResult.msg
                if (msg != null) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.toast(msg)
                    }
                }
            }
        }
        // Failures are returned as well, so callers must check the code themselves.
        return bannerListBeanHttpResult
    }
}
