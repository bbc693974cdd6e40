/*
 * Pairs an optional asset summary with an optional mutable list of positions.
 */
package bean

data class SecuritiesAccountBean(
    val assetSummary: AccountAssetBean?,
    val positionList: MutableList<PositionBean>?
)
