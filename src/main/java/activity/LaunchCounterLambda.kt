/*
 * Opens LoginCounterActivity with the result's code in the extras under "code", and does nothing
 * for a null context. FetchPagesLambda runs it on Main for code 402.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class LaunchCounterLambda(
    private val context: Context?,
    private val result: HttpResult<*>,
) {
    fun invoke() {
        context?.let { ctx ->
            val intent1 = Intent(ctx, LoginCounterActivity::class.java)
            val bundle1 = Bundle().apply {
                putInt("code", result.code)
            }
            intent1.putExtras(bundle1)
            ctx.startActivity(intent1)
        }
    }
}
