/*
 * A suspend function object that, when invoked, opens LoginCounterActivity with the result's code
 * under "code" in its extras. A null context starts nothing and returns null; otherwise it returns
 * Unit.
 */
package fragment

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * 跳转柜台登录页，携带返回码
 */
class LoginCounterRedirect(
    private val context: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return context?.let {
            val intent: Intent = Intent(context, LoginCounterActivity::class.java)
            val bundle: Bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
