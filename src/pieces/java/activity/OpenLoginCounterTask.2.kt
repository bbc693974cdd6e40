/*
 * Opens LoginCounterActivity with the result's code as the "code" extra, when run as a coroutine
 * block.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class OpenLoginCounterTask(private val mContext: Context?, private val result: HttpResult<*>) :
    suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // A null context starts nothing and yields null; otherwise the activity is started and
        // Unit returned.
        if (mContext != null) {
            val intent = Intent(mContext, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
            return Unit
        }
        return null
    }

}
