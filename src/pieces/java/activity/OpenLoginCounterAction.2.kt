/*
 * Starts LoginCounterActivity with the HttpResult code stored under the "code" extra so that
 * screen can read it; when the context is null it returns without action.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

internal fun openLoginCounterAction(context: Context?, result: HttpResult<*>) {
    val currentContext = context ?: return
    val loginIntent = Intent(currentContext, LoginCounterActivity::class.java)
    val bundle = Bundle()
    bundle.putInt("code", result.code)
    loginIntent.putExtras(bundle)
    currentContext.startActivity(loginIntent)
}
