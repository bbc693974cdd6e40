/*
 * Shows the IPO info from the activity's cached stock details, then loads the details of an
 * existing warning once, using the ready flag as the guard.
 */
package activity

import kotlinx.coroutines.CoroutineScope

internal class LoadIpoInfoJob(
    private val activity: AddWarnActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stockDetails = activity.stockDetails
        activity.showIpoInfo(stockDetails?.IPOInfo)
        val id = activity.warnId
        // A blank id counts as "0", which skips the warning load.
        var warnIdStr = if (id.isBlank()) "0" else id
        if (warnIdStr != "0") {
            if(!activity.ready){
                activity.ready = true
                activity.loadWarnDetails()
            }
        }
    }
}
