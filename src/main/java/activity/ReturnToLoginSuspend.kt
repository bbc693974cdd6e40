/*
 * Opens LoginActivity from the given context, passing the result's code as an int extra under
 * "code". A null context means nothing happens. Any payload type is accepted because only code is
 * read.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

class ReturnToLoginSuspend(
    private val context: Context?,
    private val resultBean: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        context?.let {
            val intent = Intent(it, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", resultBean.code)

            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
