package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

/**
 * Opens LoginActivity carrying the result code under "code"; does nothing when context is null.
 */
internal suspend fun openLoginAction(context: Context?, result: HttpResult<*>) {
    if (context != null) {
        val intent = Intent(context, LoginActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)

        context.startActivity(intent)
    }
}
