package bean

import java.io.Serializable

/**
 * Describe：模拟交易委托bean
 */
data class SimulateEntrustBean constructor(
    val orderId: String? = null,//订单Id
) : StockBaseBean(), Serializable {
    /**
     * Only orderId takes part in data-class equality; entries with the same orderId compare equal
     * whatever their other fields hold.
     */
    var direction: Int = 0 //交易方向
    var dealNum: Double = 0.0 //已成交数量
    var dealPrice: String? = null //已成交均价
    var status: Int = 0 //委托状态
    var expireType: Int = 0 //委托有效期类型
    var restNum: Double = 0.0 //剩余数量
    var amendTime: Long = 0//改单时间
    var expireTime: Long = 0L // 过期时间
    var priceType: Int = 0
    var tradeFreeze: Double = 0.0//委托冻结

    var dealTime: Long = 0L //成交时间戳
    var currency: String? = null //交易币种
    var name: String? = null //名称
    var tradePrice: String? = null//委托价格
    var tradeType: Int = 0//委托类型
    /**
     * Nullable with default 0.0, so readers must handle both null and zero.
     */
    var latestPrice: Double? = 0.0//最新价格
    /**
     * Defaults to three decimal places when unset, yet may still be null.
     */
    var precision: Int? = 3//小数点精度
    var tradeTime: Long = 0//委托时间
    var tradeNum: Double = 0.0//委托数量
}
