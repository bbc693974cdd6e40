/*
 * Runs on the IO dispatcher, so callers may await it from the main thread. On Android 10 and later
 * it creates a MediaStore image entry with a relative path and writes the compressed bitmap into
 * it. On older versions it writes a file under the public Pictures directory and then asks the
 * media scanner to index it. Any exception along either path turns into code 0 carrying the
 * exception's message.
 */
package utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import bean.HttpResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * Saves a picture to the phone's gallery (Pictures/[folder], or Pictures/ when folder is null) and
 * answers like the API does: code 1 with the picture's Uri as data, or code 0 with the reason.
 * A fileName ending in ".png" is written as PNG, any other as JPEG at quality (0-100).
 */
object ImageSaver {
    @JvmStatic
    suspend fun save(bitmap: Bitmap, context: Context, fileName: String, folder: String?, quality: Int): HttpResult<Any> =
        withContext(Dispatchers.IO) {
            val png = fileName.endsWith(".png", ignoreCase = true)
            val format = if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
            // For example, folder "Shop" gives "Pictures/Shop", while a null folder is dropped and
            // leaves just "Pictures".
            val dir = listOfNotNull(Environment.DIRECTORY_PICTURES, folder).joinToString("/")
            try {
                val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val values = ContentValues().apply {
                        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                        put(MediaStore.Images.Media.MIME_TYPE, if (png) "image/png" else "image/jpeg")
                        put(MediaStore.Images.Media.RELATIVE_PATH, dir)
                    }
                    val resolver = context.contentResolver
                    // When insert returns null, the save ends here with code 0 before any bytes
                    // are written.
                    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                        ?: return@withContext HttpResult(0, "gallery refused the picture", null)
                    resolver.openOutputStream(uri)?.use { bitmap.compress(format, quality, it) }
                    uri
                } else {
                    @Suppress("DEPRECATION")
                    val file = File(Environment.getExternalStoragePublicDirectory(dir).apply { mkdirs() }, fileName)
                    FileOutputStream(file).use { bitmap.compress(format, quality, it) }
                    // The scan runs asynchronously with no callback, so the gallery may list the
                    // picture only after this result has returned.
                    MediaScannerConnection.scanFile(context, arrayOf(file.path), null, null)
                    Uri.fromFile(file)
                }
                HttpResult(1, null, uri.toString())
            } catch (e: Exception) {
                HttpResult(0, e.message, null)
            }
        }

    /**
     * Same call as save, under another name.
     */
    @JvmStatic
    suspend fun saveImage(bitmap: Bitmap, context: Context, fileName: String, folder: String?, quality: Int) =
        save(bitmap, context, fileName, folder, quality)
}
