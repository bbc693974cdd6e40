/*
 * Opens LoginCounterActivity, passing the result's code in a Bundle under the key "code"; a null
 * context skips the start and makes invoke return null instead of Unit.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class OpenLoginCounterCoroutine(
    private val ctx: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? =
        ctx?.startActivity(Intent(ctx, LoginCounterActivity::class.java).apply { putExtras(Bundle().apply { putInt("code", result.code) }) })
}
