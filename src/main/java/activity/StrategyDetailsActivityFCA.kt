/*
 * Opens LoginActivity from the given context, passing the result's code under the extra key
 * "code"; does nothing when the context is null.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

private suspend fun toLogin(context: Context?, result: HttpResult<Any>) {
    context?.apply {
        startActivity(Intent(this, LoginActivity::class.java).apply {
            val bn = Bundle()
            bn.putInt("code", result.code)
            putExtras(bn)
        })
    }
}
