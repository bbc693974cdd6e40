/*
 * Starts the login activity with the result's code stored in its extras under "code". It can also
 * run as a suspend block that takes a CoroutineScope.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the login screen, passing the result code along.
 */
class NavigateLoginCoroutine(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    suspend operator fun invoke() {
        // With a null context, nothing is started.
        context?.let {
            val intent = Intent(it, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }

    /**
     * Ignores the scope and runs the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
