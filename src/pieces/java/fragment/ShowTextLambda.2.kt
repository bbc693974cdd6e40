/*
 * Shows the given message as a toast through ToastUtils when invoked.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

/**
 * Show text lambda.
 */
class ShowTextLambda(private val msg: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        utils.ToastUtils.show(msg)
    }
}
