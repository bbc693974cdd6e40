/*
 * Pairs an integer level with an amount kept as a nullable string.
 */
package bean

data class StrategyLevelConfigBean(
    val amount: String?,
    val level: Int
)
