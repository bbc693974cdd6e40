/*
 * Opens LoginActivity from the given context with the result code as an Int extra named "code";
 * when context is null, nothing starts and invoke returns null.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class NavigateLogin(
    private val context: Context?,
    private val baseData: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? = context?.run {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtras(Bundle().apply { putInt("code", baseData.code) })
        startActivity(intent)
    }
}
