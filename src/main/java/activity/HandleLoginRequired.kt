/*
 * Opens LoginActivity with the response code stored under the key code; when context is null
 * nothing happens.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

fun HandleLoginRequired(
    context: Context?,
    result: HttpResult<*>
) {
    context?.run {
        val intent = Intent(this, LoginActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
