/*
 * Opens LoginActivity with the result's code stored as the "code" extra. If the context is null,
 * nothing starts and invoke returns null instead of Unit.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class NavigateToLogin(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? =
        context?.let {
            val intent = Intent(context, LoginActivity::class.java)
            val authorization = Bundle()
            authorization.putInt("code", result.code)
            intent.putExtras(authorization)
            context.startActivity(intent)
        }
}
