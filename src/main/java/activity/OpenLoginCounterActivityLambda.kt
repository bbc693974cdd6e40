/*
 * Launches LoginCounterActivity and passes the result's code as the "code" extra. A null context
 * skips the launch, and invoke then returns null instead of Unit.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class OpenLoginCounterActivityLambda(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (context != null) {
            val intent = Intent(context, LoginCounterActivity::class.java)
            val args = Bundle()
            args.putInt("code", result.code)
            intent.putExtras(args)
            context.startActivity(intent)
            return Unit
        }
        return null
    }
}
