/*
 * First closes the progress dialog, then uses the result code to decide which screen to open for
 * an IPO bean. Code 1 opens FirmBargainActivity when greyFlag is 2 and IPOSubscribeActivity
 * otherwise. Code 402 opens LoginCounterActivity.
 */
package fragment

import activity.FirmBargainActivity
import activity.IPOSubscribeActivity
import activity.LoginCounterActivity
import android.os.Bundle
import bean.HttpResult
import bean.IPOBean
import kotlinx.coroutines.CoroutineScope

internal class IpoResultAction(
    private val fragment: IpoDetailFragment,
    private val result: HttpResult<Any>,
    private val bean: IPOBean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dismissProgressDialog()
        // There is no else branch, so every other code only dismisses the dialog.
        when (result.code) {
            1 -> {
                if (fragment.greyFlag == 2) {
                    val args = Bundle().apply {
                        putString("market", bean.market)
                        putString("symbol", bean.symbol)
                        // A null securityType is sent as "1".
                        putString("securityType", bean.securityType ?: "1")
                        putInt("greyFlag", fragment.greyFlag)
                    }
                    fragment.startActivity(FirmBargainActivity::class.java, args)
                } else {
                    val args = Bundle().apply {
                        // The subscribe screen gets the whole bean as a Serializable instead of
                        // single fields.
                        putSerializable("bean", bean)
                    }
                    fragment.startActivity(IPOSubscribeActivity::class.java, args)
                }
            }

            402 -> fragment.startActivity(LoginCounterActivity::class.java)
        }
    }
}
