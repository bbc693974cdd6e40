/*
 * Sends the sort order to the server on the IO dispatcher, then on the main thread runs
 * DismissAndFinishCoroutine for code 1 and otherwise only dismisses the progress dialog.
 */
package activity

import bean.HttpResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveSortTask(private val list: List<String>, private val activity: OptionalEditActivity) {
    suspend operator fun invoke() {
        val map = HashMap<String, Any>()
        // The request carries the list under the putSort key.
        map["putSort"] = list
        val networkResult: HttpResult<Any> = withContext(Dispatchers.IO) {
            SortRequestTask(activity, activity, map).invoke()
        }
        if (networkResult.code == 1) {
            withContext(Dispatchers.Main) {
                DismissAndFinishCoroutine(activity).invoke()
            }
        } else {
            withContext(Dispatchers.Main) {
                DismissDialogTask(activity).invoke()
            }
        }
    }
}
