/*
 * A suspend block for `launch` or `withContext` that opens `LoginCounterActivity` and passes the
 * result's code under the key "code". If the context is null, nothing starts and it returns null.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class NavigateToLoginCounterTask(private val context: Context?, private val result: HttpResult<*>) :
    suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.run {
            val intent = Intent(this, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

}
