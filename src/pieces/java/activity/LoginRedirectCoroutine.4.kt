/*
 * Opens LoginActivity from the given context with the result's code in the int extra "code". A
 * null context skips the launch and makes invoke return null instead of Unit.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

class LoginRedirectCoroutine(
    private val context: Context?,
    private val result: HttpResult<*>,
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {

        return context?.let {

            it.startActivity(Intent(it, LoginActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putInt("code", result.code)
                })
            })
        }
    }
}
