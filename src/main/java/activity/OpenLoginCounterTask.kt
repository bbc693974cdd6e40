/*
 * Starts LoginCounterActivity from the given context, putting the result's code in a Bundle under
 * "code". A null context makes it return null instead of Unit, so the caller can tell whether a
 * start was attempted.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

class OpenLoginCounterTask(
    private val context: Context?,
    private val result: HttpResult<*>,
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (context == null) return null
        val i = Intent(context, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code",result.code)
        i.putExtras(bundle)
        context.startActivity(i)
        return Unit
    }
}
