package bean

import java.io.Serializable

/**
 * Only the constructor properties take part in equals, hashCode and copy. Several nullable fields
 * have no default and must be passed explicitly. Serializable, so changing fields affects stored
 * or passed instances.
 */
data class SubscribeRecordBean(
    var market: String = "",
    var securityType: String?,
    var symbol: String?,
    var name: String?,
    var orderId: String?,
    var currency: String = "",//货币类型
    var applyNum: Int = 0,// 申购股数
    var applyAmount: Double = 0.0,//申购金额
    var createTime: Long = 0,
    var dealTime: Long = 0,//成交时间
    var publishTime: Long = 0,
    var status: Int = 0,//状态 -1：未申购，1:申请中,2扣款研判中,3已中签,4未中签,5部分中签,6未上市,7上市失败,8已退款,9已上市
    var applyType: Int = 1,//1：普通 2：融资
    var applyFare: Double = 0.0,//申购手续费
    var financeAmount: Double = 0.0,//融资需要金额
    var financeInterest: Double = 0.0,//融资利息
    var allottedNum: Double?, //中签数量
    var refundAmount: String?)//退款金额
:Serializable
{
    // UI state only; not part of equals/hashCode/copy
    var isShowBottomLine: Boolean = false
}
