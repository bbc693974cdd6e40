/*
 * Extends the base stock bean with option and warrant ids and quote settings; IPOInfo is fetched
 * from IpoCache by instrument on every read.
 */
package bean

import app.IpoCache
import java.io.Serializable

data class StockDetailsBean(
    var optionId: String?,//期权
    var warnId: String?//权证
) : StockBaseBean(), Serializable {
    var quoteDepth: Int? = 5//行情深度（五档、十档，默认五档）
    var isSupportFinance: Boolean? = false//是否支持融资
    var isSupportShort: Boolean? = false//是否支持融券
    //查询IPO信息
    val IPOInfo: IPOBean?
        get() = IpoCache.getIpo(instrument)


}
