/*
 * Opens LoginCounterActivity and passes the failed result's code as the "code" extra. QuoteFetcher
 * uses it for code 402.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/** 跳转 LoginCounterActivity */
class LoginCounterRedirect(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // With a null context, nothing starts and null is returned. Otherwise the value is the
        // Unit from startActivity.
        return context?.let {
            val intent = Intent(it, LoginCounterActivity::class.java)
            val bundle = Bundle().apply { putInt("code", result.code) }
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
