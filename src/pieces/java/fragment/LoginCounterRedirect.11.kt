/*
 * Opens LoginCounterActivity from the given context and passes the result's code under the extra
 * key "code".
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class LoginCounterRedirect(
    private val context: Context?,
    private val result: HttpResult<*>,
) {
    operator fun invoke() {
        // With no context it returns without doing anything.
        val ctx = context ?: return
        val intent = Intent(ctx, LoginCounterActivity::class.java)
        intent.putExtras(Bundle().apply {
            putInt("code", result.code)
        })
        ctx.startActivity(intent)
    }
}
