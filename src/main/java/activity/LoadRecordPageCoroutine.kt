/*
 * Fetches one page of subscription records through the cached API service and reacts to the result
 * code. Thrown errors are turned into a coded result by HttpErrorMapper, so every path reaches the
 * same code dispatch. Code 1 returns at once; other codes are logged, or switch to the main
 * dispatcher for a toast or login redirect. The result is returned in every case, so callers must
 * check the code themselves.
 */
package activity

import android.content.Context
import bean.HttpResult
import bean.PageListBean
import bean.SubscribeRecordBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class LoadRecordPageCoroutine(
    private val context: Context,
    private val activity: IPORecordListActivity,
    private val map: Map<String, Any?>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<SubscribeRecordBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<SubscribeRecordBean>> {
        // The try works as an expression: a failed call is logged under the ApiCaller tag and
        // yields the mapped error result instead of throwing.
        val recordDetailBeanHttpResult: HttpResult<PageListBean<SubscribeRecordBean>> = try {
            val cachedService = ApiServiceFactory.getCachedService(activity)
            cachedService.getIpoRecordList(map)
        } catch (throwable: Throwable) {
            val mappedResult = HttpErrorMapper.fromThrowable<PageListBean<SubscribeRecordBean>>(context, throwable)
            LogUtils.logError("ApiCaller", throwable.message)
            mappedResult
        }
        if (recordDetailBeanHttpResult.code == 1) {
            return recordDetailBeanHttpResult
        } else if (recordDetailBeanHttpResult.code == 6) {
            LogUtils.logException("---->数据拉取失败")
        } else if (recordDetailBeanHttpResult.code == 500) {
            // The handler is the block of withContext, so it runs on the main thread and this
            // coroutine waits for it.
            withContext(Dispatchers.Main, ServerErrorToastHandler())
        } else if (recordDetailBeanHttpResult.code == 504) {
            LogUtils.logWarning("断网中，没有网络缓存")
        } else if (recordDetailBeanHttpResult.code == 400) {
            withContext(Dispatchers.Main, ParamErrorToastHandler())
        } else if (recordDetailBeanHttpResult.code == 401) {
            withContext(Dispatchers.Main, LoginRedirectHandler(context, recordDetailBeanHttpResult))
        } else if (recordDetailBeanHttpResult.code == 402) {
            withContext(Dispatchers.Main, LoginCounterRedirectHandler(context, recordDetailBeanHttpResult))
        } else if (recordDetailBeanHttpResult.code == 4000) {
            // Defaults to 1 when nothing is stored, so the message shows unless another status was
            // saved.
            val status: Int? = Hawk.get("networkStatus", 1)
            if (status == 1) {
                withContext(Dispatchers.Main) {
                    showMessage(recordDetailBeanHttpResult)
                }
            }
        } else if (recordDetailBeanHttpResult.code == 4001) {
            LogUtils.logWarning("网络连接超时或者网络连接不可达")
        } else if (recordDetailBeanHttpResult.code == 4002) {
            LogUtils.logException("IO异常")
        } else if (recordDetailBeanHttpResult.code != 1010110 && recordDetailBeanHttpResult.code != 1010109 && recordDetailBeanHttpResult.code != 1010602) {
            val msg = recordDetailBeanHttpResult.msg
            if (msg == null) return recordDetailBeanHttpResult
            withContext(Dispatchers.Main) {
                showText(msg)
            }
        }
        return recordDetailBeanHttpResult
    }
}
