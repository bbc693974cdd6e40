package fragment

import android.content.Context
import android.view.View

import bean.HttpResult

import com.orhanobut.hawk.Hawk

import http.ApiServiceFactory
import http.HttpErrorMapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.LogUtils

/**
 * Runs as a coroutine body: sends a like request for one comment and, only on success, applies the
 * toggle on the main thread.
 */
class CommentSubmitter(
    private val commentId: Int,
    private val fragment: CommentListFragment,
    private val view: View
) : suspend (CoroutineScope) -> Unit {
    private suspend fun submitCommentRequest(
        context: Context,
        fragment: CommentListFragment,
        map: HashMap<String, Any>
    ): HttpResult<Any> {
        // Any thrown failure is turned into an HttpResult by the error mapper, so callers always
        // get a result with a code instead of an exception.
        val result = try {
            val cachedService = ApiServiceFactory.getCachedService(
                fragment.mContext
            )
            cachedService.giveFabulous(map)
        } catch (th: Throwable) {
            val map = HttpErrorMapper.fromThrowable<Any>(context, th)
            LogUtils.logError("ApiCaller", th.message)
            map
        }

        // Code 1 is success and skips all user feedback.
        if (result.code == 1) {
            return result
        }

        when (result.code) {
            400 -> withContext(Dispatchers.Main, LikeParamErrorToast())
            401 -> withContext(Dispatchers.Main, LoginRedirect(context, result))
            402 -> withContext(Dispatchers.Main, LoginCounterRedirect(context, result))
            // Message toast for 4000 is shown only while the stored network status is 1.
            4000 -> if (Hawk.get("networkStatus", 1) == 1) {
                withContext(Dispatchers.Main, LikeMsgToast(result))
            }
            4001 -> LogUtils.showToast("网络连接超时或者网络连接不可达")
            4002 -> LogUtils.showWarning("IO异常")
            6 -> LogUtils.showWarning("---->数据拉取失败")
            504 -> LogUtils.showToast("断网中，没有网络缓存")
            500 -> withContext(Dispatchers.Main, LikeServerErrorToast())
            1010110, 1010109, 1010602 -> {
                // these codes show no message
            }
            else -> result.msg?.let {
                withContext(Dispatchers.Main, LikeTextToast(it))
            }
        }

        return result
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val map = HashMap<String, Any>()
        map["commentId"] = commentId
        val context = fragment.mContext
        // The request and its error handling run on the IO dispatcher; the UI-facing steps inside
        // switch back to Main themselves.
        val result = withContext(Dispatchers.IO) {
            submitCommentRequest(context, fragment, map)
        }
        if (result.code == 1) {
            withContext(Dispatchers.Main, LikeToggleAction(fragment, commentId, view))
        }
    }
}
