/*
 * Launches LoginActivity from the given context and puts the result's code into the intent extras
 * under "code". It returns Unit when the activity was started and null when the context is null.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the login screen, passing along the result code.
 */
class OptionLoginJump(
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
            // A non-null return marks that navigation happened.
            return Unit
        }
        return null
    }
}
