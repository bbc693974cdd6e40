package activity

import bean.HttpResult
import bean.UploadsBean
import java.io.File
import kotlinx.coroutines.CoroutineScope
import utils.DateUtils
import utils.LogUtils

/**
 * 上传成功处理器
 *
 * 处理上传成功后的逻辑：获取文件 URL、计算日期、调用 callSaveLog 保存日志信息。
 */
class UploadSuccessHandler(
    private val response: HttpResult<UploadsBean>,
    private val activity: LogActivity,
    private val file: File?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LogUtils.i("====>日志上传成功，${response.data?.url}")
        // Nothing is saved when data or url is null or the list is empty.
        response.data?.url?.takeIf { urls -> urls.isNotEmpty() }?.let {
            // File.lastModified returns 0 for a missing file, which would date the log at the
            // epoch. Only a null file falls back to the current time.
            val logDate: String = DateUtils.formatLocal(
                file?.lastModified() ?: System.currentTimeMillis(),
                "yyyy-MM-dd"
            )
            // Only the first URL is saved, and any others are ignored.
            val logUrl = it.first()
            activity.saveLog(logDate, logUrl)
        }
    }
}
