/*
 * Checks how HttpErrorMapper.fromThrowable turns a failure into an HttpResult. The status helper
 * wraps an error response with the given code and an empty body in a Retrofit HttpException.
 * Network, parse and other failures are passed in directly, some with a null context.
 */
package http

import androidx.test.core.app.ApplicationProvider
import bean.HttpResult
import com.dratebex.R
import com.google.gson.JsonParseException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/** Failed calls become results whose code the screens act on (400/500 toast, 401 login, 402 trading login). */
@RunWith(RobolectricTestRunner::class)
class HttpErrorMapperTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private fun status(code: Int): HttpResult<String> =
        HttpErrorMapper.fromThrowable(context, HttpException(Response.error<String>(code, "".toResponseBody())))

    @Test
    fun httpStatusesKeepTheirCode() {
        assertEquals("parameter error", status(400).msg)
        assertEquals(401, status(401).code)
        assertEquals(402, status(402).code)
        val server = status(500)
        assertEquals(500, server.code)
        assertEquals("server error", server.msg)
        // An error result carries no data.
        assertNull(server.data)
    }

    @Test
    fun networkAndParseFailuresGetTheAppsCodes() {
        val offline = HttpErrorMapper.fromThrowable<Any>(context, UnknownHostException())
        assertEquals(4000, offline.code)
        // The offline message comes from a string resource, so this case needs the real context.
        assertEquals(context.getString(R.string.qq), offline.msg)
        assertEquals(4001, HttpErrorMapper.fromThrowable<Any>(context, SocketTimeoutException()).code)
        // A null context is accepted here; a Gson parse failure maps to 4003, and an
        // IllegalStateException falls to 8000.
        assertEquals(4003, HttpErrorMapper.fromThrowable<Any>(null, JsonParseException("x")).code)
        assertEquals(8000, HttpErrorMapper.fromThrowable<Any>(null, IllegalStateException()).code)
    }
}
