/*
 * Stores upload progress as a whole percentage in the activity's maxProgress and logs it.
 */
package activity

import utils.LogUtils
import utils.MediaFileUtils

/**
 * 上传进度回调
 *
 * 实现 MediaFileUtils.ProgressListener 接口，
 * 上传过程中实时更新 maxProgress。
 */
class UploadProgressListener(
    private val activity: LogActivity
) : MediaFileUtils.ProgressListener {
    override fun onProgress(done: Long, total: Long) {
        // The Float total avoids integer division. For example, 512 of 2048 gives 0.25, which is
        // stored as 25.
        activity.maxProgress = (done / total.toFloat() * 100).toInt()
        LogUtils.i("====>日志实际上传进度:${activity.maxProgress}%")
    }
}
