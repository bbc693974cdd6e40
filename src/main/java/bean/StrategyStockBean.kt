/*
 * Extends StockBaseBean with proportions, an update time and mutable input state.
 */
package bean

data class StrategyStockBean(
        val afterProportion: Double? = null,
        val beforeProportion: Double? = null,
        val proportion: Double? = null,
        val updateTime: Long,
        var securityInfo: QuoteBean? = null,

): StockBaseBean() {
    /**
     * These body vars are outside equals and hashCode, and copy() resets them to defaults.
     */
    var inputPrice:String? = null //输入的价格
    var isMarketPrice = false  //是否市价
    var isLess = false  //低于最小买卖单位
    var inputVolume:String? = null // 手动输入的数量
    var color:Int = 0
}
