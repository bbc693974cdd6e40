/*
 * Groups a StrategyConfig and a StrategyUser into one immutable value.
 */
package bean

data class StrategyOrderBean(
    val config: StrategyConfig,
    val user: StrategyUser,
)
