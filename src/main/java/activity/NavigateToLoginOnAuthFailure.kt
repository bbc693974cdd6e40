/*
 * Suspend function object that opens LoginActivity from the given context and passes along the
 * result's code.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

/**
 * 跳转到登录页面，并带上返回码。
 */
class NavigateToLoginOnAuthFailure(
    private val mContext: Context?,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With a null context, nothing is started and the call simply returns.
        if (mContext != null) {
            val intent = Intent(mContext, LoginActivity::class.java)
            // The code goes into a Bundle that is merged into the intent's extras, so it is
            // available under the int key "code".
            val bundle = Bundle().apply { putInt("code", result.code) }
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }
}
