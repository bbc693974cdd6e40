/*
 * Starts LoginActivity with the result's code put under the "code" extra, but only when a context
 * is present. Returning Unit or null tells the caller whether the launch happened.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class OpenLoginActivityLambda(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {

        if (context != null) {
            val intent = Intent(context, LoginActivity::class.java)
            val args = Bundle()
            args.putInt("code", result.code)
            intent.putExtras(args)
            context.startActivity(intent)
            return Unit
        }
        return null
    }
}
