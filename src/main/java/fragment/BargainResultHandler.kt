/*
 * Handles a finished request on behalf of the fragment. Code 1 opens FirmBargainActivity with the
 * fragment's symbol, market, security type and grey flag, plus a fixed type of 1. Code 402 opens
 * LoginCounterActivity.
 */
package fragment

import activity.FirmBargainActivity
import activity.LoginCounterActivity
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope

internal class BargainResultHandler(
    private val fragment: FundsDistFragment,
    private val result: HttpResult<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The dialog is dismissed before the branch, so it closes whatever code came back,
        // including codes with no other handling.
        fragment.dismissProgressDialog()
        when (result.code) {
            1 -> {
                val bundle = Bundle()
                bundle.putString("symbol", fragment.symbol)
                bundle.putString("market", fragment.market)
                bundle.putString("securityType", fragment.securityType)
                bundle.putInt("type", 1)
                bundle.putInt("greyFlag", fragment.greyFlag)
                fragment.startActivity(FirmBargainActivity::class.java, bundle)
            }
            402 -> fragment.startActivity(LoginCounterActivity::class.java)
        }
    }
}
