/*
 * Opens LoginActivity from the given context, with the result's code in the extra "code".
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class LoginRedirect(
    private val context: Context?,
    private val result: HttpResult<*>,
) {
    operator fun invoke() {
        // Does nothing when the context is null.
        val ctx = context ?: return
        val intent = Intent(ctx, LoginActivity::class.java)
        intent.putExtras(Bundle().apply {
            putInt("code", result.code)
        })
        ctx.startActivity(intent)
    }
}
