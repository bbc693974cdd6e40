package bean

/**
 * The signed-in user as the user endpoints return it (login, register, renew, user index).
 * [token] authorises later requests; [level] holds the market-data level per market;
 * [tradeId] is the trading account, blank when the user has none; [isOpen] tells whether that
 * account is opened; [strategyLevel] 0 means no strategy level.
 */
data class UserBean(
    var id: Int = 0,
    var nickname: String? = null,
    var avatar: String? = null,
    var sex: Int? = null,
    var mobile: String? = null,
    var countryCode: String? = null,
    var token: String? = null,
    var tradeId: String? = null,
    var isOpen: Boolean = false,
    var isSetTradePass: Boolean = false,
    var isCheckTradePass: Boolean = false,
    var strategyLevel: Int = 0,
    var level: Level? = null
)
