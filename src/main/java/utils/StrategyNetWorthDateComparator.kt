/*
 * Sorts StrategyNetWorthBean items by dateTime ascending; compareValues places null dateTime
 * values first.
 */
package utils

import bean.StrategyNetWorthBean

class StrategyNetWorthDateComparator<T> : Comparator<StrategyNetWorthBean> {
    override fun compare(a: StrategyNetWorthBean, b: StrategyNetWorthBean): Int {
        // 按日期升序
        return compareValues(a.dateTime, b.dateTime)
    }
}
