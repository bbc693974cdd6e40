/*
 * Runs a trade-password check on the IO dispatcher. It then runs one of two main-thread blocks,
 * chosen by whether the result code is 1.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 交易校验
 */
internal class TradeCheckLambda(
    private val password: String?,
    private val activity: FirmBargainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val map: HashMap<String, Any> = HashMap()
        // A null password is sent as an empty string.
        map["password"] = password ?: ""
        map["checkTrade"] = 1

        val bean = withContext(Dispatchers.IO) {
            requestTrade(activity, activity, map)
        }
        // For any code other than 1, requestTrade has already shown its error feedback before the
        // refresh runs.
        if (bean.code == 1) {
            withContext(Dispatchers.Main, UpdateButtonCoroutine(activity))
        } else {
            withContext(Dispatchers.Main, RefreshStateCoroutine(activity))
        }
    }
}
