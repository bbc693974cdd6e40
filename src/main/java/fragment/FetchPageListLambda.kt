/*
 * Fetches the first page of IPO subscription items for the fragment's market type, reacts to the
 * result code, then returns the result unchanged. A failed request is turned into an HttpResult,
 * so the code switch always has a result to check. Toasts and login navigation run on the main
 * dispatcher, and codes that only log stay on the caller's context.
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
import utils.ToastUtils

internal suspend fun CoroutineScope.fetchPageListLambda(
    context: Context,
    fragment: IpoListFragment
): HttpResult<PageListBean<IPOBean>> {
    // Any throwable from getting the service or making the call is mapped by HttpErrorMapper and
    // logged, so this step never throws.
    val result: HttpResult<PageListBean<IPOBean>> = try {
        val params = HashMap<String, Any?>()
        // Asks for page 1 with 100 items in one request, and no later page is fetched.
        params["page"] = 1
        params["pageSize"] = 100
        params["marketType"] = fragment.marketType
        val apiService = ApiServiceFactory.getCachedService(fragment.mContext)
        apiService.getIpoSubscribeList(params)
    } catch (e: Throwable) {
        val errorResult = HttpErrorMapper.fromThrowable<PageListBean<IPOBean>>(context, e)
        LogUtils.error("ApiCaller", e.message)
        errorResult
    }

    when {
        result.code == 1 -> Unit

        result.code == 6 -> LogUtils.warn("---->数据拉取失败")

        result.code == 401 ->
            withContext(Dispatchers.Main) {
                NavigateToLogin(context, result).invoke(this)
            }

        result.code == 402 ->
            withContext(Dispatchers.Main) {
                NavigateToLoginCounter(context, result).invoke(this)
            }

        result.code == 400 ->
            withContext(Dispatchers.Main) {
                ParamErrorToast().invoke(this)
            }

        result.code == 500 ->
            withContext(Dispatchers.Main) {
                ServerErrorToast().invoke(this)
            }

        result.code == 504 ->
            LogUtils.info("断网中，没有网络缓存")

        result.code == 4000 -> {
            // The message is only shown while the stored network status is 1
            val networkStatus: Int? = Hawk.get("networkStatus", 1)
            if (networkStatus == 1) {
                withContext(Dispatchers.Main) {
                    ResultMessageToast(result).invoke(this)
                }
            }
        }

        result.code == 4001 ->
            LogUtils.info("网络连接超时或者网络连接不可达")

        result.code == 4002 ->
            LogUtils.warn("IO异常")

        // Any other code outside these three gets its msg toasted if it is non-null; for example
        // code 7 with msg "busy" shows "busy", while code 1010109 does nothing.
        result.code !in listOf(1010110, 1010109, 1010602) -> {
            val msg = result.msg
            if (msg != null) {
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast(msg)
                }
            }
        }
    }

    return result
}
