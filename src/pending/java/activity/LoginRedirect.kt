package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

/**
 * 携带返回码跳转到登录页
 */
fun startLoginWithCode(context: Context?,res: HttpResult<*>):Unit {
    // A null context does nothing.
    context?.let {
        val intent = Intent(context, LoginActivity::class.java)
        val bundle = Bundle().apply {
            // The result code goes to the login page under "code".
            putInt("code", res.code)
        }
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

}
