/*
 * Starts LoginCounterActivity, passing the result's code as the "code" extra. It returns Unit
 * after starting the screen, or null with no effect when the context is null.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

class OpenLoginCounterNoticeAction(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.let {
            val intent = Intent(it, LoginCounterActivity::class.java)
            val mBundle = Bundle()
            mBundle.putInt("code", result.code)
            intent.putExtras(mBundle)
            it.startActivity(intent)
        }
    }
}
