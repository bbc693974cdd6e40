/*
 * Runs the block in the given scope like ApiCallWrapper, catching any thrown error, logging it and
 * mapping it to an HttpResult through HttpErrorMapper. It does no toasts or screen changes based
 * on the code and hands the result back to the caller.
 */
package http

import android.content.Context
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.LogUtils

/**
 * Describe  对结果进行判断
 */
class SafeApiCall<T>(
    private val block: suspend CoroutineScope.() -> HttpResult<T>,
    private val context: Context?
) : suspend (CoroutineScope) -> HttpResult<T> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<T> {

        val result = try {
            scope.block()
        } catch (e: Throwable) {
            val errorResult = HttpErrorMapper.fromThrowable<T>(context, e)
            LogUtils.logError("ApiCaller", e.message)
            errorResult
        }

        if (result.code != 1) {
            HttpResult<T>(401, "", null)
        }
        return result
    }
}
