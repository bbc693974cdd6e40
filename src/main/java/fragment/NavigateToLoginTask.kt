/*
 * Opens LoginActivity from a coroutine, putting the result's code in the intent extras as an int
 * under "code"; the class is itself a suspend function of CoroutineScope.
 */
package fragment

import activity.LoginActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

class NavigateToLoginTask(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    /**
     * With a null context nothing is started and null is returned; otherwise the value is the Unit
     * from startActivity.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? =
        context?.startActivity(
            Intent(
                context, LoginActivity::class.java
            ).apply {
                this.putExtras(Bundle().apply {
                    this.putInt("code", result.code)
                })
            })
}
