/*
 * Opens LoginActivity with the result's code put in the extras under "code". With a null context
 * nothing starts, and null is returned instead of Unit.
 */
package fragment

import activity.LoginActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

class StartLoginActivity(
    private val context: Context?,
    private val result: HttpResult<Any?>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val context = context ?: return null
        val intent = Intent(this.context, LoginActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        context.startActivity(intent)
        return Unit
    }
}
