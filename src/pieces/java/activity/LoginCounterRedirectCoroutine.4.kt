/*
 * Opens LoginCounterActivity from the given context, passing the result's code as the int extra
 * "code". With a null context nothing starts and invoke returns null; otherwise it returns Unit.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

class LoginCounterRedirectCoroutine(
    private val context: Context?,
    private val result: HttpResult<*>,
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {

        return context?.let {

            it.startActivity(Intent(it, LoginCounterActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putInt("code", result.code)
                })
            })
        }
    }
}
