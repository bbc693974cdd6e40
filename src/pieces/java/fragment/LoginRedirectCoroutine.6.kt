/*
 * Builds a suspend block that starts LoginActivity with the HttpResult code as the int extra
 * "code". With a null context nothing starts and the block yields null.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/** Opens the login screen, passing the response code along. */
fun LoginRedirectCoroutine(context: Context?, result: HttpResult<*>): suspend CoroutineScope.() -> Unit? = {
    context?.let {
        val intent = Intent(it, LoginActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        it.startActivity(intent)
    }
}
