/*
 * Pairs an id with an optional list of StrategyInfoBean title-and-content blocks.
 */
package bean

data class StrategyListBean(
    var id: Int,
    var introduction: List<StrategyInfoBean>? = null
)
