package bean

import java.io.Serializable

/**
 * Describe：资金信息bean
 */
data class SimulateAssetInfoBean constructor(
    val totalAsset: Double = 0.0,//总资产
    val availableAsset: Double = 0.0,//可用资产报单
    val freezeBalance: Double = 0.0,//冻结金额
    val availableDraw: Double = 0.0,//可提现额度
    val prevTotalAsset: Double = 0.0,//昨日总资产
    val assetId : Int = 0,
    val currency : String?,//币种
    val type : String?,//类型
    val matchId : Int = 0,
    var matchInfo :MatchInfo? = null,
) :Serializable {
    /**
     * Body fields are outside the primary constructor, so equals, hashCode, toString and copy skip
     * them; copy resets them to zero.
     */
    var todayProfit :Double = 0.0//今日盈亏
    var todayProfitRate :Double = 0.0//今日盈亏率
    var totalMarketValue: Double = 0.0//证券市值
    var totalProfit :Double = 0.0//总盈亏
    var totalProfitRate :Double = 0.0//总盈亏率
    var positionsProfit :Double = 0.0//持仓盈亏
    var positionsProfitRate :Double = 0.0//持仓盈亏率
}
