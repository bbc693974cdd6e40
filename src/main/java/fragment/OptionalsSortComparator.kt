/*
 * Orders items by their sort field after casting each one to OptionalsBean. An item of any other
 * type fails the cast.
 */
package fragment

import bean.OptionalsBean

class OptionalsSortComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as OptionalsBean).sort, (o2 as OptionalsBean).sort)
    }
}
