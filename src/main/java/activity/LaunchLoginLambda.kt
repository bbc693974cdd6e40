/*
 * Opens LoginActivity with the result's code in the extras under "code", and does nothing for a
 * null context. FetchPagesLambda calls it on Dispatchers.Main for code 401.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class LaunchLoginLambda(
    private val context: Context?,
    private val result: HttpResult<*>,
) {
    fun invoke() {
        context?.let { ctx ->
            val intent = Intent(ctx, LoginActivity::class.java)
            val bundle = Bundle().apply {
                putInt("code", result.code)
            }
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
    }
}
