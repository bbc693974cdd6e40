/*
 * Starts LoginCounterActivity from a coroutine, passing the HttpResult's code in the intent extras
 * under the int key "code".
 */
package fragment

import activity.LoginCounterActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

class NavigateToLoginCounterTask(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    /**
     * A null context starts nothing and yields null, which is why the return type is Unit?;
     * otherwise startActivity's Unit is returned.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? =
        context?.startActivity(
            Intent(
                context, LoginCounterActivity::class.java
            ).apply {
                this.putExtras(Bundle().apply {
                    this.putInt("code", result.code)
                })
            })
}
