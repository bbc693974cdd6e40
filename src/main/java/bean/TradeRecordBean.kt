/*
 * Mutable, serializable record of one trade order extending StockBaseBean, with prices held as
 * strings and quantities and fees as doubles.
 */
package bean

import java.io.Serializable

/**
 * String fields and the three timestamps have no defaults and must be passed; coded Ints default
 * to 0 except expireType (1); generated equals covers constructor properties only.
 */
data class TradeRecordBean(
  var orderId: String?,
  var name: String?,
  var status: Int = 0,
  var priceType: Int = 0,
  var tradeType: Int = 0,
  var direction: Int = 0,
  var tradePrice: String?,
  var tradeNum: Double = 0.0,
  var dealNum: Double = 0.0,
  var dealAfterNum: Double = 0.0,
  var dealPrice: String?,
  var tradeTime: Long,
  var dealTime: Long,
  var restNum: Double = 0.0,
  var tradeFare: Double = 0.0,
  var dealFare: Double = 0.0,
  var currency: String?,
  var expireType: Int = 1,
  var isSys: Int = 0,
  var isFinance: Int = 0,
  var isMargin: Int = 0,
  var expireTime: Long,
  var reason: String?,
  var dealAfterFinance: Double = 0.0,
  var tradeFinance: Double = 0.0,
  var tradeFreeze: Double = 0.0
) : StockBaseBean(), Serializable
