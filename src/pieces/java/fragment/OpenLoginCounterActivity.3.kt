/*
 * Suspend function object that starts LoginCounterActivity from the stored context, putting the
 * HTTP result's code in the extras under the key code.
 */
package fragment

import activity.LoginCounterActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

class OpenLoginCounterActivity(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // A null context skips the launch and returns null; otherwise the call returns Unit after
        // startActivity.
        return context?.let {
            val intentLogin = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intentLogin.putExtras(bundle)
            context.startActivity(intentLogin)
        }
    }
}
