/*
 * Decides whether a picked media Uri is handed straight to the activity's filePathCallback, or is
 * first run through MediaUtils.compressVideo while a progress dialog is shown. Every path clears
 * filePathCallback after delivering a value.
 */
package activity

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.JsonUtils
import utils.LogUtils
import utils.MediaUtils

/**
 * 宽度超过 1080 时先压缩再回传给文件选择回调，否则直接回传原始 Uri
 */
internal class CompressImageTask(
    private val uri: Uri,
    private val activity: WebViewActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // videoSize.first is compared as the width. For example, 1920 goes to compression, while
        // 1080 or less is passed through unchanged.
        val videoSize = MediaUtils.getVideoSize(uri, activity)

        if (videoSize.first > 1080) {
            // The dialog is shown and compression is started on the main thread, and compressVideo
            // reports back through the lambda.
            withContext(Dispatchers.Main) {
                activity.showProgressDialog()
                MediaUtils.compressVideo(uri, context = activity) {
                    onCompressed(activity, uri, it)
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                activity.filePathCallback?.onReceiveValue(arrayOf(uri))
                activity.filePathCallback = null
            }

        }

    }
}

/**
 * On success the compressed Uri is delivered. On failure the original uri is delivered instead, so
 * the page still gets a file. The dialog is dismissed in both cases.
 */
private fun onCompressed(
    activity: WebViewActivity,
    uri: Uri,
    result: Result<Uri>
) {
    if (result.isSuccess) {
        val uri1 = result.getOrThrow()
        LogUtils.log(
            "~~~~压缩完成:" + JsonUtils.gson.toJson(uri1)
        )
        activity.dismissProgressDialog()
        activity.filePathCallback?.onReceiveValue(arrayOf(uri1))
        activity.filePathCallback = null
    }
    if (result.exceptionOrNull() != null) {
        activity.dismissProgressDialog()
        activity.filePathCallback?.onReceiveValue(arrayOf(uri))
        activity.filePathCallback = null
    }
}
