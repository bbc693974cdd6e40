/*
 * Opens LoginActivity with the result code stored under the "code" extra; a null context makes it
 * return without doing anything.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

internal fun openLoginAction(context: Context?, result: HttpResult<*>) {
    val currentContext = context ?: return
    val intent = Intent(currentContext, LoginActivity::class.java)
    val bundle = Bundle()
    bundle.putInt("code", result.code)
    intent.putExtras(bundle)
    currentContext.startActivity(intent)
}
