/*
 * Suspending block that starts LoginCounterActivity with the HTTP result's code in a bundle under
 * "code"; a null context means nothing starts and the block returns null.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LaunchLoginCounterActivity(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.let {
            val intent = Intent(it, LoginCounterActivity::class.java)
            val mBundle = Bundle()
            mBundle.putInt("code", result.code)
            intent.putExtras(mBundle)
            it.startActivity(intent)
        }
    }
}
