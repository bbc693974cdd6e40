/*
 * Starts LoginCounterActivity from a possibly null context, passing the result code as the Int
 * extra "code". A null receiver does nothing.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

internal fun Context?.LoginCounterRedirect(result: HttpResult<*>) {
    this?.let {
        val intent = Intent(it, LoginCounterActivity::class.java)
        val data = Bundle()
        data.putInt("code", result.code)
        intent.putExtras(data)
        it.startActivity(intent)
    }
}
