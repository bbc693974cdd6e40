/*
 * Opens LoginCounterActivity from the given context with the result's code in the extras under
 * "code". A null context starts nothing, and invoke then returns null instead of Unit.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

class OpenLoginCounterActivityBlock(
   private val launchContext: Context?,
   private val bean: HttpResult<*>,
) : suspend (CoroutineScope) -> Unit? {

   override suspend fun invoke(scope: CoroutineScope): Unit? =
      launchContext?.let {
         val intent = Intent(it, LoginCounterActivity::class.java).apply {
            val bundle = Bundle().apply {
               putInt("code", bean.code)
            }
            this.putExtras(bundle)
         }
         it.startActivity(intent)
      }
}
