package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginRedirectLambda(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    // Returns null when there is no context to start the login screen from.
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // The safe call returns null here and starts nothing when context is null.
        return context?.let {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            // The HTTP result code is passed on to the login screen under the key "code".
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
