/*
 * Starts LoginCounterActivity from the given context as a suspend block, putting the response's
 * code in the "code" extra; with a null context nothing is started and it returns null.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class NavigateToLoginCounter(
    private val originalContext: Context?,
    private val resp: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return originalContext?.let {
            val intent = Intent(originalContext, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", resp.code)
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
