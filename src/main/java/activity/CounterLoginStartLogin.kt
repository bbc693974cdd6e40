/*
 * Opens LoginActivity with the result's code in the extras under "code". Returns null without
 * starting anything when context is null, otherwise Unit.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

internal suspend fun startLoginActivityWithCode(context: Context?, result: HttpResult<*>): Unit? {
    return context?.let { ctx ->
        val intent = Intent(ctx, LoginActivity::class.java)
        val bundle = Bundle().apply {
            putInt("code", result.code)
        }
        intent.putExtras(bundle)
        ctx.startActivity(intent)
    }
}
