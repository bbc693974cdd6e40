package activity

import app.AppConfigStore
import kotlinx.coroutines.CoroutineScope
import utils.LogUtils

/**
 * Applies one node's probe result on the activity. When isEnd is set and this result ends the
 * round, it saves the fastest node and closes the screen.
 */
internal class NodeProbeUpdateJob(
    private val index: Int,
    private val activity: NodeListActivity,
    private val delay: Long,
    private val isEnd: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The index is checked against the size because the list may have been replaced while the
        // probe ran.
        if (index < activity.adapter.data.size) {
            if (isEnd && delay < activity.fastestDelay) {
                activity.fastestDelay = delay
                // Example: delays of 300 and 120 leave selectedPosition on the 120 ms row and
                // fastestDelay at 120.
                activity.selectedPosition = index
            }
            activity.adapter.data[index].delayTime = delay
            activity.adapter.notifyItemChanged(index, com.dratebex.R.id.W3)
        }
        // With isEnd, the round ends once every node with a host has answered or failed; that
        // result saves the fastest node and finishes the screen.
        if (isEnd && activity.delayCheckIndex >= activity.adapter.data.count { it.httpHost.isNotBlank() }) {
            if (activity.listType == 1) {
                // A blank host means row 0 (the automatic row) is still selected because no node
                // beat 2000 ms, so the next row, the first real node, is saved instead.
                if (activity.adapter.data[activity.selectedPosition].httpHost.isBlank()) {
                    AppConfigStore.setHostNews(activity.adapter.data[activity.selectedPosition + 1].httpHost)
                    AppConfigStore.setHostNewSName(activity.adapter.data[activity.selectedPosition + 1].name)
                } else {
                    AppConfigStore.setHostNews(activity.adapter.data[activity.selectedPosition].httpHost)
                    AppConfigStore.setHostNewSName(activity.adapter.data[activity.selectedPosition].name)
                }
            } else {
                if (activity.adapter.data[activity.selectedPosition].httpHost.isBlank()) {
                    AppConfigStore.setHostQuotes(activity.adapter.data[activity.selectedPosition + 1].httpHost)
                    AppConfigStore.setHostQuotesWebsocket(activity.adapter.data[activity.selectedPosition + 1].pushHost ?: "")
                    AppConfigStore.setHostQuotesName(activity.adapter.data[activity.selectedPosition + 1].name)
                } else {
                    AppConfigStore.setHostQuotes(activity.adapter.data[activity.selectedPosition].httpHost)
                    AppConfigStore.setHostQuotesWebsocket(activity.adapter.data[activity.selectedPosition].pushHost ?: "")
                    AppConfigStore.setHostQuotesName(activity.adapter.data[activity.selectedPosition].name)
                }
            }
            LogUtils.info("=================>fastPosition:${activity.selectedPosition}")
            activity.finish()
        }
    }
}
