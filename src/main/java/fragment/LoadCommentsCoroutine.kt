/*
 * Fetches a page of comments with the given params through the cached API service and always
 * returns an HttpResult to the caller. A thrown error is turned into a result by HttpErrorMapper,
 * so the error codes are handled the same way as server replies. Code 1 returns at once. Any other
 * code is logged, shown as a toast on the main dispatcher, or handed to a block run on the main
 * dispatcher, and then the same result is returned.
 */
package fragment

import android.content.Context
import bean.CommentBean
import bean.HttpResult
import bean.PageListBean
import com.orhanobut.hawk.Hawk
import http.HttpErrorMapper
import http.ApiServiceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils
import utils.ToastUtils
import java.util.HashMap

/**
 * 加载评论的suspend函数
 */
class LoadCommentsCoroutine(
    private val context: Context,
    private val fragment: CommentListFragment,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<PageListBean<CommentBean>> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<PageListBean<CommentBean>> {
        // 调用API
        val response: HttpResult<PageListBean<CommentBean>> = try {
            // The service is built from fragment.mContext, while error mapping and the 401 and 402
            // blocks use the constructor's context.
            ApiServiceFactory.getCachedService(fragment.mContext)
                .getCommentData(params)
        } catch (e: Throwable) {
            // Any Throwable is mapped into an HttpResult and logged rather than propagated, so
            // control always reaches the code checks.
            HttpErrorMapper.fromThrowable<PageListBean<CommentBean>>(context, e).also {
                LogUtils.logError("ApiCaller", e.message)
            }
        }

        if (response.code == 1) {
            return response
        }

        // 处理结果
        when (response.code) {
            6 -> {
                LogUtils.logWarning("---->数据拉取失败")
            }

            500 -> {
                // The toast runs inside withContext(Dispatchers.Main), so the UI call happens on
                // the main thread whatever dispatcher invoke runs on.
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast("server error")
                }
            }

            504 -> {
                LogUtils.logInfo("断网中，没有网络缓存")
            }

            400 -> {
                // The object itself is passed as withContext's suspend block and receives the
                // main-dispatcher CoroutineScope.
                withContext(Dispatchers.Main, ReportParamError())
            }

            401 -> {
                withContext(Dispatchers.Main, NavigateToLogin(context, response))
            }

            402 -> {
                withContext(Dispatchers.Main, NavigateToLoginCounter(context, response))
            }

            4000 -> {
                // Toasts only when the stored networkStatus is 1; a missing key defaults to 1, so
                // the message shows then too.
                val networkStatus: Int? = Hawk.get("networkStatus", 1)
                if (networkStatus == 1) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(response.msg)
                    }
                }
            }

            4001 -> {
                LogUtils.logInfo("网络连接超时或者网络连接不可达")
            }

            4002 -> {
                LogUtils.logWarning("IO异常")
            }

            1010110, 1010109, 1010602 -> {
                // 这些错误码不显示提示
            }

            else -> {
                val errorMsg = response.msg
                // A null msg skips the toast entirely.
                if (errorMsg != null) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showToast(errorMsg)
                    }
                }
            }
        }

        // Every code other than 1, whether handled above or not, still returns the response so the
        // caller can inspect it.
        return response
    }
}
