/*
 * Ends the pull-to-refresh in its failed state when loading the stock list fails.
 */
package activity

private suspend fun StrategyDetailsActivity.onStockListFailed() {
    binding.refreshLayout.finishRefresh(false)
}
