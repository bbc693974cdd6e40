/*
 * Lets an activity pick images or videos from the device, or capture one with the system camera,
 * and reports results through one callback. All four result launchers are registered during
 * construction, so the helper must be created before the activity reaches STARTED, or the Activity
 * Result API throws. Picker results are capped at maxCount. Capture stores its target file and URI
 * in fields before launching and reads the URI back when the camera returns. Empty or cancelled
 * results go to onError with a shared string resource.
 */
package utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.dratebex.R
import java.io.File

/**
 * 媒体采集助手类，支持相册选择和系统相机拍摄
 * @param activity ComponentActivity实例
 * @param callback 结果回调接口
 * @param maxCount 最大选择数量（默认9）
 */
class MediaCaptureHelper(private val activity: ComponentActivity,
                         private val callback: MediaCaptureCallback,
                         private val maxCount: Int = 9) {

    // 结果回调接口
    interface MediaCaptureCallback {
        fun onMediaSelected(uris: List<Uri>, isCapture: Boolean)
        fun onError(message: String)
    }

    // 临时文件管理
    private var captureUri: Uri? = null
    /**
     * Kept with captureUri until the next launchCapture overwrites both.
     */
    private var captureFile: File? = null
    private var videoMode: Boolean = false

    /* region 初始化Launcher */
    // 相册多选（Android 13+）
    private val pickMediaLauncher = activity.registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
        onPickMediaResult(uris)
    }

    // 兼容旧版本多选
    private val multipleContentLauncher = activity.registerForActivityResult(
        ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        onMultipleContentResult(uris)
    }

    // 单选
    private val singleContentLauncher = activity.registerForActivityResult(
        ActivityResultContracts.OpenDocument()) { uri ->
        onSingleContentResult(uri)
    }

    // 相机拍摄
    private val captureLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        onCaptureResult(result)
    }
    /* endregion */

    /**
     * 启动相册选择
     * @param multiSelect 是否多选（默认true）
     * @param isVideo 是否选择视频
     */
    fun launchPicker(multiSelect: Boolean = true, isVideo: Boolean) {
        // Only the document pickers use this MIME filter.
        val mimeType = if (isVideo) "video/*" else "image/*"

        when {
            // Only multi-select images on API 33 and up use the photo picker; video and single
            // selection fall through to the document pickers, so the isVideo branch inside the
            // request always yields ImageOnly here.
            android.os.Build.VERSION.SDK_INT >= 33 && !isVideo && multiSelect -> {
                val request = PickVisualMediaRequest.Builder()
                    .setMediaType(if (isVideo)
                        ActivityResultContracts.PickVisualMedia.VideoOnly
                    else
                        ActivityResultContracts.PickVisualMedia.ImageOnly)
                    .build()
                pickMediaLauncher.launch(request)
            }
            // OpenMultipleDocuments enforces no count limit, so trimming happens in
            // onMultipleContentResult.
            multiSelect -> multipleContentLauncher.launch(arrayOf(mimeType))
            else -> singleContentLauncher.launch(arrayOf(mimeType))
        }
    }

    /**
     * The camera writes to the EXTRA_OUTPUT URI, so the result intent's data is ignored. Success
     * needs RESULT_OK and a stored captureUri, and a cancel reports an error.
     */
    private fun onCaptureResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            captureUri?.let {
                callback.onMediaSelected(listOf(it), true)
                return
            }
        }
        callback.onError(ToastUtils.getString(activity, R.string.zi))
    }

    /**
     * OpenDocument yields null when the user cancels.
     */
    private fun onSingleContentResult(uri: Uri?) {
        if (uri != null) {
            callback.onMediaSelected(listOf(uri), false)
        } else {
            callback.onError(ToastUtils.getString(activity, R.string.zi))
        }
    }

    /**
     * 启动系统相机拍摄
     * @param isVideo 是否拍摄视频
     * @param durationLimit 视频时长限制（默认9）
     */
    fun launchCapture(isVideo: Boolean, limit: Int = 19, durationLimit: Int = 9) {
        // EXTRA_DURATION_LIMIT is in seconds, so the default asks the camera to stop video after 9
        // seconds.
        this.videoMode = isVideo

        // 创建临时文件
        captureFile = createMediaFile(activity, isVideo)
        // onError returns Unit, so this both reports and exits. The previous captureUri is left in
        // place.
        if (captureFile == null) return callback.onError("文件创建失败")

        // 获取FileProvider的URI
        captureUri = FileProviderUtils.getUriForFile(captureFile!!, activity)

        // 配置Intent
        val intent = if (isVideo) {
            Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_DURATION_LIMIT, durationLimit)
                putExtra(MediaStore.EXTRA_OUTPUT, captureUri)
            }
        } else {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, captureUri)
            }
        }

        // 授予URI读写权限
        grantUriToHandlers(intent, captureUri!!)

        captureLauncher.launch(intent)
    }



    // 创建媒体文件
    private fun createMediaFile(context: Context, isVideo: Boolean): File? {
        // getExternalFilesDir returns null when shared storage is unavailable, which launchCapture
        // reports as a failure. Files go in app-specific storage, which needs no storage
        // permission.
        val storageDir = context.getExternalFilesDir(
            if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES
        ) ?: return null

        // The name is the current time in milliseconds plus .mp4 or .jpg, so two captures in the
        // same millisecond would get the same path.
        val fileName = "${System.currentTimeMillis()}" +
                if (isVideo) ".mp4" else ".jpg"

        return File(storageDir, fileName)
    }

    // 授予URI读写权限
    private fun grantUriToHandlers(intent: Intent, uri: Uri) {
        // MATCH_DEFAULT_ONLY returns the activities an implicit launch of this intent could
        // resolve to.
        val resInfoList = activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        resInfoList.forEach { resolveInfo ->
            activity.grantUriPermission(
                resolveInfo.activityInfo.packageName,
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        }
    }

    /* region 私有回调处理 */
    private fun onMultipleContentResult(uris: List<Uri>) {
        // With maxCount 9 and 12 chosen, the first 9 are delivered and a toast shows the limit of
        // 9.
        val safeList = uris.take(maxCount)
        if (uris.size > maxCount) {
            ToastUtils2.showToast(ToastUtils.getFormattedString(activity, R.string.Bw,maxCount))
        }
        // The emptiness check uses the untrimmed list, so any non-empty selection counts as a
        // success.
        if (uris.isNotEmpty()) {
            callback.onMediaSelected(safeList, false)
        } else {
            callback.onError(ToastUtils.getString(activity, R.string.zi))
        }
    }


    /**
     * The photo picker result is trimmed to maxCount without a toast.
     */
    private fun onPickMediaResult(uris: List<Uri>) {
        if (uris.isNotEmpty()) {
            callback.onMediaSelected(uris.take(maxCount), false)
        } else {
            callback.onError(ToastUtils.getString(activity, R.string.zi))
        }
    }
    /* endregion */
}
