/*
 * Holds one position's prices, quantities, profit figures and trade flags in mutable var fields,
 * and is Java-serializable while also inheriting StockBaseBean's members.
 */
package bean

import java.io.Serializable

data class PositionBean(
    var avgPrice: String?,
    var costPrice: String?,
    var currency: String?,
    var direction: Int,
    var enableNum: Double?,
    var latestPrice: Double?,
    var margin: Int,
    var marketValue: Double?,
    var name: String?,
    var precision: Int,
    var prevClose: Double?,
    var profit: Double?,
    var profitRate: Double?,
    var totalNum: Double?,
    var tradeType: Int,
) : StockBaseBean(), Serializable {
    /**
     * These fields sit outside the constructor, so the data-class equals, hashCode, copy and
     * toString ignore them.
     */
    var splitsRecord: Int? = 0//拆合股数：数量乘以比例
    var isMargin: Int? = 0//是否融资：1(买入)    0(卖出)
    var isFinance: Int? = 0//是否融券：1(买入)    0(卖出)
    var tradeFinance: Double? = 0.0// 按NDA数量标识融资金额 
    var unsettledInterest: Double? = 0.0//	融资资金利息（每笔每日计提）
    var time: String? = ""
    var isShowData: Boolean? = true
}
