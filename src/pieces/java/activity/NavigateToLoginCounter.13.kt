/*
 * A suspend function object that starts LoginCounterActivity and puts the result's code into the
 * extras under "code". If the context is null, it starts nothing and returns null.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class NavigateToLoginCounter(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.startActivity(Intent(context, LoginCounterActivity::class.java).apply {
            putExtras(Bundle().apply { putInt("code", result.code) })
        })
    }
}
