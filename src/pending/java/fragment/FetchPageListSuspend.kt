package fragment

import android.content.Context
import bean.HttpResult
import bean.PageListBean
import bean.PlateBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

class FetchPageListSuspend(
    private val context: Context,
    private val fragment: HomeFragment,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<PlateBean>> {

    /**
     * Any thrown error is turned into a result by ApiException, so callers always get an
     * HttpResult rather than an exception.
     */
    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<PlateBean>> = try {
        ApiServiceFactory
            .getCachedService(fragment.mContext)
            .getHotPlat(params)
    } catch (e: Throwable) {
        HttpErrorMapper.fromThrowable<PageListBean<PlateBean>>(context, e).also {
            LogUtils.logError("ApiCaller", e.message)
        }
    }.apply {
        // Code 1 means success; every other code is handled below and the same result is still
        // returned.
        if (code == 1) {
            //接口请求成功
        } else {
            //接口请求异常
            when (code) {
                6 -> {
                    LogUtils.logInfo("---->数据拉取失败")
                }
                4002 -> {
                    LogUtils.logInfo("IO异常")
                }
                4001 -> {
                    LogUtils.logWarning("网络连接超时或者网络连接不可达")
                }
                401 -> {
                    // Code 401 sends the user to login on the main thread, because UI work must
                    // not run on the calling dispatcher.
                    withContext(Dispatchers.Main, LoginRedirect(context, this@apply))

                }
                504 -> {
                    LogUtils.logWarning("断网中，没有网络缓存")
                }

                500 -> {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show("server error")
                    }

                }
                400 -> {
                    withContext(Dispatchers.Main) {
                        ToastUtils.show("param error")
                    }
                }
                // Code 402 uses its own redirect, separate from the 401 login redirect.
                402 ->
                    withContext(Dispatchers.Main, LoginCounterRedirect(context, this@apply))

                4000 ->
                    if (Hawk.get("networkStatus", 1) == 1)
                        withContext(Dispatchers.Main) {
                            ToastUtils.show(msg)
                        }
                //这些错误码不弹出提示
                1010110,
                1010109,
                1010602 -> {
                }
                else -> {
                    // Unlisted codes show the server message, and only when it is not null.
                    msg?.let {
                        withContext(Dispatchers.Main) {
                            ToastUtils.show(it)
                        }
                    }
                }
            }
        }
    }
}
