/*
 * Suspend callback that only asks the fragment to sort and publish its optionals, without
 * refreshing market status.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

/**
 * 重新加载数据 lambda 函数
 */
class ReloadDataLambda(
    private val fragment: OptionalsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.sortAndPublishOptionals()
    }
}
