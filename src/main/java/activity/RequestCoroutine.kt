package activity

import android.content.Context
import bean.HttpResult
import http.ApiServiceFactory
import http.requestSafe
import kotlinx.coroutines.CoroutineScope

/**
 * Checks an SMS code for a logged-out user (mobile and country code in the map); failures are
 * reported by the shared error handling and come back as the result.
 */
class RequestCoroutine(
    private val context: Context,
    private val activity: SMSCodeActivity,
    private val map: HashMap<String, Any>
) : suspend (CoroutineScope) -> HttpResult<Any> {
    override suspend fun invoke(scope: CoroutineScope): HttpResult<Any> =
        requestSafe(context) { ApiServiceFactory.getServiceWithCredentials(activity, true).checkSms(map) }
}
