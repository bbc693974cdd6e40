/*
 * Suspend task that passes the list to the fragment's adapter. With no adapter set it does
 * nothing, and unlike OptionalsUpdate it does not publish the list.
 */
package fragment

import bean.OptionalsBean

import kotlinx.coroutines.CoroutineScope

internal class ShowOptionalsTask(
    private val fragment: OptionalsFragment,
    private val list: List<OptionalsBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapter?.updateOptionals(list)
    }
}
