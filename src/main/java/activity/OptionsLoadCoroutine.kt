/*
 * Marks each option item with type 4 and the chosen display field, changing the items in place,
 * then loads them into the activity's option view on the main thread.
 */
package activity

import app.UserStore
import bean.OptionalsBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OptionsLoadCoroutine(private val list: List<OptionalsBean>, private val activity: OptionLandActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var showField =  UserStore.getOptionSortField()
        // A sort field of chg or gain is saved as the show field and used; any other sort field
        // falls back to the stored show field.
        showField = if (showField == "chg" || showField == "gain"){
            UserStore.setOptionShowField(showField)
            showField
        } else {
            UserStore.getOptionShowField()
        }
        val itemCount = list.size
        for (index in 0 until itemCount){
            list[index].type = 4
            list[index].showField = showField
        }
        // The list is set after initOption, and loaded is set before resubscribe is called.
        withContext(Dispatchers.Main) {
            activity.binding.optionView.initOption()
            activity.binding.optionView.optionAdapter.setList(list)
            activity.loaded = true
            activity.resubscribe()
        }
    }
}
