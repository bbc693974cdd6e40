/*
 * Starts the login activity from the given context with the result's code stored under the "code"
 * extra. It returns Unit once the activity is started and null when the context is null, so
 * callers can tell whether anything was launched.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

// Opens the login screen, passing the result code along.
class ExpiredLoginRedirectSuspend(
	private val context: Context?,
	private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
	override suspend fun invoke(scope: CoroutineScope): Unit? {
		if (context != null) {
			val intent = Intent(context, LoginActivity::class.java)
			val bundle = Bundle()
			bundle.putInt("code", result.code)
			intent.putExtras(bundle)
			context.startActivity(intent)
			return Unit
		}
		return null
	}
}
