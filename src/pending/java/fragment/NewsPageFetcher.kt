package fragment

import android.content.Context
import bean.HttpResult
import bean.NewsBean
import bean.PageListBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class NewsPageFetcher(
    private val context: Context,
    private val fragment: NewsFragment,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<NewsBean>> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<NewsBean>> {
        return  try {
            ApiServiceFactory.getServiceByEnvironment(fragment.requireContext(), 1).getNewsListV2(params)
        } catch (throwable: Throwable) {
            // Any failure, including cancellation, is turned into a result instead of being
            // thrown, so the code switch below also handles transport errors.
            HttpErrorMapper.fromThrowable<PageListBean<NewsBean>>(context, throwable).also {
                LogUtils.logError("ApiCaller", throwable.message)
            }
        }.apply {
            // Code 1 returns the result untouched; every other code still returns the same result
            // after its side effect, so callers must check code themselves.
            if (code == 1) return this
            when (code) {
                6 -> LogUtils.showErrorToast("---->数据拉取失败")
                // UI work is switched to the main dispatcher; the toast helpers on other branches
                // are called from the caller's context.
                500 -> withContext(Dispatchers.Main, ServerErrorToast())
                504 -> LogUtils.showToast("断网中，没有网络缓存")
                400 -> withContext(Dispatchers.Main, ParamErrorToast())
                401 -> withContext(Dispatchers.Main, LoginRedirect(context, this@apply))

                402 -> withContext(Dispatchers.Main, LoginCounterRedirect(context, this@apply))

                4000 -> {
                    // A missing "networkStatus" entry defaults to 1, so the message toast shows
                    // unless another value was stored.
                    val networkStatus: Int? = Hawk.get("networkStatus", 1)
                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main, ResultMessageToast(this@apply))
                    }
                }

                4001 -> LogUtils.showToast("网络连接超时或者网络连接不可达")
                4002 -> LogUtils.showErrorToast("IO异常")
                else -> {
                    // These three codes and a null msg produce no toast.
                    if (code != 1010110
                        && code != 1010109
                        && code != 1010602
                    ) msg?.run { withContext(Dispatchers.Main, ToastText(this)) }
                }
            }
        }
    }
}
