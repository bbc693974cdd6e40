/*
 * Starts LoginCounterActivity from the given context, passing the result's code as an int extra
 * named code.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class OpenLoginCounterActivityCoroutine(
    private val context: Context?,
    private val args: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // With a null context nothing is launched and invoke returns null rather than Unit.
        return context?.let {
            val intent = Intent(it, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", args.code)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
