package activity

import bean.StrategyStockBean
import kotlinx.coroutines.CoroutineScope

internal class StockListUpdater(
    private val act: StrategyOrderActivity,
    private val list: MutableList<StrategyStockBean>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A select-all or select-none action resets every row before the list is shown.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 从全选、全不选进来的
        if (act.isFromSelectAll) {
            act.isFromSelectAll = false
            val selectAll =
                act.binding.strategyOrderSlotLinear.tag.toString().toIntOrNull() ?: 1 == 1
            list.forEach {
                it.isSelect = selectAll
                // Rows get one lot and the latest price, or "0" and 0.0 if no security info.
                it.inputVolume = "${it.securityInfo?.lotSize ?: "0"}"
                it.inputPrice = "${it.securityInfo?.latestPrice ?: 0.0}"
            }
        }
        act.stockAdapter.setList(list)
        val listData = act.isAllSelected(list)
        act.updateSelectAllState(listData)
    }
}
