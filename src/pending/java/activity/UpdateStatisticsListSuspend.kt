package activity

import bean.StrategyStatisticsBean

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that swaps the net-worth adapter's data for the given statistics list.
 */
internal class UpdateStatisticsListSuspend(
    private val activity: StrategyDetailsActivity,
    private val statisticsList: List<StrategyStatisticsBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.netWorthAdapter.setList(statisticsList)
    }
}
