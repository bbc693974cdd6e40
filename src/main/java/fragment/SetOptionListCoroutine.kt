/*
 * Hands the given option list to the fragment's option adapter through setList, which is the only
 * step it takes.
 */
package fragment

import bean.OptionalsBean
import kotlinx.coroutines.CoroutineScope

internal class SetOptionListCoroutine(
    private val fragment: OptionListFragment,
    private val optionalsList: List<OptionalsBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val adapter = fragment.binding.optionView.optionAdapter
        // 刷新适配器数据
        adapter.setList(optionalsList)
    }
}
