/*
 * Stops the pull-to-refresh by passing false to finishRefresh.
 */
package fragment

internal suspend fun AccountFragment.HideRefreshSuspend() {
    binding.refreshLayout.finishRefresh(false)
}
