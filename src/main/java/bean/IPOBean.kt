/*
 * Holds one IPO listing as a serializable data class built on StockBaseBean. Constructor
 * properties carry the grey-market, cash and financing subscription windows, fees, pricing and
 * listing details, while properties in the body hold extra display state.
 */
package bean

import java.io.Serializable

/**
 * Epoch-style times default to 0L and several prices, quantities and multiples are nullable
 * strings, so callers must parse them and treat zero or null as absent.
 */
data class IPOBean(
    var isSupportGrey: Boolean = false,//支持暗盘交易
    var greyBeginTime: Long = 0L,
    var greyEndTime: Long = 0L,
    val isSubscribe : Boolean = false,//是否可认购
    val firstClose : String? = null,
    val firstGain: Double = 0.0,
    val latestPrice: Double? = null,//市场价格
    val listingDay: String? = null,//挂牌上市
    val cashBeginTime: Long = 0L,
    val cashEndTime: Long = 0L,//现金认购截止时间
    val cashFare: Double = 0.0,//现金认购费率
    val currency: String? = null,
    val financeEndTime: Long = 0L,//融资认购截止时间
    val financeFare: Double = 0.0,//融资认购费率
    val maxFinanceMultiple: String? = null,//最大融资倍数
    val financeInterestDay: Int = 0,//融资利息天数
    val isPayFee: Boolean = false,
    val issuePrice: String? = null,
    val listingTime: Long = 0L,
    val name: String? = null,
    val prospectusLink: String? = null,
    val publishQuantity: String? = null,
    var totalQuantity: String? = null,
    val publishTime: Long = 0L,
    val remark: String? = null,
    val minPrice: String? = null,
    val maxPrice: String? = null,
    val lotSize: String? = null,
    val minAmount: String? = null,
    val sponsor: String? = null,
    val companyProfile: String? = null,
    val minMarketValue: String? = null,
    val maxMarketValue: String? = null,
    val isSupportFinance: Boolean = false,
    val financeInterestRatio: Double = 0.0,//融资利息
    val schedule : Int = 0,
    val bookingRatio:String? = null,//超额比例
    val successRate:String? = null,//中签率(手)
    ) : StockBaseBean(), Serializable {

    // Body properties sit outside equals, hashCode, toString and copy, so a copy resets them to
    // false, false, null and 1.
    var isShowTop: Boolean = false //是否展示置顶;
    var isShowBottom: Boolean = false //是否展示底部
    var precision: Int? = null
    // Inferred as Int.
    var type = 1
}
