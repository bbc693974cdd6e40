/*
 * Opens LoginActivity from the given context, putting the result's code into the Intent extras
 * under the int key "code". A null context makes the call do nothing, so no screen opens and no
 * error is raised.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class OpenLoginActivity(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (context != null) {
            val startActivity = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            startActivity.run {
                putExtras(bundle)
            }
            context.startActivity(startActivity)
        }
    }
}
