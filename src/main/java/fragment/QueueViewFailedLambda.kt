/*
 * Marks the fragment's queue view as failed, but only when that view exists and is attached to a
 * window. Otherwise it leaves the view untouched.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

/**
 * 排队视图的请求失败处理
 */
internal class QueueViewFailedLambda(
    private val FundsDistFragment: FundsDistFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val queueView = FundsDistFragment.queueView
        if (queueView != null && queueView.isAttachedToWindow()) {
            FundsDistFragment.queueView?.setHttpFailed()
        }
    }
}
