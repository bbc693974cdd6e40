package activity

import bean.HttpResult
import bean.UploadsBean

import kotlinx.coroutines.CoroutineScope

/**
 * Upload step based on prepared url in result.
 */
internal class UploadUrlCoroutine(
    private val activity: CommentActivity,
    private val result: HttpResult<UploadsBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null data or url is passed on as null; this step never checks it.
        activity.submitComment(result.data?.url)
    }
}
