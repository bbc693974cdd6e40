/*
 * Opens LoginCounterActivity and passes the failing result's code in the extras under "code". With
 * a null context nothing happens, so callers need not check the context first.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class StartLoginCounterLambda(
    private val context: Context?,
    private val errorResult: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        context?.let {
            val intent = Intent(it, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", errorResult.code)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
