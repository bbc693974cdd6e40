package utils

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.effect.Presentation
import androidx.media3.transformer.Composition
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Effects
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import java.io.File
import java.util.UUID

/** Videos picked for upload: their size, and a smaller copy of those that are too large. */
object MediaUtils {
    private const val MAX_SHORT_SIDE = 1080

    /** (width, height) of the video in px, or (0, 0) when it cannot be read. */
    @JvmStatic
    fun getVideoSize(uri: Uri, context: Context): Pair<Int, Int> {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
            val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
            width to height
        } catch (e: RuntimeException) {
            0 to 0
        } finally {
            retriever.release()
        }
    }

    /**
     * Re-encodes the video with its short side scaled to 1080 px into the cache folder. onResult
     * gets the new file's Uri, or the failure. Must be called on a thread with a Looper (the main
     * thread); onResult runs on that thread.
     */
    @JvmStatic
    fun compressVideo(uri: Uri, context: Context, onResult: (Result<Uri>) -> Unit) {
        val output = File(context.cacheDir, "compressed_${UUID.randomUUID()}.mp4")
        val item = EditedMediaItem.Builder(MediaItem.fromUri(uri))
            .setEffects(Effects(emptyList(), listOf(Presentation.createForShortSide(MAX_SHORT_SIDE))))
            .build()
        val transformer = Transformer.Builder(context).addListener(object : Transformer.Listener {
            override fun onCompleted(composition: Composition, exportResult: ExportResult) {
                onResult(Result.success(Uri.fromFile(output)))
            }

            override fun onError(composition: Composition, exportResult: ExportResult, exportException: ExportException) {
                onResult(Result.failure(exportException))
            }
        }).build()
        transformer.start(item, output.path)
    }
}
