/*
 * Holds one timestamped index point: gain, change, latest price and a nullable instrument.
 */
package bean

data class CompareIndexBean(
        var dateTime: Long,
        var gain: Double,
        var chg: Double,
        var latestPrice: Double,
        var instrument: String?
)
