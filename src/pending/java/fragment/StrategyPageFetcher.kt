package fragment

import android.content.Context

import bean.HttpResult
import bean.PageListBean
import bean.StrategyBean

import com.orhanobut.hawk.Hawk

import http.ApiServiceFactory
import http.HttpErrorMapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

class StrategyPageFetcher(
    private val context: Context,
    private val fragment: StrategyListFragment2,
    private val params: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<StrategyBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<StrategyBean>> {
        val result: HttpResult<PageListBean<StrategyBean>> =
            try {
                // Preferred fragments load subscriptions instead of the general list, using the
                // same params.
                if (fragment.isPreferred) {
                    ApiServiceFactory.getCachedService(fragment.mContext)
                        .getWatchList(params)
                } else {
                    ApiServiceFactory.getCachedService(fragment.mContext)
                        .getStrategyList(params)
                }
            } catch (e: Throwable) {
                // Any exception, including a failed request, is turned into an HttpResult, so
                // invoke never throws and the code dispatch below always runs.
                HttpErrorMapper.fromThrowable<PageListBean<StrategyBean>>(context, e).also {
                    LogUtils.logError("ApiCaller", e.message)
                }
            }

        when {
            // Code 1 returns straight away. Every other code first triggers its UI side effect and
            // then returns the same result.
            result.code == 1 -> {
                return result
            }
            result.code == 6 -> {
                LogUtils.showMessage("---->数据拉取失败")
            }
            result.code == 504 -> {
                LogUtils.showToast("断网中，没有网络缓存")
            }
            result.code == 400 -> {
                // The dialog and activity handlers run on the main dispatcher because they touch
                // the UI, and this function suspends until they finish.
                withContext(Dispatchers.Main, ShowParamError())
            }
            result.code == 401 -> {
                withContext(Dispatchers.Main, OpenLoginActivity(context, result))
            }
            result.code == 402 -> {
                withContext(Dispatchers.Main, OpenLoginCounterActivity(context, result))
            }
            result.code == 500 -> {
                withContext(Dispatchers.Main, ShowServerError())
            }
            result.code == 4000 -> {
                // A 4000 message is shown only when the stored "networkStatus" is 1, and 1 is also
                // the default when nothing is stored.
                val netStatus = Hawk.get<Int>("networkStatus", 1)
                if (netStatus == 1) {
                    withContext(Dispatchers.Main, ShowResultMessage(result))
                }
            }
            result.code == 4001 -> {
                LogUtils.showToast("网络连接超时或者网络连接不可达")
            }
            result.code == 4002 -> {
                LogUtils.showMessage("IO异常")
            }
            // Any code not matched above lands here unless it is one of these three; the three
            // return with no message shown.
            result.code != 1010110 &&
                    result.code != 1010109 &&
                    result.code != 1010602 -> {
                result.msg?.let {
                    withContext(Dispatchers.Main, ShowText(it))
                }
            }
        }
        return result
    }
}
