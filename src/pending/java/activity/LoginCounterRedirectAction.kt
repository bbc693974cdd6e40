package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

/**
 * Sends the user to the counter login screen, passing the response code as the "code" extra.
 */
class LoginCounterRedirectAction(
    private val context: Context?,
    private val result: HttpResult<*>,
) {
    suspend operator fun invoke() {
        // A null context skips the redirect without error.
        val safeContext = context ?: return
        safeContext.startActivity(
            Intent(safeContext, LoginCounterActivity::class.java).apply {
                putExtras(
                    Bundle().apply {
                        putInt("code", result.code)
                    },
                )
            },
        )
    }
}
