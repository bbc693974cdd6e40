/*
 * Opens LoginCounterActivity with the result's code stored as the int extra "code". Because of
 * context?.run, a null context skips the launch and the block returns null; otherwise it returns
 * Unit after startActivity.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class LoginCounterRedirectAction(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.run {
            var intent = Intent(this, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            this.startActivity(intent)
        }
    }
}
