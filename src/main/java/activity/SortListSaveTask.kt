/*
 * Strips null entries and passes the rest to the activity's refreshList.
 */
package activity

internal class SortListSaveTask(private val activity: OptionalEditActivity, private val list: List<String?>) {
    suspend operator fun invoke() {
        return activity.refreshList(list.filterNotNull().toMutableList())
    }
}
