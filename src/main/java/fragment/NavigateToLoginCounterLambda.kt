/*
 * Opens LoginCounterActivity for a result and passes the result's code as the "code" extra.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.navigateToLoginCounterLambda(
    context: Context?,
    result: HttpResult<*>
) {
    // A null context skips navigation without any sign to the caller.
    if (context != null) {
        val intent = Intent(context, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
