package fragment

import android.content.Context
import bean.HttpResult
import bean.PageListBean
import bean.WarrantBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils

/**
 * Suspend lambda that fetches one page of warrants and returns the result whatever its code,
 * showing or logging a message on failure.
 */
class FetchPageLambda(
    private val context: Context,
    private val warrants: WarrantsFragment,
    private val params: HashMap<String, Any>,
) : suspend (CoroutineScope) -> HttpResult<PageListBean<WarrantBean>> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<WarrantBean>> {
        val rawResult: HttpResult<PageListBean<WarrantBean>> = try {
            ApiServiceFactory.getServiceByEnvironment(
                warrants.mContext,
                0
            ).warrantList(params)
        } catch (t: Throwable) {
            // Any thrown error becomes an HttpResult, so callers never see an exception from this
            // fetch.
            HttpErrorMapper.fromThrowable<PageListBean<WarrantBean>>(context, t).also {
                LogUtils.logTagged("ApiCaller", t.message)
            }
        }

        // Code 1 is success and goes back untouched, with no toast or log.
        if (rawResult.code == 1) {
            return rawResult
        }

        /* 按错误码分别提示或跳转 */
        when (rawResult.code) {
            6 -> LogUtils.error("---->数据拉取失败")
            // Toasts and login redirects touch the UI, so they switch to the main dispatcher.
            500 -> withContext(Dispatchers.Main, ControllerServerErrorToast())
            504 -> LogUtils.warn("断网中，没有网络缓存")
            400 -> withContext(Dispatchers.Main, ParamErrorToast())
            401 -> withContext(Dispatchers.Main, LoginRedirectCoroutine(context, rawResult))
            402 -> withContext(Dispatchers.Main, LoginCounterRedirectCoroutine(context, rawResult))
            4000 -> {
                // With no stored "networkStatus" the default 1 applies, so the message is still
                // shown.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(rawResult.msg)
                    }
                }
            }
            4001 -> LogUtils.warn("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.error("IO异常")
            else -> {
                // These three codes are skipped on purpose; every other unlisted code toasts its
                // msg when msg is not null.
                if (rawResult.code != 1010110 && rawResult.code != 1010109 && rawResult.code != 1010602) {
                    rawResult.msg?.let { settle ->
                        withContext(Dispatchers.Main) {
                            ToastUtils.showToast(settle)
                        }
                    }
                }
            }
        }

        // Failed results are returned as well, after the message, so callers decide what to do
        // next.
        return rawResult
    }
}
