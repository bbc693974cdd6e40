/*
 * Suspend action that opens LoginCounterActivity with the result's code under the key "code". It
 * returns null without starting anything when context is null, and Unit after the start call.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

class NavigateToLoginCounter(private val context: Context?, private val result: HttpResult<*>) :
    suspend (CoroutineScope) -> Unit? {

    override operator suspend fun invoke(scope: CoroutineScope): Unit? {
        context ?: return null
        val i = Intent(context, LoginCounterActivity::class.java)
        val b = Bundle()
        b.putInt("code", result.code)
        i.putExtras(b)
        context.startActivity(i)
        return Unit
    }
}
