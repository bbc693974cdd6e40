/*
 * One net-worth value at a Long timestamp, optionally paired with a CompareIndexBean.
 */
package bean

data class StrategyNetWorthBean(
    var dateTime: Long,
    var netWorth: Double,
    var compareIndex:CompareIndexBean?
)
