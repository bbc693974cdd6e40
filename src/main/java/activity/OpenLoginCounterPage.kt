/*
 * Returns a coroutine block that, when run with a non-null context, opens LoginCounterActivity and
 * passes the result's code as the "code" extra; with a null context it does nothing.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

fun OpenLoginCounterPage(context: Context?, result: HttpResult<*>): suspend CoroutineScope.() -> Unit? = {
    context?.let {
        val intent = Intent(context, LoginCounterActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("code", result.code)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
