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
import utils.ToastUtils

class ApiException(val code: Int,
                   override val message: String?,
                   override val cause: Throwable? = null): RuntimeException(message, cause)  {
    companion object ErrorMapper {
        fun <T> fromThrowable(context: Context, e: Throwable): HttpResult<T> {
            return when (e) {
                //responseCode != 200
                is HttpException -> when (e.code()) {
                    400 -> HttpResult(e.code(), "parameter error")
                    500 -> HttpResult(e.code(), "server error")
                    else -> HttpResult(e.code(), e.message)
                }
                //netWork unavailable, error network address, no network
                is UnknownHostException -> HttpResult(4000, ToastUtils.getText(context, R.string.qq))

                //connect error,
                is ConnectException,
                is SocketTimeoutException -> HttpResult(4001, ToastUtils.getText(context, R.string.Lg))

                //IOException
                is IOException -> HttpResult(4002, ToastUtils.getText(context, R.string.qq))

                //JSON error
                is JsonParseException, is JSONException -> HttpResult(4003, "data parsing error")

                //other error
                else -> HttpResult(8000, ToastUtils.getFormatted(context, R.string.F2, e.message))
            }
        }
    }
}
