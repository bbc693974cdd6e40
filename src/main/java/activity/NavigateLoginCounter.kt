/*
 * Works like the login navigation but targets LoginCounterActivity: the result code goes into a
 * "code" Int extra, and a null context makes invoke return null without starting anything.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class NavigateLoginCounter(
    private val context: Context?,
    private val baseData: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? = context?.run {
        val intent = Intent(this, LoginCounterActivity::class.java)
        intent.putExtras(Bundle().apply { putInt("code", baseData.code) })
        startActivity(intent)
    }
}
