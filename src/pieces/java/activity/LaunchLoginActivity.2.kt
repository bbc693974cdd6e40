/*
 * Suspending block that opens LoginActivity with the HTTP result's code under the "code" extra;
 * with a null context it starts nothing and returns null.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LaunchLoginActivity(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.let {
            val intent = Intent(it, LoginActivity::class.java)
            val mBundle = Bundle()
            mBundle.putInt("code", result.code)
            intent.putExtras(mBundle)
            it.startActivity(intent)
        }
    }
}
