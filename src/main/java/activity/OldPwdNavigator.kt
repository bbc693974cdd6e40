/*
 * Opens TradePasswordSetActivity through the activity's wrapper method, passing flag true and a
 * bundle with the old password under "oldPwd" and type 1.
 */
package activity

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope

internal class OldPwdNavigator(
    private val oldPwd: String,
    private val activity: TradePasswordEditActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bundle = Bundle()
        bundle.putString("oldPwd", oldPwd)
        bundle.putInt("type", 1)


        activity.accessBaseStartActivity(TradePasswordSetActivity::class.java, bundle, true)
    }
}
