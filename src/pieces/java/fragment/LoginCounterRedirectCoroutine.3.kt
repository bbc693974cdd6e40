/*
 * A suspend block over CoroutineScope, usable with withContext, that opens LoginCounterActivity
 * with the result's code in the "code" extra. With a null context nothing starts and the block
 * returns null; otherwise it returns Unit.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * 跳转到 LoginCounterActivity，携带 result.code
 */
class LoginCounterRedirectCoroutine(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.let {
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle().apply {
                putInt("code", result.code)
            }
            intent.putExtras(bundle)
            it.startActivity(intent)
        }
    }
}
