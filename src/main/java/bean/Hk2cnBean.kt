/*
 * Mutable holder of an optional kline list and total, plus updateTime defaulting to empty.
 */
package bean

class Hk2cnBean {
    var kline: List<HKLineBean>? = null
    var total: HkTotalBean? = null
    var updateTime: String = ""
}
