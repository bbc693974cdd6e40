package bean

/**
 * One row of the warrant list. Numbers come as strings and may be blank.
 */
data class WarrantBean(
    val market: String?,
    val securityType: String?,
    val symbol: String?,
    val name: String?,
    val latestPrice: String?,
    val gain: String?,
    val chg: String?,
    val volume: String?,
    val amount: String?,
    val maturityDate: String?,
    val exercisePrice: String?,
    val callPrice: String?,
    val strikePrice1: String?,
    val strikePrice2: String?
)
