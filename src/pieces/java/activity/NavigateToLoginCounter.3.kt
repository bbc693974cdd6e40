/*
 * Suspend block that, when a context is present, opens LoginCounterActivity with the result's code
 * in the "code" extra; with a null context it does nothing and returns null.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class NavigateToLoginCounter(
    private val context: Context?,
    private val data: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? =
        context?.let { it ->
            val intent = Intent(it, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", data.code)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
}
