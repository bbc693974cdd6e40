/*
 * Opens LoginCounterActivity and passes the response code as the int extra "code". Nothing happens
 * when the context is null.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class OpenLoginCounterActivityTask(private val context: Context?, private val result: HttpResult<*>) {
    fun run() {
        context ?: return
        val intent = Intent(context, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
