/*
 * Coroutine body that closes SearchActivity's progress dialog and then chooses the next screen
 * from a finished request's code. Code 402 opens LoginCounterActivity, and code 1 opens
 * FirmBargainActivity with symbol, market and security type. Any other code leaves the user on the
 * search screen.
 */
package activity

import android.os.Bundle

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

internal class BargainNavigationLambda(
    private val activity: SearchActivity,
    private val result: HttpResult<Any>,
    private val symbol: String,
    private val market: String,
    private val securityType: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The dialog is dismissed before the switch, so it closes whatever code came back.
        activity.dismissProgressDialog()
        when (result.code) {
            402 -> activity.startActivity(android.content.Intent(activity, LoginCounterActivity::class.java))
            1 -> {
                val bundle = Bundle()
                bundle.putString("symbol", symbol)
                bundle.putString("market", market)
                bundle.putString("securityType", securityType)
                bundle.putInt("type", 1)
                bundle.putInt("from", 1)
                activity.startActivity(android.content.Intent(activity, FirmBargainActivity::class.java).putExtras(bundle))
            }
        }
    }
}
