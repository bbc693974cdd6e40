/*
 * Suspend task that hands the list to the fragment's adapter when one is set. It then publishes
 * the same list through the fragment, whether or not an adapter exists.
 */
package fragment

import bean.OptionalsBean

import kotlinx.coroutines.CoroutineScope

internal class OptionalsUpdate(
    private val fragment: OptionalsFragment,
    private val list: List<OptionalsBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapter?.updateOptionals(list)
        fragment.publishOptionals(list)
    }
}
