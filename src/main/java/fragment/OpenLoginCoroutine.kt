/*
 * Starts LoginActivity with the result's code put in the extras under "code"; when the context is
 * null nothing starts and invoke returns null, not Unit.
 */
package fragment

import activity.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class OpenLoginCoroutine(
    private val ctx: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? =
        ctx?.startActivity(Intent(ctx, LoginActivity::class.java).apply { putExtras(Bundle().apply { putInt("code", result.code) }) })
}
