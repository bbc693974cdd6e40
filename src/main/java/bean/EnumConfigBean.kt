/*
 * Groups four configuration sections (market, order, system, user), each of which may be null.
 */
package bean

data class EnumConfigBean(
    val market: MarketConfig?,
    val order: OrderConfig?,
    val system: Systems?,
    val user: UserConfig?
)
