/*
 * Starts LoginActivity with the result's code in the "code" extra. A null context skips the
 * launch.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult

fun OpenLoginActivity(context:Context?,result: HttpResult<*>){
    if(context!=null){
        val intent = Intent(context, LoginActivity::class.java)
        val bundle = Bundle().apply {
            putInt("code", result.code)
        }
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
