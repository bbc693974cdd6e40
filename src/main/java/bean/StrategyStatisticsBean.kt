/*
 * Only type and sharp take part in equals and hashCode; the body vars don't.
 */
package bean

data class StrategyStatisticsBean(
    val type: Int,
    val sharp: Double
) {
    var mdd: Double? = null
    var gain: Double? = null
    var isFullDay = false
}
