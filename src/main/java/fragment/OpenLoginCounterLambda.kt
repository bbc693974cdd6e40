/*
 * Starts LoginCounterActivity from the given context and passes the result's code as the "code"
 * extra in a bundle. Nothing is started when the context is null, and the scope argument is
 * unused.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class OpenLoginCounterLambda(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        context?.run {
            val intent = Intent(this, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }
}
