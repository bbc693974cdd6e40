/*
 * Holds immutable account figures: assetType as Int, the other three as Double.
 */
package bean

data class StrategyUser(
    val ablePower: Double,
    val assetType: Int,
    val enableBalance: Double,
    val marketAblePower: Double
)
