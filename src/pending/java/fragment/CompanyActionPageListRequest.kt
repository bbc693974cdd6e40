package fragment

import android.content.Context
import bean.ActionBean
import bean.HttpResult
import bean.PageListBean
import com.orhanobut.hawk.Hawk
import http.ApiServiceFactory
import http.HttpErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/**
 * Loads the action page list; on a failure code it logs or hands the result to the main thread for feedback.
 */
class CompanyActionPageListRequest(
    private val context: Context,
    private val fragment: CompanyActionFragment,
    private val map: Map<String, Any?>,
) : suspend (CoroutineScope) -> HttpResult<PageListBean<ActionBean>> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<ActionBean>> {
        // A thrown exception is not rethrown; the mapper turns it into a result, so callers always
        // get a value back.
        val result: HttpResult<PageListBean<ActionBean>> = try {
            ApiServiceFactory.getServiceByEnvironment(fragment.mContext, 1)
                .getActionList(map)
        } catch (throwable: Throwable) {
            val code = HttpErrorMapper.fromThrowable<PageListBean<ActionBean>>(context, throwable)
            LogUtils.logTag("ApiCaller", throwable.message)
            code
        }
        // Code 1 is success and skips all feedback; the result is returned unchanged in every
        // case.
        if (result.code != 1) {
            when (result.code) {
                402 -> {
                    // UI work (opening screens, showing messages) is switched onto the main
                    // thread; logging stays on the calling dispatcher.
                    withContext(Dispatchers.Main, OpenLoginCounterLambda(context, result))
                }

                4001 -> {
                    LogUtils.info("网络连接超时或者网络连接不可达")
                }

                401 -> {
                    withContext(Dispatchers.Main, OpenLoginLambda(context, result))
                }

                6 -> {
                    LogUtils.error("---->数据拉取失败")
                }

                400 -> {
                    withContext(Dispatchers.Main, ShowParamErrorLambda())
                }

                4002 -> {
                    LogUtils.error("IO异常")
                }

                504 -> {
                    LogUtils.info("断网中，没有网络缓存")
                }

                4000 -> {
                    // A missing "networkStatus" entry counts as 1, so the message is shown unless
                    // another value was stored.
                    val networkStatus = Hawk.get("networkStatus", 1)
                    if (networkStatus == 1) {
                        withContext(Dispatchers.Main, ShowMessageLambda(result))
                    }
                }

                500 -> {
                    withContext(Dispatchers.Main, ShowServerErrorLambda())
                }

                else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main, ShowTextCoroutine(msg))
                    }
                }
            }
        }
        return result
    }
}
