package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * Shows the given text as a toast. The caller has already checked that it is not null.
 */
class ShowMessageCoroutine(
    private val args: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(args)
    }
}
