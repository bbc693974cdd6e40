/*
 * Starts LoginCounterActivity from the given context and passes the result's code in the "code"
 * extra.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class OpenLoginCounterAction(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // A null context starts nothing and makes the block return null; otherwise the block
        // returns Unit.
        return context?.let {
            val intent = Intent(it, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
