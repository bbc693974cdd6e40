package bean

/**
 * One row of the warrant list (its instrument from [StockIdBean]). Numbers come as strings and
 * may be blank.
 */
data class WarrantBean(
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
) : StockIdBean()
