/*
 * Fetches one page of listed IPOs for the fragment and reacts to the result code before returning
 * the result. The request takes the fragment's current page and marketType, with a fixed page size
 * of 20. Any thrown error is turned into a result by HttpErrorMapper and logged, so invoke returns
 * a result instead of throwing. Reactions the user sees run on Dispatchers.Main through
 * withContext, which suspends until they finish.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.IPOBean
import bean.PageListBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class LoadPageListCoroutine(
    private val context: Context?,
    private val fragment: IpoListFragment
) : suspend (CoroutineScope) -> HttpResult<PageListBean<IPOBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<IPOBean>> {
        val res = kotlin.runCatching {
            val params = HashMap<String, Any>()
            params["page"] = fragment.page
            params["pageSize"] = 20
            params["marketType"] = fragment.marketType
            // The service is built from fragment.mContext, while the error mapper and redirects
            // use the constructor's context.
            val service = ApiServiceFactory.getCachedService(fragment.mContext)
            service.getIpoListedList(params)
        }.getOrElse {
            val appException = HttpErrorMapper.fromThrowable<PageListBean<IPOBean>>(context, it)
            LogUtils.error("ApiCaller", it.message)
            return@getOrElse appException
        }

        when (res.code) {
            1 -> {
                // success, nothing to report
            }

            6 -> LogUtils.warn("---->数据拉取失败")
            500 -> {
                withContext(Dispatchers.Main, ServerErrorToast())
            }

            504 -> {
                LogUtils.info("断网中，没有网络缓存")
            }

            400 -> {
                withContext(Dispatchers.Main, ParamErrorToast())
            }

            401 -> {
                withContext(Dispatchers.Main, LoginRedirect(context, res))
            }

            402 -> {
                withContext(Dispatchers.Main, LoginCounterRedirect(context, res))
            }

            4000 -> {
                // The toast shows only when the stored networkStatus is 1, and 1 is also used when
                // nothing is stored.
                val netWork: Int? = Hawk.get("networkStatus", 1)
                if (netWork == 1) {
                    withContext(Dispatchers.Main, ResultMessageToast(res))
                }
            }

            4001 -> {
                LogUtils.info("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.warn("IO异常")
            }

            else -> {
                // these codes are not shown to the user
                if (res.code != 1010110 && res.code != 1010109 && res.code != 1010602) {
                    // A code not matched above shows its msg, unless the msg is null or the code
                    // is one of the three excluded.
                    res.msg?.let {
                        withContext(Dispatchers.Main, StringMessageToast(it))
                    }
                }
            }
        }
        return res
    }
}
