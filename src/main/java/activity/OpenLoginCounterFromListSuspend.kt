/*
 * Opens LoginCounterActivity with the result's code put in the extras under "code", but only when
 * a context is present.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class OpenLoginCounterFromListSuspend(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    // Yields null when there is no context to start the screen from
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.let {
            val intent = Intent(it, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            // startActivity returns Unit, so a present context yields Unit and a null context
            // yields null.
            it.startActivity(intent)
        }
    }
}
