/*
 * Starts LoginActivity from a possibly null context with the result code as the Int extra "code".
 * A null receiver does nothing.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

internal fun Context?.LoginRedirect(result: HttpResult<*>) {
    this?.let {
        val intent = Intent(it, LoginActivity::class.java)
        val data = Bundle()
        data.putInt("code", result.code)
        intent.putExtras(data)
        it.startActivity(intent)
    }
}
