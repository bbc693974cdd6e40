/*
 * Moves media between Android storage, the network and local paths. For uploads, a File or content
 * Uri is wrapped in an OkHttp RequestBody, and buildMultipartParts pairs each LocalMedia Uri with
 * such a body under a key that carries the encoded file name. For downloads, a system
 * DownloadManager job is enqueued and then polled by id for status, size and progress, or a URL is
 * fetched with OkHttp on the IO dispatcher. The remaining functions build paths under app-specific
 * or cache directories, several keyed by the current user id, and copy content Uris into app
 * storage.
 */
package utils

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import app.MyApplication
import app.UserStore
import bean.LocalMedia
import com.dratebex.R
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.source

object MediaFileUtils {

    /**
     * Streams the receiver File from disk and reports the running byte count to listener while
     * OkHttp writes the body; a null mediaType leaves the part without a Content-Type.
     */
    fun File.createFileBody(
        mediaType: MediaType? = null,
        listener: ProgressListener?
    ): RequestBody {
        return FileRequestBody(mediaType, this, listener)
    }

    /**
     * The returned body does not touch the Uri until writeTo runs, so no stream is held open
     * between building the request and sending it.
     */
    fun Uri.createUriBody(
        context: Context,
        mediaType: MediaType? = null
    ): RequestBody {
        return UriRequestBody(mediaType, this, context)
    }

    /**
     * contentLength and writeTo both read the file size from disk, so the announced length matches
     * the bytes sent only while the file stays unchanged until the upload ends.
     */
    private class FileRequestBody(
        private val mContentType: MediaType?,
        private val mFile: File,
        private val mProgressListener: ProgressListener?
    ) : RequestBody() {

        override fun contentType(): MediaType? {
            return mContentType
        }

        override fun contentLength(): Long {
            return mFile.length()
        }

        @Throws(IOException::class)
        override fun writeTo(sink: BufferedSink) {
            val source = mFile.source()
            val buffer = Buffer()
            var read: Long
            var sumRead: Long = 0
            // This is only an upper bound per read; okio may return fewer bytes. For example, a
            // 5000-byte file might arrive as 2048, 2048 and 904, giving progress calls of 2048,
            // 4096 and 5000, each against a total of 5000.
            var bufferSize: Long = 2048
            try {
                while (source.read(buffer, bufferSize).also { read = it } != -1L) {
                    // A zero-byte read skips both the write and the progress callback.
                    if (read != 0L) {
                        sumRead += read
                        sink.write(buffer, read)
                        if (mProgressListener != null) {
                            mProgressListener.onProgress(sumRead, mFile.length())
                        }
                    }
                }
            } catch (e: Exception) {
                // The error is logged and rethrown so OkHttp still fails the call; the finally
                // block closes the file source on both paths.
                LogUtils.error(e.message ?: "文件上传失败")
                throw e
            } finally {
                source.close()
            }
        }
    }

    /**
     * Without a contentLength override, the RequestBody default of -1 applies, so the length is
     * unknown until the stream has been fully written.
     */
    private class UriRequestBody(
        private val mContentType: MediaType?,
        private val mUri: Uri,
        private val mContext: Context
    ) : RequestBody() {

        override fun contentType(): MediaType? {
            return mContentType
        }

        @Throws(IOException::class)
        override fun writeTo(sink: BufferedSink) {
            // When no stream can be opened, writeTo returns without writing, and the part is sent
            // empty rather than failing the request.
            val inputStream = mUri.openUriStream(mContext) ?: return
            val source = inputStream.source()
            // use closes the okio source, and with it the underlying InputStream, after writeAll
            // drains it.
            source.use { sink.writeAll(it) }
        }
    }

    /**
     * Does nothing for a null uri. On any exception the target file is deleted, so a file left
     * behind came from a copy that threw nothing.
     */
    private fun copyToDownload(context: Context, uri: Uri?, file: File) {
        uri?.let {
            try {
                val contentResolver = context.contentResolver
                val inputStream = contentResolver.openInputStream(it)
                val outputStream: OutputStream = FileOutputStream(file)
                inputStream.copyStream(outputStream)
                inputStream?.close()
                outputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
                file.delete()
            }
        }
    }

    private fun buildTempJpgPath(context: Context, index: Int): String {
        return context.externalCacheDir?.path + System.currentTimeMillis() + index + ".jpg"
    }

    /**
     * Returns the text after the last '/', or "" when the uri or its path is null; a path that
     * ends in '/' also yields "".
     */
    private fun getLastPathSegment(uri: Uri?): String {
        val path = uri?.path
        return if (path == null) {
            ""
        } else path.substringAfterLast('/')
    }

    private fun isAndroidQOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    @SuppressLint("Recycle")
    fun Uri.openUriStream(context: Context): InputStream? {
        val res = context.contentResolver
        val inputStream = res.openInputStream(this)
        return inputStream ?: res.openAssetFileDescriptor(this, "r")?.createInputStream()
    }

    /**
     * Looks up the image id by absolute path in the DATA column. A match gives a content Uri built
     * from that id; no match but an existing file inserts a row holding only that path and returns
     * the new Uri; otherwise the result is null.
     */
    private fun getMediaStoreUri(context: Context, file: File): Uri? {
        val path = file.absolutePath
        val resolver = context.contentResolver
        val projection = arrayOf(MediaStore.Images.Media._ID)
        val selection = MediaStore.Images.Media.DATA + "=? "
        val selectionArgs = arrayOf(path)
        val cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null)
        if (cursor != null && cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID)
            if (columnIndex >= 0) {
                val fileId = cursor.getInt(columnIndex)
                return Uri.withAppendedPath(Uri.parse("content://media/external/images/media"), "$fileId")
            }
            // A matched row that lacks the _ID column yields null instead of falling through to
            // the insert.
            return null
        } else if (file.exists()) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATA, path)
            return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        }
        return null
    }

    /**
     * Copies in 2048-byte chunks until end of stream and returns the total byte count. Closing the
     * buffered wrappers in finally also closes the receiver and out.
     */
    private fun InputStream?.copyStream(out: OutputStream): Int {
        val buffer = ByteArray(2048)
        var count: Int
        var total = 0
        val bufferedIn = BufferedInputStream(this, buffer.size)
        val bufferedOut = BufferedOutputStream(out, buffer.size)
        try {
            while (bufferedIn.read(buffer, 0, buffer.size).also { count = it } != -1) {
                bufferedOut.write(buffer, 0, count)
                total += count
            }
            // The flush pushes bytes still held in BufferedOutputStream to out. Each close has its
            // own try, so a failure closing the output still lets the input be closed.
            bufferedOut.flush()
        } finally {
            try {
                bufferedOut.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                bufferedIn.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return total
    }


    interface ProgressListener {
        /**
         * Called from FileRequestBody.writeTo on whatever thread OkHttp writes the body, with the
         * cumulative bytes sent and the file length.
         */
        fun onProgress(bytesWritten: Long, contentLength: Long)
    }

    fun getDisplayName(context: Context, uri: Uri): String? {
        val projection = arrayOf(OpenableColumns.DISPLAY_NAME)
        // Returns null when the query itself returns null or has no rows; use closes the cursor
        // even on the early return.
        context.contentResolver.query(uri, projection, null, null, null)?.use {
            val col = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (it.moveToFirst()) return it.getString(col)
        }
        return null
    }

    /**
     * 为每个带 uri 的 LocalMedia 创建 RequestBody 并构建 multipart Map（key -> RequestBody）
     */
    fun buildMultipartParts(context: Context, medias: List<LocalMedia>): LinkedHashMap<String, RequestBody> {
        // LinkedHashMap keeps list order, so parts go out in media order. Media without a uri are
        // skipped, but idx still counts them, so default names follow list positions: an unnamed
        // third item becomes file_2.dat.
        val map = LinkedHashMap<String, RequestBody>()
        medias.forEachIndexed { idx, media ->
            val uri = media.uri ?: return@forEachIndexed

            // 尝试获取文件名，若获取失败则生成一个默认名
            var fileName = getDisplayName(context, uri) ?: "file_$idx.dat"
            try {
                // 对文件名进行 URL 编码
                fileName = URLEncoder.encode(fileName, "UTF-8")
            } catch (_: Exception) {
                // 忽略编码错误，保持原文件名
            }

            // getType may return null, and a string that does not parse as a media type also falls
            // back to application/octet-stream.
            val mime = context.contentResolver.getType(uri)
            val mediaType = mime?.toMediaTypeOrNull()
                ?: "application/octet-stream".toMediaType()

            // 使用已有的 UriRequestBody（它在 writeTo 时会打开 stream）
            val body: RequestBody = uri.createUriBody(context, mediaType)

            // 将 filename 放进 key
            val key = "files[]\"; filename=\"$fileName\""
            // When the key is used as the part name inside name="...", it closes that quote and
            // adds a filename attribute, giving name="files[]"; filename="my+photo.jpg". Two media
            // with the same encoded name collide, and the later body replaces the earlier one.
            map[key] = body
        }
        return map
    }

    //获取下载的zip文件路径
    fun getZipPath(zipName: String?): String {
        // Uses the external cache when storage is mounted or not removable, and the internal cache
        // otherwise. A null zipName is concatenated as the text "null", giving null.zip.
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
            || !Environment.isExternalStorageRemovable()
        ) {
            MyApplication.instance.externalCacheDir?.path + "/user" + UserStore.getUserId() + "/zips/" + zipName + ".zip"
        } else {
            // 使用内部缓存文件
            MyApplication.instance.cacheDir.path + "/user" + UserStore.getUserId() + "/zips/" + zipName + ".zip"
        }
    }

    /**
     * 统计包含 uri 的媒体数量
     *
     * @param medias 媒体列表（可能为 null）
     * @return 包含非空 uri 的媒体数量
     */
    fun countMediaWithUri(medias: List<LocalMedia?>?): Int {
        // Null entries and entries with a null uri are not counted, which is the same rule
        // buildMultipartParts uses when it skips media.
        if (medias == null) return 0
        var count = 0
        medias.forEach { media ->
            if (media?.uri != null) {
                count++
            }
        }
        return count
    }

    /**
     * 启动 DownloadManager 下载任务并在失败时安全返回 -1
     *
     * @param context      传入 context（可用来读取字符串资源等）
     * @param downloadManager 系统 DownloadManager（可为 null）
     * @param url          下载 URL
     * @param filename     下载保存的文件名
     * @return downloadId 或 -1 表示失败
     */
    fun enqueueDownload(context: Context?, downloadManager: DownloadManager?, url: String?, filename: String?): Long {
        // -1 is returned for a null manager, a null or empty url, or any exception thrown while
        // the request is built or enqueued.
        var downloadId = -1L
        try {
            if (downloadManager == null || TextUtils.isEmpty(url)) return downloadId
            val request = DownloadManager.Request(Uri.parse(url))
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
            // A null context falls back to the application instance for the string lookups.
            request.setTitle((context ?: MyApplication.instance).getString(R.string.download_title))
            request.setDescription((context ?: MyApplication.instance).getString(R.string.download_description))
            request.addRequestHeader("token", "apk")
            // The system notification appears only after the download completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION)
            downloadId = downloadManager.enqueue(request)
        } catch (e: Exception) {
            // 忽略异常，返回 -1 表示失败
        }
        return downloadId
    }

    /**
     * 检查文件是否存在（使用安全的 try/catch）
     *
     * @param file 要检查的文件对象
     * @return true 表示存在，false 表示不存在或发生异常
     */
    fun fileExists(file: File?): Boolean {
        return try {
            // Any exception from exists, such as a SecurityException, is reported as false.
            file?.exists() == true
        } catch (ignored: Exception) {
            false
        }
    }

    /**
     * 构建图片保存路径（返回外部 Pictures 目录下的完整路径）
     *
     * @param context 上下文，用于获取外部用于存放图片的目录
     * @return 完整的图片文件路径（可能为空字符串表示失败）
     */
    fun buildPicturePath(context: Context?): String {
        // The file name is the current time in milliseconds, so two calls within the same
        // millisecond return the same path.
        if (context == null) return ""
        val pictureDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val sb = StringBuilder()
        sb.append(pictureDir?.path)
        sb.append("/")
        sb.append(System.currentTimeMillis())
        sb.append(".png")
        return sb.toString()
    }

    /**
     * 构建视频保存路径（返回外部 Movies 目录下的完整路径）
     *
     * @param context 上下文，用于获取外部用于存放视频的目录
     * @return 完整的视频文件路径（可能为空字符串表示失败）
     */
    fun buildVideoPath(context: Context?): String {
        // Uses the same null rule and time-based naming as buildPicturePath, but with the Movies
        // directory and an .mp4 suffix.
        if (context == null) return ""
        val videoDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        return videoDir?.path + "/" + System.currentTimeMillis() + ".mp4"
    }

    fun getDownloadDirectory(context: Context?): String {
        // Returns "" when context is null or no external files directory is available.
        val downloadFile = context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        return downloadFile?.path ?: ""
    }

    fun getDownloadsPath(context: Context?): String {
        // Returns the same app-specific Downloads path as getDownloadDirectory, with the same ""
        // fallback.
        val downloadFile = context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        return downloadFile?.path ?: ""
    }

    fun getDocumentsPath(context: Context?): String {
        // Returns "" when context is null or the Documents directory is unavailable.
        val documentFile = context?.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        return documentFile?.path ?: ""
    }

    // 公开：根据 Uri 将图片转存到 app 的图片目录，返回 目标文件完整路径，无法获取文件名时返回 null。
    fun copyToPictures(context: Context, uri: Uri?): String? {
        // The name is whatever follows the last '/' in the Uri path, and no extension is added.
        // FileOutputStream truncates an existing file of the same name before copying.
        val fileName = getLastPathSegment(uri)
        if (TextUtils.isEmpty(fileName)) return null
        val pictureDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val targetFile = File(pictureDir?.path + "/" + fileName)
        // A failed copy removes the target file, and null is returned.
        copyToDownload(context, uri, targetFile)
        return if (targetFile.exists()) targetFile.absolutePath else null
    }

    //从路径中获取完整文件名
    fun getFileNameFromPath(path: String?): String? {
        // "a/b.txt" gives "b.txt", a trailing '/' gives "", and a path with no '/' gives null.
        if (path == null)
            return null
        val pos = path.lastIndexOf("/")
        val len = path.length
        return if (pos != -1) path.substring(pos + 1, len) else null
    }

    // 获取文件后缀
    fun getFileExtension(filename: String?): String? {
        // "photo.jpg" gives "jpg", while ".bashrc" gives "bashrc" because a dot at index 0 still
        // counts. "archive" and "name." come back unchanged, and null or empty input is returned
        // as is.
        if (filename != null && filename.isNotEmpty()) {
            val extPos = filename.lastIndexOf('.')
            return if (extPos > -1 && extPos < filename.length - 1) {
                filename.substring(extPos + 1)
            } else filename
        }
        return filename
    }

    // 获取DownloadManager下载的文件大小
    fun getDownloadTotalSize(downloadManager: DownloadManager, downloadId: Long): Long {
        // Returns -1 when the query returns null or no row matches the id; use closes the cursor.
        val cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId)) ?: return -1
        return cursor.use {
            if (cursor.moveToFirst()) cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            else -1
        }
    }

    // 获取DownloadManager下载状态
    fun getDownloadStatus(downloadManager: DownloadManager, downloadId: Long): Int {
        // Stays -1 when there is no cursor or no matching row; otherwise it holds one of the
        // DownloadManager.STATUS_* values. getColumnIndexOrThrow throws if the column is missing.
        var status = -1

        // 构建查询请求
        val cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId)) ?: return status
        cursor.use {
            // 存在下载任务
            if (cursor.moveToFirst()) {
                status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            }
        }
        return status
    }

    //DownloadManager 获取已下载字节数
    fun getDownloadedBytes(downloadManager: DownloadManager, mDownloadId: Long): Long {
        val query = DownloadManager.Query().setFilterById(mDownloadId)
        // use accepts the nullable cursor; a null cursor returns -1, and the cursor is closed on
        // every return path.
        downloadManager.query(query).use { cursor ->
            if (cursor == null) {
                return -1
            } else if (cursor.moveToFirst()) {
                @SuppressLint("Range") val currentBytes =
                    cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                return currentBytes
            }
        }
        return -1
    }

    //获取外部储存条件下用户对应目录
    fun getUserDir(): String {
        // Uses the same storage choice as getZipPath, whose paths sit under this directory in
        // /zips/. Only the path string is built; no directory is created.
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
            || !Environment.isExternalStorageRemovable()
        ) {
            MyApplication.instance.externalCacheDir?.path + "/user" + UserStore.getUserId()
        } else {
            // 使用内部缓存文件
            MyApplication.instance.cacheDir.path + "/user" + UserStore.getUserId()
        }
    }

    /**
     * Downloads [url] into [dest] on the IO dispatcher and returns [dest]. A failed request or a
     * non-2xx answer throws, leaving any partial file in place for the caller to ignore.
     */
    suspend fun downloadToFile(context: Context, url: String, dest: File): File = withContext(Dispatchers.IO) {
        // A new OkHttpClient is created for each call, and use closes the response. The status
        // check runs before anything touches disk, mkdirs creates missing parents, and
        // FileOutputStream truncates an existing dest.
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("download failed: HTTP ${response.code}")
            dest.parentFile?.mkdirs()
            response.body!!.byteStream().use { input -> FileOutputStream(dest).use { input.copyTo(it) } }
        }
        dest
    }
}
