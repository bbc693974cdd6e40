/*
 * Opens LoginActivity with the response code in the extras under "code"; with a null context it
 * does nothing and yields null, otherwise the Unit from startActivity.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginActivityRedirect(
    private val ctx: Context?,
    private val response: HttpResult<*>,
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? =
        ctx?.let {
            val intent = Intent(ctx, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", response.code)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
}
