/*
 * Replaces the adapter's list on the caller's dispatcher, with no switch to Main.
 */
package activity

import bean.OptionalsBean
import kotlinx.coroutines.CoroutineScope

class OptionsRefreshCoroutine(private val activity: OptionLandActivity, private val list: List<OptionalsBean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.optionView.optionAdapter.setList(list)
    }
}
