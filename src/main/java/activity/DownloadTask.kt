/*
 * Runs download() and logs progress through reportProgress. It then switches to the main thread to
 * hide loading and complete coolIndicator, and it calls loadFile only on success. A failure is
 * logged and the indicator completed, with no retry.
 */
package activity

import http.download
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DownloadTask(
    private val url: String,
    private val file: File,
    private val header: String,
    private val token: String,
    private val length: Long?,
    private val activity: WebViewActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 调用下载函数
        val result = download(url, file, header, token, length) { downloaded, total, done ->
            reportProgress(downloaded, total, done)
        }
        // 处理结果
        if (result.isSuccess) {
            println("----downloaded completed: " + file.absolutePath)
            withContext(Dispatchers.Main) {
                activity.showLoading(false)
                activity.binding.coolIndicator.complete()
                activity.loadFile(file)
            }
        }
        result.exceptionOrNull()?.let { e ->
            println("----download failed: $e")
            withContext(Dispatchers.Main) {
                activity.showLoading(false)
                activity.binding.coolIndicator.complete()
            }
        }
    }
}

private fun reportProgress(downloaded: Long, total: Long, done: Boolean) {
    // A total of zero or less gives -1. For example, 512 of 2048 bytes gives 25, because
    // multiplying before dividing keeps integer precision.
    val p = if (total > 0) (downloaded * 100 / total).toInt() else -1
    val text = "----download progress: ${p}% ($downloaded/$total bytes) ${if (done) "Done!" else ""}"
    println(text)
}
