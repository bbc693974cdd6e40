/*
 * Opens LoginActivity and puts the failing result's integer code into the extras under "code". A
 * null context makes the whole call a no-op.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class StartLoginLambda(
    private val context: Context?,
    private val errorResult: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        context?.let {
            val intent = Intent(it, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", errorResult.code)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
