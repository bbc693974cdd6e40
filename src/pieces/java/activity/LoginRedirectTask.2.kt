/*
 * Opens LoginActivity from the given context and passes the result's code as the "code" extra; a
 * null context does nothing.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class LoginRedirectTask(
    private val context: Context?,
    private val result: HttpResult<*>
) {
    fun run() {
        context?.let {
            val intent = Intent(it, LoginActivity::class.java)
            intent.putExtras(Bundle().apply { putInt("code", result.code) })
            it.startActivity(intent)
        }
    }
}
