/*
 * Holds order user values; every field defaults to zero except restNum, which defaults to null.
 */
package bean

data class OrderUser(
    val enableBalance: Double? = 0.0,
    val ablePower: Double? = 0.0,
    var assetType: Int = 0,
    var restNum: Double? = null,
    var direction: Int? = 0,
    var tradeType: Int? = 0
)
