/*
 * Lists the app's xlog files from the external XLog folder, lets the user pick one in a
 * three-column grid, and uploads it as a zip. initData prunes and sorts the files and preselects
 * the newest. The upload button calls uploadLogFile, which zips on the IO dispatcher, sends a
 * multipart request through FetchUploadsCoroutine and passes the result to helper coroutine
 * objects on the main thread. Meanwhile a main-looper handler ticks every 20 ms to move the
 * popup's progress bar toward maxProgress, and onDestroy stops those ticks.
 */
package activity

import adapter.LogDateAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseActivity
import bean.HttpResult
import bean.LogInfoBean
import cn.hutool.core.exceptions.UtilException
import cn.hutool.core.util.ZipUtil
import com.dratebex.R
import com.dratebex.databinding.BarListBinding
import java.io.File
import java.util.Comparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import popWindow.UploadPopWindow
import utils.MediaFileUtils
import utils.MediaFileUtils.createFileBody
import utils.WeakHandler
import utils.LogUtils
import utils.ToastUtils
import views.decoration.OptionRecommendDecoration

class LogActivity(layoutId: Int = R.layout.activity_log) :
    BaseActivity<BarListBinding>() {

    private val layoutRes: Int = layoutId
    /**
     * Single selection: a tap clears every other selected row and marks the tapped one, notifying
     * only rows whose flag changed, then re-enables the upload button that initData may have
     * dimmed.
     */
    private val logAdapter: LogDateAdapter by lazy {
        LogDateAdapter(null).apply {
            setOnItemClickListener { _, _, position ->
                for (index in 0 until data.size) {
                    if (index != position) {
                        if (data[index].isSelect) {
                            data[index].isSelect = false
                            notifyItemChanged(index)
                        }
                    } else {
                        if (!(data[index].isSelect)) {
                            data[index].isSelect = true
                            notifyItemChanged(index)
                        }
                    }
                }
                bindingView.subtitleText.apply {
                    isEnabled = true
                    alpha = 1f
                }
            }
        }
    }

    internal val uploadPopWindow: UploadPopWindow by lazy {
        UploadPopWindow(this)
    }

    /**
     * Messages with what == 1 drive updateProgress, and returning false leaves the message to the
     * handler's own handling too. The handler is nulled in onDestroy, so each use goes through a
     * safe call.
     */
    internal var handler: WeakHandler? =
        WeakHandler(Looper.getMainLooper(), Handler.Callback { msg ->
            if (msg.what == 1) {
                updateProgress()
            }
            false
        })

    private var progress = 0
    internal var maxProgress = 0
    /**
     * Raises progress by one per tick but never past maxProgress, and keeps rescheduling every 20
     * ms. Example: with maxProgress 40 the bar reaches 40 after about 800 ms and holds; once
     * progress reaches 100 the popup goes idle and the loop stops.
     */
    private fun updateProgress() {
        if (progress < maxProgress) {
            progress += 1
            uploadPopWindow.showProgress(progress)
        }
        if (progress > 99) {
            uploadPopWindow.showIdle()
            return
        }
        handler?.sendEmptyMessageDelayed(1, 20)
    }

    private fun uploadLogFile(zipFile: File?) {
        if (!uploadPopWindow.isShowing()) {
            uploadPopWindow.showPopupWindow()
        }
        // Resetting the counters and dropping any queued tick keeps a second upload from running
        // two tick loops at once.
        maxProgress = 0
        progress = 0
        handler?.removeMessages(1)
        uploadPopWindow.showProgress(progress)
        lifecycleScope.launch {
            try {
                handler?.sendEmptyMessageDelayed(1, 20)
                val name = zipFile?.name
                LogUtils.i("====>日志原名称:${name ?: "--"}")
                // The zip path is named after the log, or log_ plus the current millis when no
                // file is given; if the result is not a regular file, nothing is uploaded.
                withContext(Dispatchers.IO) { ZipUtil.zip(
                    zipFile?.path,
                    MediaFileUtils.getZipPath(
                        zipFile?.nameWithoutExtension ?: "log_${
                            System.currentTimeMillis()
                        }"
                    )
                ) }.takeIf {
                    it.isFile
                }?.also { file ->
                    val uploadMap: MutableMap<String, RequestBody> = mutableMapOf()
                    LogUtils.i("====>日志压缩后大小:${file.length()}byte")
                    LogUtils.i("====>日志压缩后名称:${file.name}")
                    // The key closes the part name and appends a filename attribute, so the
                    // multipart header carries the zipped file's name.
                    uploadMap["files[]\"; filename=\"" + file.name] =
                        file.createFileBody(
                            "multipart/form-data".toMediaTypeOrNull(),
                            UploadProgressListener(this@LogActivity)
                        )
                    val result = withContext(
                        Dispatchers.IO,
                        FetchUploadsCoroutine(this@LogActivity, this@LogActivity, uploadMap)
                    )
                    // Code 1 counts as success and goes, with the original log file, to
                    // UploadSuccessHandler; any other code goes to UploadStopper.
                    if (result.code == 1) {
                        withContext(
                            Dispatchers.Main,
                            UploadSuccessHandler(result, this@LogActivity, zipFile)
                        )
                    } else {
                        withContext(Dispatchers.Main, UploadStopper(this@LogActivity))
                    }
                }
            } catch (e: UtilException) {
                // Only UtilException from the zip step is caught here; it is logged and handed to
                // UploadErrorHandler on the main thread.
                LogUtils.e("=====>日志压缩异常:${e.message}")
                withContext(Dispatchers.Main, UploadErrorHandler(this@LogActivity, e))
            }
        }
    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    /**
     * Orders logs by last-modified time, oldest first; compareValues puts a null time before any
     * value, so the newest log ends up last.
     */
    class FileTimeComparator : Comparator<LogInfoBean?> {
        override fun compare(o1: LogInfoBean?, o2: LogInfoBean?): Int {
            return compareValues(o1?.file?.lastModified(), o2?.file?.lastModified())
        }
    }

    override fun initData() {
        ArrayList<LogInfoBean>().also { list ->
            getExternalFilesDir("XLog")?.absolutePath?.also {
                File(it).also { file ->
                    if (!file.exists()) file.mkdir()
                }.listFiles()?.also { logArr ->
                    // logs older than seven days are deleted
                    (System.currentTimeMillis() - 604800000L).also { expiryDate ->
                        for (index in logArr.indices) {
                            // 604800000 ms is seven days. Deletion runs before the isFile check
                            // below, so a file just removed no longer counts as a file and stays
                            // out of the list; names with a double underscore are removed
                            // regardless of age.
                            if (logArr[index].lastModified() < expiryDate ||
                                logArr[index].nameWithoutExtension.contains("__")
                            ) {
                                logArr[index].delete()
                            }
                            if (logArr[index].isFile && MediaFileUtils.getFileExtension(logArr[index].name)
                                    ?.contains("xlog") == true
                            ) {
                                list.add(
                                    LogInfoBean(logArr[index])
                                )
                            }
                        }
                    }
                }
            } ?: LogUtils.e("创建文件夹失败，可能需要重启设备。")
            // With no logs, the title shows the empty message and the upload button is disabled
            // and faded.
            if (list.isEmpty()) {
                bindingView.titleText.text =
                    ToastUtils.getString(this@LogActivity, R.string.log_empty)
                bindingView.subtitleText.apply {
                    isEnabled = false
                    alpha = 0.3f
                }
            } else {
                if (list.size > 1) {
                    list.sortWith(FileTimeComparator())
                }
                bindingView.titleText.text =
                    ToastUtils.getString(this@LogActivity, R.string.log_select)
                // After the ascending sort the last entry is the newest, so it starts selected.
                list.last().isSelect = true
                bindingView.subtitleText.apply {
                    isEnabled = true
                    alpha = 1f
                }
            }
            logAdapter.setList(list)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindingView.recyclerView.layoutManager = GridLayoutManager(this, 3)
        bindingView.recyclerView.addItemDecoration(
            OptionRecommendDecoration(
                space = ToastUtils.dp2px(this, 20f).toFloat(),
                left = ToastUtils.dp2px(this, 24f).toFloat(),
                gridCount = 3
            )
        )
        bindingView.recyclerView.adapter = logAdapter
        // Users who are not logged in go to the login screen instead; otherwise only the first
        // selected entry is uploaded.
        bindingView.subtitleText.setOnClickListener {
            if (!isLogin()) {
                baseStartActivity(LoginActivity::class.java, false)
                return@setOnClickListener
            }
            for (index in logAdapter.data.indices) {
                if (logAdapter.data[index].isSelect) {
                    uploadLogFile(logAdapter.data[index].file)
                    break
                }
            }
        }
    }

    override fun network(isNetwork: Int) {
        if (isNetwork == 1) {
            bindingView.barView.hideTip()
        } else {
            bindingView.barView.showTip()
        }
    }

    override fun onDestroy() {
        // Clearing queued ticks and nulling the handler stops the progress loop and turns later
        // handler calls into no-ops.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    /**
     * 日志保存接口获取.
     */
    internal fun saveLog(
        mLatitude: String,
        mLongitude: String
    ) {
        // Runs LogSubmitter in the lifecycle scope, so it is cancelled along with the activity.
        lifecycleScope.launch(block = LogSubmitter(mLatitude, mLongitude, this@LogActivity))
    }

}
