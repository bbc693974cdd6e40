/*
 * Orders StrategyNetWorthBean items by ascending dateTime, and compareValues treats a null
 * dateTime as smallest.
 */
package utils

import bean.StrategyNetWorthBean

class StrategyNetWorthDateComparatorAlt<T> : Comparator<StrategyNetWorthBean> {
    override fun compare(a: StrategyNetWorthBean, b: StrategyNetWorthBean): Int {
        // 按日期升序
        return compareValues(a.dateTime, b.dateTime)
    }
}
