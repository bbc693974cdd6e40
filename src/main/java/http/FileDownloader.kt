/*
 * Downloads a URL into a local file on the IO dispatcher. It builds a fresh OkHttp client per call
 * whose TLS uses the platform's default X509 trust manager, then adds the optional headers and
 * copies the response body into the file in 8 KiB chunks. After each chunk it reports progress
 * through the callback. Non-2xx responses, a missing body and any IOException come back as
 * Result.failure; other exceptions propagate to the caller.
 */
package http

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

@Suppress("DEPRECATION")
suspend fun download(
    url: String,
    file: File,
    contentDisposition: String? = null,
    contentType: String? = null,
    length : Long? = null,
    callback: (downloaderSize: Long, length: Long, completed: Boolean) -> Unit
): Result<Unit> = withContext(Dispatchers.IO) {
    return@withContext try {
        //default ssl verify
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the platform's default trusted certificates.
        trustManagerFactory.init(null as KeyStore?)
        // first() throws NoSuchElementException if no X509TrustManager is present, and the catch
        // below does not handle it because it only catches IOException.
        val trustManager = arrayOf(trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first())
        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, trustManager, SecureRandom())
        val client = OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, trustManager[0])
            .followRedirects(true)
            .followSslRedirects(true)
            .build()

        val builder = Request.Builder().url(url)
        if (!contentDisposition.isNullOrBlank()) {
            builder.header("Content-Disposition", contentDisposition)
        }
        if (!contentType.isNullOrBlank()) {
            builder.header("Content-Type", contentType)
        }
        val request = builder.build()


        // execute() blocks until headers arrive, which is acceptable because the call runs on
        // Dispatchers.IO.
        val response = client.newCall(request).execute()
        if (!response.isSuccessful) return@withContext Result.failure(Exception("Unexpected code $response"))
        val body = response.body ?: return@withContext Result.failure(Exception("Empty response body"))
        // An explicit length overrides the body's Content-Length, which is -1 when the server does
        // not send one.
        val contentLength = length ?: body.contentLength()
        body.byteStream().use { input ->
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(8 * 1024)
                var bytesRead: Int
                var bytesCopied = 0L
                while (input.read(buffer).also {bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)
                    bytesCopied += bytesRead
                    // completed is true only when the copied total exactly equals contentLength.
                    // With -1 it is never true, and with an overstated length (say 5000 for a
                    // 4000-byte body) it never fires either.
                    callback(bytesCopied, contentLength, bytesCopied == contentLength)
                }
                output.flush()
            }
        }
        Result.success(Unit)
    } catch (e: IOException) {
        Result.failure(e)
    }
}
