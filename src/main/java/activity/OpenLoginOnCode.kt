/*
 * Runs as a suspend block that starts LoginActivity with the HttpResult code under the "code"
 * extra and ignores its scope. A null context makes it return null instead of Unit, meaning
 * nothing was launched.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class OpenLoginOnCode(
    private val context: Context?,
    private val data: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (context != null) {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle =Bundle()
            bundle.putInt("code",data.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
            return Unit
        }
        return null
    }
}
