/*
 * A suspend block that starts LoginCounterActivity with the result's code in the extras under
 * "code", returning Unit once the activity is started.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the counter login screen, passing the result code.
 */
class LoginCounterRedirectCoroutine (
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(viewModel: CoroutineScope): Unit? {
        // With no context, nothing is started and null is returned instead of Unit.
        context ?: return null
        val intent = Intent(context, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        context.startActivity(intent)
        return Unit
    }

}
