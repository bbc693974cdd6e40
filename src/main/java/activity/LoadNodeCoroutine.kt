/*
 * Records a node on the launcher activity, filling each slot only while it is empty, and goes to
 * main once both slots hold a node.
 */
package activity

import bean.NodeBean

import kotlinx.coroutines.CoroutineScope

internal class LoadNodeCoroutine(
    private val index: Int,
    private val activity: LauncherActivity,
    private val node: NodeBean?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Index 1 fills the secondary slot; any other index, such as 0, fills the primary one.
        when (index) {
            1 -> if (activity.secondaryNode == null) {
                activity.secondaryNode = node
            }

            else -> if (activity.primaryNode == null) {
                activity.primaryNode = node
            }
        }
        // once both nodes are known, move on
        if (activity.primaryNode != null && activity.secondaryNode != null) {
            activity.goToMain()
        }

    }
}
