package utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * A content Uri that other apps (the camera) may write to, through the FileProvider that the
 * manifest declares with the authority "<package>.fileprovider".
 */
object FileProviderUtils {
    @JvmStatic
    fun getUriForFile(file: File, context: Context): Uri =
        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
}
