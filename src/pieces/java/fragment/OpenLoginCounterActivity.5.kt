/*
 * Suspend action that opens LoginCounterActivity, putting the result's code into the Intent extras
 * as an Int under "code"; nothing starts when the context is null.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class OpenLoginCounterActivity(private val context: Context?, private val result: HttpResult<*>): suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // For a null context the let yields null, which is why invoke returns Unit?.
        return context?.let {
            val intent = Intent(it, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
