/*
 * Runs as a coroutine block that opens LoginCounterActivity, passing the response's code under the
 * "code" extra. It returns Unit after starting the activity and null when there is no context, so
 * callers can tell whether it navigated.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class OpenLoginCounterOnCode(
    private val context: Context?,
    private val data: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (context != null) {
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle =Bundle()
            bundle.putInt("code",data.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
            return Unit
        }
        return null
    }
}
