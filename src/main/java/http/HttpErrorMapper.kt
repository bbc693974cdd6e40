/*
 * Turns a failure thrown during a request into an HttpResult with a code, a message and null data,
 * so callers can handle it like a server reply. HTTP error statuses keep their own code, while the
 * other failures get 4000 to 4003 or 8000.
 */
package http

import android.content.Context
import bean.HttpResult
import com.google.gson.JsonParseException
import com.dratebex.R
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

class HttpErrorMapper(val code: Int,
                   override val message: String?,
                   override val cause: Throwable? = null): RuntimeException(message, cause)  {
    companion object ErrorMapper {
        fun <T> fromThrowable(context: Context?, e: Throwable): HttpResult<T> {
            // Branch order matters here. UnknownHostException, ConnectException and
            // SocketTimeoutException are all IOExceptions, so they must come before the
            // IOException branch or they would get 4002. A null context gives null messages.
            return when (e) {
                //responseCode != 200
                is HttpException -> when (e.code()) {
                    // Only 400 and 500 get fixed texts; any other status keeps the exception's own
                    // message.
                    400 -> HttpResult(e.code(), "parameter error", null)
                    500 -> HttpResult(e.code(), "server error", null)
                    else -> HttpResult(e.code(), e.message, null)
                }
                //netWork unavailable, error network address, no network
                is UnknownHostException -> HttpResult(4000, context?.getString(R.string.qq), null)

                //connect error,
                is ConnectException,
                is SocketTimeoutException -> HttpResult(4001, context?.getString(R.string.Lg), null)

                //IOException
                is IOException -> HttpResult(4002, context?.getString(R.string.qq), null)

                //JSON error
                is JsonParseException, is JSONException -> HttpResult(4003, "data parsing error", null)

                //other error
                else -> HttpResult(8000, context?.getString(R.string.F2, e.message), null)
            }
        }
    }
}
