/*
 * Starts LoginActivity from the given context and passes the result's code as the "code" extra; a
 * null context makes execute do nothing.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

class OpenLoginActivityJob(
    private val context: Context?,
    private val result: HttpResult<*>,
) {
    fun execute() {
        context?.let {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
